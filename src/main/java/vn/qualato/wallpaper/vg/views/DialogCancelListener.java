package vn.qualato.wallpaper.vg.views;

import com.afollestad.materialdialogs.j;
import com.afollestad.materialdialogs.x;

class DialogCancelListener implements x {
    final ColorChooserDialog dialog;

    DialogCancelListener(ColorChooserDialog cd) {
        dialog = cd;
    }

    /**
     * Cancels the dialog passed in as a parameter, which shadows the field; the second argument is
     * ignored.
     */
    @Override
    public void a(j dialog, com.afollestad.materialdialogs.e which) {
        dialog.cancel();
    }
}
