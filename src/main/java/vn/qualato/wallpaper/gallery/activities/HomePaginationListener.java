/*
 * Load-more callback for the home grid. It reports whether the grid adapter has more, and on
 * request fetches the next page for the champion or search section.
 */
package vn.qualato.wallpaper.gallery.activities;

import vn.qualato.wallpaper.vg.photofull.LoadMoreCallback;
import vn.qualato.wallpaper.support.Logger;

class HomePaginationListener implements LoadMoreCallback {
    final HomeActivity activity;

    HomePaginationListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public boolean canLoadMore() {
        return activity.gridAdapter.hasMore();
    }

    @Override
    public void loadMore() {
        // The loading flag stops a second request while one is running; the load callbacks clear
        // it.
        if (activity.loading) {
            return;
        }
        // Other sections, such as downloads, request nothing here.
        if (activity.currentSection == HomeSection.CHAMPION) {
            // The page counter goes up before the fetch, and the callback's onError takes it back
            // down on failure.
            activity.loadedPage++;
            Logger.log(HomeActivity.TAG, "loadNextItems: " + activity.loadedPage);
            activity.loading = true;
            activity.flickrLoader.fetchPhotos(activity.loadedPage, activity.championCallback);
        } else if (activity.currentSection == HomeSection.SEARCH) {
            activity.searchPage++;
            Logger.log(HomeActivity.TAG, "search loadNextItems: " + activity.searchPage);
            activity.loading = true;
            activity.flickrLoader.searchPhotos(activity.searchQuery, activity.searchPage, activity.searchCallback);
        }
    }
}
