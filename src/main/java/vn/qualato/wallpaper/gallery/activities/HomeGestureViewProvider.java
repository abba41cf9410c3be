package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

import com.alexvasilkov.gestures.c.a_2;

import vn.qualato.wallpaper.vg.photofull.PhotoPagerAdapter;

class HomeGestureViewProvider extends a_2 {
    final HomeActivity activity;

    HomeGestureViewProvider(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public View c(int position) {
        // Getting holder for a given position
        com.alexvasilkov.gestures.commons.d holder = activity.pagerAdapter.b(position);
        // Returns null when the adapter holds nothing for this position.
        return holder == null ? null : PhotoPagerAdapter.getImage(holder);
    }
}
