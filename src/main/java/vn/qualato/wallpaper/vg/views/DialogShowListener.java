/*
 * Show listener that the chooser registers on its MaterialDialog; it keeps a reference to the
 * owning dialog fragment.
 */
package vn.qualato.wallpaper.vg.views;

import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener {

    final StickerChooserDialog dialog;

    DialogShowListener(StickerChooserDialog cd) {
        dialog = cd;
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }
}
