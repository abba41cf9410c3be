// Stand-in (stubs/) for the support library's RecyclerView.OnScrollListener: told after each scroll.
package android.support.v7.widget;

public abstract class eo {
    public void a(RecyclerView rv, int dx, int dy) {}
}
