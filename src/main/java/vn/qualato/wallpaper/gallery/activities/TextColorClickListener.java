/*
 * Click listener that opens the edit activity's color palette, the same action as the color button
 * listener.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class TextColorClickListener implements View.OnClickListener {
    final EditPhotoActivity activity;

    TextColorClickListener(EditPhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.showColorPalette();
    }
}
