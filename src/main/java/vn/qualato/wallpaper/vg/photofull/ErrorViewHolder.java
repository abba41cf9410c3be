package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.fa;
import android.view.ViewGroup;
import android.widget.TextView;

import vn.qualato.wallpaper.vg.R;

class ErrorViewHolder extends fa {
    final TextView errorText;

    ErrorViewHolder(ViewGroup parent, EndlessScrollAdapter<?> adapter) {
        super(com.alexvasilkov.a.a.b.b.b(parent, R.layout.item_extra_error));
        errorText = (TextView) com.alexvasilkov.a.a.b.b.a(a, R.id.extra_error);
        // A tap asks the adapter to retry. The retry acts only while the adapter is in the failed
        // state.
        errorText.setOnClickListener(new ErrorRetryListener(this, adapter));
    }
}
