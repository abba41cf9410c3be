// Stand-in (stubs/) for Glide's disk-cache strategy enum (the stand-in keeps no disk cache).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy { NONE, ALL }
