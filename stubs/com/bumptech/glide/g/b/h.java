// Stand-in (stubs/) for Glide's view target: holds the view tag id under which requests are stored.
package com.bumptech.glide.g.b;

public class h {
    private static int tagId;

    public static void a(int id) { tagId = id; }

    public static int b() { return tagId; }
}
