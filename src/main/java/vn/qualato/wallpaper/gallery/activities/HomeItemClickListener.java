/*
 * Item click listener that passes the clicked list position unchanged to the home activity's
 * selectSection and ignores the row id.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;
import android.widget.AdapterView;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;

    HomeItemClickListener(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        activity.selectSection(position);
    }
}
