package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alexvasilkov.android.commons.ui.Views;

import vn.qualato.wallpaper.vg.R;

class PhotoViewHolder extends RecyclerView.ViewHolder {
    final ImageView imageView;

    PhotoViewHolder(ViewGroup parent) {
        super(Views.inflate(parent, R.layout.item_photo));
        // The cast throws unless itemView, built from item_photo, is an ImageView.
        imageView = (ImageView) itemView;
    }
}
