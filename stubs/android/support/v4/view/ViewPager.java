// Stand-in (stubs/) for the support library's ViewPager: pages side by side, current at x=0, swipe to switch.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private PagerAdapter adapter;
    private int current;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final List<SimpleOnPageChangeListener> listeners = new ArrayList<>();
    private final int slop;
    private float downX, downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter a) {
        destroyPages();
        if (adapter != null) adapter.pager = null;
        adapter = a;
        current = 0;
        if (a != null) {
            a.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        int n = count();
        item = Math.max(0, Math.min(item, n - 1));
        boolean changed = item != current;
        // The move happens at once in this stub, unlike the support library, where setCurrentItem
        // smooth-scrolls after first layout.
        current = item;
        populate();
        if (changed && n > 0) {
            for (SimpleOnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(SimpleOnPageChangeListener listener) {
        listeners.add(listener);
    }

    void dataSetChanged() {
        // This stub destroys and rebuilds every live page on any data change, unlike the support
        // library, which asks getItemPosition and by default keeps them.
        destroyPages();
        setCurrentItem(current);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void destroyPages() {
        if (adapter != null) {
            for (int i = pages.size() - 1; i >= 0; i--) adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
        }
        pages.clear();
    }

    private void populate() {
        int n = count();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int p = pages.keyAt(i);
            if (p < current - 1 || p > current + 1 || p >= n) {
                Object key = pages.valueAt(i);
                pages.removeAt(i);
                adapter.destroyItem(this, p, key);
            }
        }
        // This stub makes no startUpdate, setPrimaryItem or finishUpdate calls on the adapter,
        // unlike the support library.
        for (int p = Math.max(0, current - 1); p <= Math.min(n - 1, current + 1); p++) {
            if (pages.indexOfKey(p) < 0) pages.put(p, adapter.instantiateItem(this, p));
        }
        requestLayout();
        invalidate();
        if (isLaidOut()) { // lay out at once when the size is known
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.valueAt(i))) return pages.keyAt(i);
        }
        return current;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (positionOf(child) - current) * w;
            child.layout(x, 0, x + w, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > slop && dx > Math.abs(ev.getY() - downY)) dragging = true;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > slop) dragging = true;
                if (dragging) scrollTo((int) -dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
                scrollTo(0, 0);
                // Here only a drag ending beyond a third of the width turns the page, with no
                // fling velocity, unlike the support library.
                if (dragging && Math.abs(dx) > getWidth() / 3f) setCurrentItem(current + (dx < 0 ? 1 : -1));
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(0, 0);
                dragging = false;
                return true;
        }
        return true;
    }

    // Told when the selected page changes.
    public abstract static class SimpleOnPageChangeListener {
        public void onPageSelected(int position) {}
    }
}
