/*
 * Negative-button callback for the chooser; the onClick parameter named dialog hides the field, so
 * it cancels the clicked MaterialDialog itself.
 */
package vn.qualato.wallpaper.vg.views;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogCancelListener implements MaterialDialog.SingleButtonCallback {
    final StickerChooserDialog dialog;

    DialogCancelListener(StickerChooserDialog cd) {
        dialog = cd;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
    }
}
