/*
 * Every cell is an ImageView that Glide fills with the sticker's drawable, and every bind attaches
 * a click listener tied to that position.
 */
package vn.qualato.wallpaper.vg.views;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Shows each drawable id in the stickers list as a square image in the chooser grid.
 */
class SwatchAdapter extends BaseAdapter {

    final StickerChooserDialog dialog;

    private ArrayList<Integer> stickers = new ArrayList<>();

    SwatchAdapter(StickerChooserDialog cd, ArrayList stickers) {
        dialog = cd;
        // Keeps the caller's list, not a copy, so additions the dialog makes to it show after
        // notifyDataSetChanged.
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Object getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View recycled;
        // New cells are squares of circleSize; reused cells keep the params they were created
        // with.
        if (convertView == null) {
            recycled = new ImageView(dialog.getContext());
            recycled.setLayoutParams(new AbsListView.LayoutParams(dialog.circleSize, dialog.circleSize));
        } else {
            recycled = convertView;
        }
        ImageView child = (ImageView) recycled;

        // Decoded as a center-cropped bitmap without disk caching; StickerImageTarget makes Glide
        // size it to circleSize.
        Glide.with(dialog.getContext())
                .load(stickers.get(position))
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new StickerImageTarget(this, child));

        child.setTag(this);


        //Set the click listener

        child.setOnClickListener(new SwatchClickListener(this, position));

        return recycled;
    }
}
