// Stand-in (stubs/) for Glide's bitmap ImageView target.
package com.bumptech.glide.g.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b {
    private final ImageView view;

    public b(ImageView view) { this.view = view; }

    public ImageView c() { return view; }

    /** Reports the view's size, or -1,-1 (original size) while it has none. */
    public void a(f cb) {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) cb.a(w, h);
        else cb.a(-1, -1);
    }

    public void a(Bitmap resource) { view.setImageBitmap(resource); }

    public void b(Exception e) {}
}
