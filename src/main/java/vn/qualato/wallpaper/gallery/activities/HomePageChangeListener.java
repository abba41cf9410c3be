/*
 * Pager listener that calls the home activity's showPhotoTags with each newly selected position;
 * the load callbacks also call it directly.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.support.v4.view.ViewPager;

class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onPageSelected(final int position) {
        activity.showPhotoTags(position);
    }
}
