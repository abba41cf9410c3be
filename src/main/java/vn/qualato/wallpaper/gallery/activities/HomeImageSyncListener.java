/*
 * Listener the gesture coordinator calls once the views at both ends of a transition are ready. It
 * reads the from view and the to view from the gesture controller as image views.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.widget.ImageView;

import com.alexvasilkov.gestures.transition.ViewsCoordinator;

class HomeImageSyncListener implements ViewsCoordinator.OnViewsReadyListener<Integer> {
    final HomeActivity activity;

    HomeImageSyncListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onViewsReady(Integer position) {
        // Show the pager image in the thumbnail while the thumbnail has none.
        ImageView pagerImageView = (ImageView) activity.gestureController.getToView();
        ImageView recyclerImageView = (ImageView) activity.gestureController.getFromView();
        // Only an empty thumbnail is filled, so a drawable already in it is never replaced.
        if (recyclerImageView.getDrawable() == null) {
            recyclerImageView.setImageDrawable(pagerImageView.getDrawable());
        }
    }
}
