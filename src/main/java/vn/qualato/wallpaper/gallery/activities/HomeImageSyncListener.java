package vn.qualato.wallpaper.gallery.activities;

import android.widget.ImageView;

class HomeImageSyncListener implements com.alexvasilkov.gestures.c.d<Integer> {
    final HomeActivity activity;

    HomeImageSyncListener(HomeActivity a) {
        this.activity = a;
    }

    /**
     * The position is not used; both views come from the gesture controller.
     */
    @Override
    public void a(Integer position) {
        // Show the pager image in the thumbnail while the thumbnail has none.
        ImageView pagerImageView = (ImageView) activity.gestureController.a();
        ImageView recyclerImageView = (ImageView) activity.gestureController.c();
        // A thumbnail that already has a drawable is never overwritten.
        if (recyclerImageView.getDrawable() == null) {
            recyclerImageView.setImageDrawable(pagerImageView.getDrawable());
        }
    }
}
