package vn.qualato.wallpaper.gallery.activities;

import android.view.View;

class ClearFocusClickListener implements View.OnClickListener {
    final EditPhotoActivity activity;

    ClearFocusClickListener(EditPhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // Closes the menu, then drops sticker focus; nothing is saved here.
        activity.fabMenu.close(true);
        activity.stickerView.clearFocus();
    }
}
