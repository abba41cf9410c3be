/*
 * Ties a page's progress view to the gesture position animation; each update makes it visible or
 * invisible, and invisible keeps its layout space.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.view.View;

import com.alexvasilkov.gestures.animation.PositionUpdateListener;

/**
 * The page's spinner shows only while the page is fully open.
 */
class PhotoFullVisibilityListener implements PositionUpdateListener {
    final PhotoPagerAdapter adapter;
    final PhotoFullHolder holder;

    PhotoFullVisibilityListener(PhotoPagerAdapter adapter, PhotoFullHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPositionUpdate(float position, boolean isLeaving) {
        // Exact comparison with 1f, so any intermediate position such as 0.99 during the animation
        // hides it.
        holder.progress.setVisibility(position == 1f ? View.VISIBLE : View.INVISIBLE);
    }
}
