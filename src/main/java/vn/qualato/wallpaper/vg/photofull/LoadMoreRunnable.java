/*
 * Defers a load-more attempt so that it runs from a posted message.
 */
package vn.qualato.wallpaper.vg.photofull;

class LoadMoreRunnable implements Runnable {
    final EndlessScrollAdapter adapter;

    LoadMoreRunnable(EndlessScrollAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void run() {
        adapter.tryLoadMore();
    }
}
