package vn.qualato.wallpaper.vg.photofull;

import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.views.GestureImageView;

import vn.qualato.wallpaper.vg.R;

public class PhotoFullHolder extends com.alexvasilkov.gestures.commons.d {
    final GestureImageView image;
    final View progress;
    // true while the holder is bound with its gestures off, until released or loaded
    boolean needsReset;

    PhotoFullHolder(ViewGroup parent) {
        super(com.alexvasilkov.a.a.b.b.b(parent, R.layout.item_photo_full));
        image = (GestureImageView) com.alexvasilkov.a.a.b.b.a(a, R.id.photo_full_image);
        progress = com.alexvasilkov.a.a.b.b.a(a, R.id.photo_full_progress);
    }
}
