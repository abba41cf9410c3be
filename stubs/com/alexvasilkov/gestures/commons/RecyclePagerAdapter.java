// Stand-in (stubs/) for gesture-views' recycling pager adapter: pages are holders taken from a pool.
package com.alexvasilkov.gestures.commons;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclePagerAdapter extends PagerAdapter {
    private final List<ViewHolder> pool = new ArrayList<>();
    private final SparseArray<ViewHolder> shown = new SparseArray<>();

    public abstract ViewHolder onCreateViewHolder(ViewGroup container);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public void onRecycleViewHolder(ViewHolder holder) {}

    public ViewHolder getViewHolder(int position) { return shown.get(position); }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder h = pool.isEmpty() ? onCreateViewHolder(container) : pool.remove(pool.size() - 1);
        container.addView(h.itemView);
        shown.put(position, h);
        onBindViewHolder(h, position);
        return h;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object key) {
        ViewHolder h = (ViewHolder) key;
        container.removeView(h.itemView);
        if (shown.get(position) == h) shown.remove(position);
        onRecycleViewHolder(h);
        pool.add(h);
    }

    @Override public boolean isViewFromObject(View view, Object key) { return ((ViewHolder) key).itemView == view; }

    // A pager page's view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }
}
