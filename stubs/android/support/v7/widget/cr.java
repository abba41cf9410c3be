// Stand-in (stubs/) for the support library's GridLayoutManager.SpanSizeLookup: columns taken by each item.
package android.support.v7.widget;

public abstract class cr {
    public abstract int a(int position);
}
