package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.fa;
import android.view.ViewGroup;
import android.widget.TextView;

import vn.qualato.wallpaper.vg.R;

class LoadingViewHolder extends fa {
    final TextView loadingText;

    /**
     * Footer row shown while a load runs. Its text is set through bindLoadingText.
     */
    LoadingViewHolder(ViewGroup parent) {
        super(com.alexvasilkov.a.a.b.b.b(parent, R.layout.item_extra_loading));
        loadingText = (TextView) com.alexvasilkov.a.a.b.b.a(a, R.id.extra_loading_text);
    }
}
