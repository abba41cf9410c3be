/*
 * Click listener that opens the edit activity's color palette, the same action as the text color
 * listener.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class ColorFabClickListener implements View.OnClickListener {
    final EditPhotoActivity activity;

    ColorFabClickListener(EditPhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPalette();
    }
}
