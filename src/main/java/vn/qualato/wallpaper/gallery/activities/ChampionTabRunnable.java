/*
 * Runnable that switches the home screen to the champion list: it shows the download action, loads
 * the champions into grid and pager, and shows the title in place of the search controls.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

import vn.qualato.wallpaper.vg.R;

class ChampionTabRunnable implements Runnable {
    final HomeActivity activity;

    ChampionTabRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.downloadItem.setVisible(true);

        // The second argument is the flag the load callbacks pass as hasMore; this runnable always
        // passes true.
        activity.gridAdapter.setPhotos(activity.champions, true);
        activity.pagerAdapter.setPhotos(activity.champions);

        activity.titleView.setVisibility(View.VISIBLE);
        activity.titleView.setText(activity.getResources().getString(R.string.menu_champion));

        activity.searchInput.setVisibility(View.GONE);
        activity.searchButton.setVisibility(View.GONE);
    }
}
