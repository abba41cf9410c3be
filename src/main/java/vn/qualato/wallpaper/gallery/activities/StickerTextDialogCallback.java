/*
 * Dialog button callback that reads the typed text and adds it to the sticker view as a text
 * sticker, using the activity's current typeface and selected color.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.xiaopo.flying.sticker.TextSticker;

import vn.qualato.wallpaper.support.Logger;

class StickerTextDialogCallback implements MaterialDialog.SingleButtonCallback {
    final EditPhotoActivity activity;

    StickerTextDialogCallback(EditPhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Logger.log(EditPhotoActivity.TAG, "onclick");
        String inputText = activity.textInput.getText().toString();
        // Empty text adds no sticker; text made only of spaces is still added.
        if (!TextUtils.isEmpty(inputText)) {
            activity.stickerView.addSticker(new TextSticker(activity.getApplicationContext()).setText(inputText).setMaxTextSize(50.0F).setTypeface(activity.typeface).setTextColor(activity.selectedColor).resizeText(), 1);
        }
    }
}
