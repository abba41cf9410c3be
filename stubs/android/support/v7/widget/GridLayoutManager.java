// Stand-in (stubs/) for the support library's GridLayoutManager: span count, span lookup and scroll-to-position for RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
    private final int spans;
    private final cr single = new cr() {
        @Override
        public int a(int position) {
            return 1;
        }
    };
    private cr lookup = single;
    RecyclerView rv;

    public GridLayoutManager(Context context, int spanCount) {
        spans = Math.max(1, spanCount);
    }

    public int d() {
        return spans;
    }

    public cr b() {
        return lookup;
    }

    public void a(cr l) {
        lookup = l == null ? single : l;
        if (rv != null) rv.relayout();
    }

    public void b(int position, int offset) {
        if (rv != null) rv.scrollToPosition(position, offset);
    }
}
