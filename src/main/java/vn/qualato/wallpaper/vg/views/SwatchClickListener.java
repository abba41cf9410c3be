/*
 * Click handler for one sticker cell that reports the sticker id at its position to the dialog's
 * callback and then dismisses the dialog, even with no callback.
 */
package vn.qualato.wallpaper.vg.views;

import android.view.View;

class SwatchClickListener implements View.OnClickListener {

    final int position;
    final SwatchAdapter adapter;

    SwatchClickListener(SwatchAdapter ga, int pos) {
        adapter = ga;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        if(adapter.dialog.callback != null) {
            adapter.dialog.callback.onStickerSelected(adapter.dialog, adapter.dialog.stickers.get(position));
        }
        adapter.dialog.dismiss();
    }
}
