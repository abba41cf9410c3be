package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.fa;
import android.view.ViewGroup;
import android.widget.ImageView;

import vn.qualato.wallpaper.vg.R;

class PhotoViewHolder extends fa {
    final ImageView imageView;

    PhotoViewHolder(ViewGroup parent) {
        super(com.alexvasilkov.a.a.b.b.b(parent, R.layout.item_photo));
        // The cast throws unless a, built from item_photo, is an ImageView.
        imageView = (ImageView) a;
    }
}
