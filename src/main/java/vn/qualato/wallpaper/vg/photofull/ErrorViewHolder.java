/*
 * Inflates the error footer row and sets its text to retry the adapter's failed load when tapped.
 * ExtraFooterAdapter later binds the message into errorText.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alexvasilkov.android.commons.ui.Views;

import vn.qualato.wallpaper.vg.R;

class ErrorViewHolder extends RecyclerView.ViewHolder {
    final TextView errorText;

    ErrorViewHolder(ViewGroup parent, EndlessScrollAdapter<?> adapter) {
        super(Views.inflate(parent, R.layout.item_extra_error));
        errorText = Views.find(itemView, R.id.extra_error);
        errorText.setOnClickListener(new ErrorRetryListener(this, adapter));
    }
}
