// Stand-in (stubs/) for Glide's view target: holds the view tag id under which requests are stored.
package com.bumptech.glide.request.target;

public class ViewTarget {
    private static int tagId;

    public static void setTagId(int id) { tagId = id; }

    public static int getTagId() { return tagId; }
}
