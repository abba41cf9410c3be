// Stand-in (stubs/) for Glide's disk-cache strategy enum (the stand-in keeps no disk cache).
package com.bumptech.glide.load.b;

public enum e { NONE, ALL }
