/*
 * Queried before each load, then asked to fetch the next page.
 */
package vn.qualato.wallpaper.vg.photofull;

public interface LoadMoreCallback {

    boolean canLoadMore();

    void loadMore();

}
