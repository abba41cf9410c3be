package vn.qualato.wallpaper.vg.views;

import com.bumptech.glide.request.target.SizeReadyCallback;

class ColorTargetCallback implements SizeReadyCallback {

    final ColorImageTarget target;
    final SizeReadyCallback delegate;

    ColorTargetCallback(ColorImageTarget target, SizeReadyCallback delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Ignores the reported width and height and passes circleSize for both, so every image fits
     * the square cell.
     */
    @Override
    public void onSizeReady(int width, int height) {
        delegate.onSizeReady(target.adapter.dialog.circleSize, target.adapter.dialog.circleSize);
    }
}
