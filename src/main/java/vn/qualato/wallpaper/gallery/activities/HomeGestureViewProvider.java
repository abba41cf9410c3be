/*
 * Tracker that gives the gesture transition the pager's image view for a position, found through
 * the pager adapter's view holder for that position.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.transition.SimpleViewsTracker;

import vn.qualato.wallpaper.vg.photofull.PhotoPagerAdapter;

class HomeGestureViewProvider extends SimpleViewsTracker {
    final HomeActivity activity;

    HomeGestureViewProvider(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public View getViewForPosition(int position) {
        // Getting holder for a given position
        RecyclePagerAdapter.ViewHolder holder = activity.pagerAdapter.getViewHolder(position);
        // Returns null when the adapter holds no view holder for the position.
        return holder == null ? null : PhotoPagerAdapter.getImage(holder);
    }
}
