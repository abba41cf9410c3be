package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final HomeActivity activity;

    SearchClickListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // The search button starts a new search through startSearch.
        activity.startSearch();
    }
}
