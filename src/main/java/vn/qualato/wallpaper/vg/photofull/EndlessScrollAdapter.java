/*
 * Adds endless-scroll paging to a RecyclerView adapter by tracking two flags, loading and failed.
 * After each scroll, the scroll listener calls checkLoadMore. When the last visible row is near
 * the end, checkLoadMore posts tryLoadMore, which asks the LoadMoreCallback whether more data
 * exists, sets loading and calls loadMore. The caller then ends the load with reset or markFailed,
 * and retry clears a failure and tries again. Every flag change goes through onStateChanged so
 * that subclasses can update their views.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class EndlessScrollAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    static final String TAG = EndlessScrollAdapter.class.getSimpleName();

    /**
     * A single listener instance is kept so that the remove in onDetachedFromRecyclerView matches
     * the add.
     */
    private final RecyclerView.OnScrollListener scrollListener = new ScrollListener(this);

    private boolean loading;
    private boolean failed;

    private int threshold = 0;

    private LoadMoreCallback loadMoreCallback;

    // Loads more items once the last visible child is within the threshold of the end
    void checkLoadMore(RecyclerView rv) {
        if (loading || failed) {
            return;
        }

        View view = rv.getChildAt(rv.getChildCount() - 1);
        int position = rv.getChildAdapterPosition(view);
        int count = getItemCount();

        // For example, with count 30 and threshold 5, this triggers once the last visible position
        // is 24 or more.
        if (position >= count - 1 - threshold) {
            // Posted to run after the current scroll callback, because tryLoadMore sends adapter
            // notifications through onStateChanged.
            rv.post(new LoadMoreRunnable(this));
        }
    }


    void tryLoadMore() {
        if (loading || failed || loadMoreCallback == null || !loadMoreCallback.canLoadMore()) {
            return;
        }
        // The flag is set before loadMore so that a synchronous reset or markFailed inside it sees
        // a load in progress.
        loading = true;
        onStateChanged();
        loadMoreCallback.loadMore();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        // Checks at once so that a list that is already near its end loads without waiting for a
        // scroll.
        checkLoadMore(recyclerView);
    }

    public void setLoadMoreCallback(LoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
        // Setting a callback starts a load straight away if the callback allows one.
        tryLoadMore();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    protected void onStateChanged() {
    }

    final boolean isLoading() {
        return loading;
    }

    final boolean isFailed() {
        return failed;
    }

    void retry() {
        if (failed) {
            failed = false;
            onStateChanged();
            tryLoadMore();
        }
    }



    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void reset() {
        // Does nothing unless a load is in progress, so a repeated call is harmless.
        if (loading) {
            loading = false;
            failed = false;
            onStateChanged();
        }
    }

    public void markFailed() {
        if (loading) {
            loading = false;
            failed = true;
            onStateChanged();
        }
    }
}
