package vn.qualato.wallpaper.vg.views;

import android.widget.ImageView;

class ColorImageTarget extends com.bumptech.glide.g.b.b {

    final SwatchAdapter adapter;

    ColorImageTarget(SwatchAdapter va, ImageView imageView) {
        super(imageView);
        this.adapter = va;
    }

    /**
     * Wraps the size callback so loads use the dialog's circleSize instead of the measured view
     * size.
     */
    @Override
    public void a(com.bumptech.glide.g.b.f cb) {
        super.a(new ColorTargetCallback(this, cb));
    }
}
