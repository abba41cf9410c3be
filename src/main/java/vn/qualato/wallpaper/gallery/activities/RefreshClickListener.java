package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final HomeActivity activity;

    RefreshClickListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // Refresh runs the search again through startSearch.
        activity.startSearch();
    }
}
