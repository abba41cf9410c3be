/*
 * Click listener that toggles the home drawer: it closes the drawer when open and opens it
 * otherwise.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class ToggleDrawerClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ToggleDrawerClickListener(final HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // The drawer list view tells the layout which drawer to check, close or open.
        if (activity.drawerLayout.isDrawerOpen(activity.drawerList)) {
            activity.drawerLayout.closeDrawer(activity.drawerList);
        } else {
            activity.drawerLayout.openDrawer(activity.drawerList);
        }
    }
}
