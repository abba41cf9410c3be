/*
 * Handles champion page fetches. A success appends to the champion list and, if champions are
 * shown, refreshes grid and pager and restores saved positions. A failure rolls the page back.
 * Both paths clear loading and reset scroll state.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.support.Logger;

class HomePhotoLoadCallback implements PhotoListener {
    final HomeActivity activity;

    HomePhotoLoadCallback(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onError(int errorCode) {
        activity.loading = false;
        activity.gridAdapter.markFailed();
        // Undoes the increment made before the fetch, so the next load asks for the same page.
        activity.loadedPage--;
        // -1 means no saved pager position.
        if (activity.savedPagerPosition != -1) {
            activity.onPositionUpdate(0.0F, true);
        }
        activity.resetScrollState();
    }

    @Override
    public void onPhotosLoaded(ArrayList<PhotoFlickr> photos, boolean hasMore) {
        Logger.log(HomeActivity.TAG, " hasMore: " + hasMore);
        activity.loading = false;
        // Photos are appended even when another section is shown, so the champion list stays whole
        // for a later return.
        activity.champions.addAll(photos);
        if (activity.currentSection == HomeSection.CHAMPION) {
            activity.gridAdapter.setPhotos(activity.champions, hasMore);
            activity.pagerAdapter.setPhotos(activity.champions);
            activity.gridAdapter.reset();
            activity.pagerListener.onPageSelected(activity.pager.getCurrentItem());
            // A saved position is restored only when the list reaches it: saved 25 with 20 loaded
            // skips the restore until a later page arrives.
            if (activity.savedPagerPosition != -1 && activity.savedPagerPosition < activity.champions.size()) {
                activity.pagerAdapter.setActive(true);
                activity.gestureController.enter(activity.savedPagerPosition, false);
            }
            if (activity.savedGridPosition != -1 && activity.savedGridPosition < activity.champions.size()) {
                GridLayoutManager layoutManager = (GridLayoutManager) activity.gridView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(activity.savedGridPosition, activity.gridScrollOffset);
            }
        }
        activity.resetScrollState();
    }
}
