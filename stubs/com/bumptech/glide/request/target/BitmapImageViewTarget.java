// Stand-in (stubs/) for Glide's bitmap ImageView target.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget {
    private final ImageView view;

    public BitmapImageViewTarget(ImageView view) { this.view = view; }

    public ImageView getView() { return view; }

    /** Reports the view's size, or -1,-1 (original size) while it has none. */
    public void getSize(SizeReadyCallback cb) {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) cb.onSizeReady(w, h);
        else cb.onSizeReady(-1, -1);
    }

    public void onResourceReady(Bitmap resource) { view.setImageBitmap(resource); }

    public void onLoadFailed(Exception e) {}
}
