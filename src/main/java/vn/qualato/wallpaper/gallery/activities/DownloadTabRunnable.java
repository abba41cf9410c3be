/*
 * Runnable that switches the home screen to downloaded photos. It lists the app-named folder under
 * the pictures directory and shows the result in grid and pager. The title is shown and the search
 * controls are hidden.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.support.PhotoStorage;

class DownloadTabRunnable implements Runnable {
    final HomeActivity activity;

    DownloadTabRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        // The download action is hidden while downloads are shown.
        activity.downloadItem.setVisible(false);
        // Load downloaded files.
        PhotoStorage photoStorage = new PhotoStorage();
        // Scan folder
        String folder = PhotoStorage.picturesDir + "/" + activity.getResources().getString(R.string.app_name);
        // The folder is listed again on every run, so files saved since the last visit appear.
        activity.downloads = photoStorage.listPhotos(folder);
        // false takes the place of hasMore, because a folder listing has no further pages to
        // fetch.
        activity.gridAdapter.setPhotos(activity.downloads, false);
        activity.pagerAdapter.setPhotos(activity.downloads);

        activity.titleView.setVisibility(View.VISIBLE);
        activity.titleView.setText(activity.getResources().getString(R.string.menu_download));

        activity.searchInput.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.GONE);
    }
}
