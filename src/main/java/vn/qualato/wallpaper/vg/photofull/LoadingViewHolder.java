/*
 * Inflates the loading footer row and keeps its text view, so ExtraFooterAdapter can bind the
 * loading message into it.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alexvasilkov.android.commons.ui.Views;

import vn.qualato.wallpaper.vg.R;

class LoadingViewHolder extends RecyclerView.ViewHolder {
    final TextView loadingText;

    LoadingViewHolder(ViewGroup parent) {
        super(Views.inflate(parent, R.layout.item_extra_loading));
        loadingText = Views.find(itemView, R.id.extra_loading_text);
    }
}
