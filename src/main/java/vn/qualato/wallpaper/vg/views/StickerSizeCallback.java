/*
 * Size callback that ignores the measured view size and passes the dialog's circleSize as both
 * width and height to Glide's callback.
 */
package vn.qualato.wallpaper.vg.views;

import com.bumptech.glide.request.target.SizeReadyCallback;

class StickerSizeCallback implements SizeReadyCallback {

    final StickerImageTarget target;
    final SizeReadyCallback delegate;

    StickerSizeCallback(StickerImageTarget target, SizeReadyCallback delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public void onSizeReady(int width, int height) {
        // E.g. circleSize 96 requests 96 by 96, whatever the view measured.
        delegate.onSizeReady(target.adapter.dialog.circleSize, target.adapter.dialog.circleSize);
    }
}
