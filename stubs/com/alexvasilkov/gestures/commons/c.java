// Stand-in (stubs/) for gesture-views' recycling pager adapter: pages are holders taken from a pool.
package com.alexvasilkov.gestures.commons;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class c extends PagerAdapter {
    private final List<d> pool = new ArrayList<>();
    private final SparseArray<d> shown = new SparseArray<>();

    public abstract d c(ViewGroup container);

    public abstract void a(d holder, int position);

    public void a(d holder) {}

    public d b(int position) { return shown.get(position); }

    @Override public Object a(ViewGroup container, int position) {
        d h = pool.isEmpty() ? c(container) : pool.remove(pool.size() - 1);
        container.addView(h.a);
        shown.put(position, h);
        a(h, position);
        return h;
    }

    @Override public void a(ViewGroup container, int position, Object key) {
        d h = (d) key;
        container.removeView(h.a);
        if (shown.get(position) == h) shown.remove(position);
        a(h);
        pool.add(h);
    }

    @Override public boolean a(View view, Object key) { return ((d) key).a == view; }
}
