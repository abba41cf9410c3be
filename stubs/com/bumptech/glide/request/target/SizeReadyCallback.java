// Stand-in (stubs/) for Glide's size-ready callback.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
