/*
 * Toolbar menu listener that hands each click to the home activity's handleMenuItem and returns
 * its result as the consumed flag.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

class HomeMenuItemListener implements Toolbar.OnMenuItemClickListener {
    final HomeActivity activity;

    HomeMenuItemListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return activity.handleMenuItem(item);
    }
}
