/*
 * Handles search page fetches, the same way the champion callback handles champion pages. A
 * success appends results and, while search is shown, puts the query in the title, refreshes grid
 * and pager and restores saved positions. A failure rolls the search page back.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import java.util.ArrayList;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.support.Logger;

class SearchPhotoLoadCallback implements PhotoListener {
    final HomeActivity activity;

    SearchPhotoLoadCallback(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onError(int errorCode) {
        activity.loading = false;
        activity.gridAdapter.markFailed();
        // Undoes the increment made by the pagination listener, so the same page is requested next
        // time.
        activity.searchPage--;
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
        // Results are appended even if search is no longer shown, so they remain for a later
        // return.
        activity.searchResults.addAll(photos);
        if (activity.currentSection == HomeSection.SEARCH) {
            activity.titleView.setVisibility(View.VISIBLE);
            activity.titleView.setText(activity.searchQuery);
            activity.searchInput.setVisibility(View.GONE);
            activity.searchButton.setVisibility(View.GONE);

            activity.gridAdapter.setPhotos(activity.searchResults, hasMore);
            activity.pagerAdapter.setPhotos(activity.searchResults);
            activity.gridAdapter.reset();
            // onPageSelected is called by hand, so the current page's handling runs again after
            // the lists change.
            activity.pagerListener.onPageSelected(activity.pager.getCurrentItem());
            // A saved position past the loaded results is not restored yet: saved 40 with 30
            // results skips it.
            if (activity.savedPagerPosition != -1 && activity.savedPagerPosition < activity.searchResults.size()) {
                activity.pagerAdapter.setActive(true);
                activity.gestureController.enter(activity.savedPagerPosition, false);
            }
            if (activity.savedGridPosition != -1 && activity.savedGridPosition < activity.searchResults.size()) {
                GridLayoutManager layoutManager = (GridLayoutManager) activity.gridView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(activity.savedGridPosition, activity.gridScrollOffset);
            }
        }
        activity.resetScrollState();
    }
}
