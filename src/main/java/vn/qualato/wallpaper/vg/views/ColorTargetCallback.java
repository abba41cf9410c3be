package vn.qualato.wallpaper.vg.views;

class ColorTargetCallback implements com.bumptech.glide.g.b.f {

    final ColorImageTarget target;
    final com.bumptech.glide.g.b.f delegate;

    ColorTargetCallback(ColorImageTarget target, com.bumptech.glide.g.b.f delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Ignores the reported width and height and passes circleSize for both, so every image fits
     * the square cell.
     */
    @Override
    public void a(int width, int height) {
        delegate.a(target.adapter.dialog.circleSize, target.adapter.dialog.circleSize);
    }
}
