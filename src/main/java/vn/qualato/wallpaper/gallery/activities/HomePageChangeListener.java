package vn.qualato.wallpaper.gallery.activities;

import android.support.v4.view.ds;

class HomePageChangeListener extends ds {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity a) {
        this.activity = a;
    }

    /**
     * Updates the tags shown for the newly selected page.
     */
    @Override
    public void a(final int position) {
        activity.showPhotoTags(position);
    }
}
