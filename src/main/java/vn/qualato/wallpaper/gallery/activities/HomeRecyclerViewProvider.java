/*
 * Tracker that gives the gesture transition the grid's image view for a position, taken from the
 * recycler's view holder at that adapter position.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alexvasilkov.gestures.transition.SimpleViewsTracker;

import vn.qualato.wallpaper.vg.photofull.PhotoAdapter;

class HomeRecyclerViewProvider extends SimpleViewsTracker {
    final HomeActivity activity;

    HomeRecyclerViewProvider(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public View getViewForPosition(int position) {
        // Getting holder for a given position
        RecyclerView.ViewHolder holder = activity.gridView.findViewHolderForAdapterPosition(position);
        // Null when the recycler has no holder laid out for that position, for example when it is
        // scrolled off screen.
        return holder == null ? null : PhotoAdapter.getPhotoImageView(holder);
    }
}
