package vn.qualato.wallpaper.gallery.activities;

import android.text.TextUtils;

import vn.qualato.wallpaper.support.Logger;

class StickerTextDialogCallback implements com.afollestad.materialdialogs.x {
    final EditPhotoActivity activity;

    StickerTextDialogCallback(EditPhotoActivity a) {
        this.activity = a;
    }

    /**
     * Runs when the text dialog is confirmed.
     */
    @Override
    public void a(com.afollestad.materialdialogs.j dialog, com.afollestad.materialdialogs.e which) {
        Logger.log(EditPhotoActivity.TAG, "onclick");
        String inputText = activity.textInput.getText().toString();
        // TextUtils.isEmpty is true for null or "", so blank input adds no sticker.
        if (!TextUtils.isEmpty(inputText)) {
            // Typeface and colour are read at confirm time, so the latest picks apply.
            activity.stickerView.b(new com.xiaopo.flying.sticker.n(activity.getApplicationContext()).a(inputText).a(50.0F).a(activity.typeface).a(activity.selectedColor).b(), 1);
        }
    }
}
