/*
 * Logs every scroll event and forwards it to the adapter's load-more check.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;

import vn.qualato.wallpaper.support.Logger;

class ScrollListener extends RecyclerView.OnScrollListener {
    final EndlessScrollAdapter adapter;

    ScrollListener(EndlessScrollAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Logger.log(EndlessScrollAdapter.TAG, "onScrolled");
        // Runs on each scroll. checkLoadMore itself returns early while a load is running or has
        // failed.
        adapter.checkLoadMore(recyclerView);
    }
}
