package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.fa;
import android.view.View;

import com.alexvasilkov.gestures.c.a_2;

import vn.qualato.wallpaper.vg.photofull.PhotoAdapter;

class HomeRecyclerViewProvider extends a_2 {
    final HomeActivity activity;

    HomeRecyclerViewProvider(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public View c(int position) {
        // Getting holder for a given position
        fa holder = activity.gridView.c(position);
        // Returns null when the grid has no holder for this position.
        return holder == null ? null : PhotoAdapter.getPhotoImageView(holder);
    }
}
