// Stand-in (stubs/) for Glide's size-ready callback.
package com.bumptech.glide.g.b;

public interface f {
    void a(int width, int height);
}
