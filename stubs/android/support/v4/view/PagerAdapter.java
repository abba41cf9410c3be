// Stand-in (stubs/) for the support library's PagerAdapter: supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int a();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object key);

    public abstract boolean a(View view, Object key);

    public void c() {
        if (pager != null) pager.dataSetChanged();
    }
}
