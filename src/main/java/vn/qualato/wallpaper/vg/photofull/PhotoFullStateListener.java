package vn.qualato.wallpaper.vg.photofull;

import vn.qualato.wallpaper.vg.utils.image.ImageLoader;

/**
 * Ends a page's loading state: the spinner hides and, once the photo is shown, gestures come back.
 */
class PhotoFullStateListener implements ImageLoader.LoadingListener {
    final PhotoPagerAdapter adapter;
    final PhotoFullHolder holder;

    PhotoFullStateListener(PhotoPagerAdapter adapter, PhotoFullHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        hideProgress();
        if (holder.needsReset) {
            holder.image.getController().getSettings().enableGestures();
            holder.needsReset = false;
        }
    }

    @Override
    public void onError() {
        hideProgress();
    }

    private void hideProgress() {
        holder.progress.animate().cancel();
        holder.progress.setAlpha(0f);
    }
}
