/*
 * Pager view holder for one full-size photo page. It inflates item_photo_full and keeps the
 * gesture image view and progress view found in it, plus a flag that PhotoFullStateListener clears
 * when it turns gestures back on.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.android.commons.ui.Views;
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;

import vn.qualato.wallpaper.vg.R;

public class PhotoFullHolder extends RecyclePagerAdapter.ViewHolder {
    final GestureImageView image;
    final View progress;
    // true while the holder is bound with its gestures off, until released or loaded
    boolean needsReset;

    PhotoFullHolder(ViewGroup parent) {
        super(Views.inflate(parent, R.layout.item_photo_full));
        image = Views.find(itemView, R.id.photo_full_image);
        progress = Views.find(itemView, R.id.photo_full_progress);
    }
}
