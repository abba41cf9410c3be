/*
 * Runnable that puts the home screen into search input mode: it hides the title and shows the
 * search input and button.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class SearchTabRunnable implements Runnable {
    final HomeActivity activity;

    SearchTabRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        // The download action stays hidden when coming from downloads and is shown otherwise.
        if (activity.previousSection == HomeSection.DOWNLOAD) {
            activity.downloadItem.setVisible(false);
        } else {
            activity.downloadItem.setVisible(true);
        }
        activity.titleView.setVisibility(View.GONE);
        activity.searchInput.setVisibility(View.VISIBLE);
        activity.searchButton.setVisibility(View.VISIBLE);
    }
}
