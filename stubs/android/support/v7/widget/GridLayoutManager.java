// Stand-in (stubs/) for the support library's GridLayoutManager: span count, span lookup and scroll-to-position for RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
    private final int spans;
    private final SpanSizeLookup single = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };
    private SpanSizeLookup lookup = single;
    RecyclerView rv;

    public GridLayoutManager(Context context, int spanCount) {
        spans = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return lookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup l) {
        lookup = l == null ? single : l;
        if (rv != null) rv.relayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (rv != null) rv.scrollToPosition(position, offset);
    }

    // Columns taken by each item.
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
