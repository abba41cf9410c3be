/*
 * Glide bitmap target for a sticker cell whose size request is wrapped in StickerSizeCallback, so
 * bitmaps are decoded at the dialog's circleSize.
 */
package vn.qualato.wallpaper.vg.views;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

class StickerImageTarget extends BitmapImageViewTarget {

    final SwatchAdapter adapter;

    StickerImageTarget(SwatchAdapter va, ImageView imageView) {
        super(imageView);
        this.adapter = va;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        super.getSize(new StickerSizeCallback(this, cb));
    }
}
