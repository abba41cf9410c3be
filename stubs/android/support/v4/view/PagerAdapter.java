// Stand-in (stubs/) for the support library's PagerAdapter: supplies the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object key);

    public abstract boolean isViewFromObject(View view, Object key);

    public void notifyDataSetChanged() {
        if (pager != null) pager.dataSetChanged();
    }
}
