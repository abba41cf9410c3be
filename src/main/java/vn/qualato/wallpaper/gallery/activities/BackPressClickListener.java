/*
 * Click listener that sends any click on its view to the home activity's back-press handling.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final HomeActivity activity;

    BackPressClickListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
