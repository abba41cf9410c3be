package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.gm;
import android.view.MenuItem;

class HomeMenuItemListener implements gm {
    final HomeActivity activity;

    HomeMenuItemListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public boolean a(MenuItem item) {
        // The activity's result is returned unchanged.
        return activity.handleMenuItem(item);
    }
}
