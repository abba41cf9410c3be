/*
 * Click handler for the error footer that clears the adapter's failed state and starts another
 * load.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.view.View;

class ErrorRetryListener implements View.OnClickListener {
    final ErrorViewHolder errorHolder;
    final EndlessScrollAdapter adapter;

    ErrorRetryListener(ErrorViewHolder errorHolder, EndlessScrollAdapter adapter) {
        this.errorHolder = errorHolder;
        this.adapter = adapter;
    }

    @Override public void onClick(View v) {
        adapter.retry();
    }
}
