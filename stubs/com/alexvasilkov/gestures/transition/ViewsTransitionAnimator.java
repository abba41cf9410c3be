// Stand-in (stubs/) for gesture-views' list-to-pager transition: opens the pager at a position and animates 0..1 / 1..0.
package com.alexvasilkov.gestures.transition;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alexvasilkov.gestures.animation.PositionUpdateListener;
import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewsTransitionAnimator<ID> {
    private final SimpleViewsTracker fromTracker, toTracker;
    private final ViewPager pager;
    private final List<PositionUpdateListener> listeners = new ArrayList<>();
    private ViewsCoordinator.OnViewsReadyListener<ID> ready;
    private ID id;
    private boolean entered;
    private float position;
    private int generation;
    private ValueAnimator anim;

    public ViewsTransitionAnimator(RecyclerView from, SimpleViewsTracker fromTracker, ViewPager to, SimpleViewsTracker toTracker) {
        this.fromTracker = fromTracker;
        this.pager = to;
        this.toTracker = toTracker;
    }

    public void setReadyListener(ViewsCoordinator.OnViewsReadyListener<ID> readyListener) { ready = readyListener; }

    public void addPositionUpdateListener(PositionUpdateListener l) { listeners.add(l); }

    /** Enter: shows the page of id, waits (up to ~1 s) for its view, then moves 0 -> 1. */
    public void enter(ID id, boolean withAnimation) {
        this.id = id;
        entered = true;
        stop();
        pager.setCurrentItem((Integer) id);
        whenReady(++generation, withAnimation, 0);
    }

    private void whenReady(int gen, boolean animate, int tries) {
        if (gen != generation) return;
        if (getToView() == null && tries < 100) {
            pager.postDelayed(() -> whenReady(gen, animate, tries + 1), 10);
            return;
        }
        if (ready != null && getToView() != null && getFromView() != null) ready.onViewsReady(id);
        move(1f, animate);
    }

    /** Exit: moves 1 -> 0, leaving. */
    public void exit(boolean withAnimation) {
        entered = false;
        generation++;
        move(0f, withAnimation);
    }

    public View getToView() { return id == null ? null : toTracker.getViewForPosition((Integer) id); }

    public View getFromView() { return id == null ? null : fromTracker.getViewForPosition((Integer) id); }

    public boolean isLeaving() { return !entered; }

    private void move(float target, boolean animate) {
        stop();
        if (!animate) {
            set(target);
            return;
        }
        anim = ValueAnimator.ofFloat(position, target).setDuration(300);
        anim.addUpdateListener(va -> set((Float) va.getAnimatedValue()));
        anim.start();
    }

    private void stop() {
        if (anim != null) anim.cancel();
        anim = null;
    }

    private void set(float p) {
        position = p;
        View v = getToView();
        if (v instanceof GestureImageView) ((GestureImageView) v).getPositionAnimator().setPosition(p, !entered);
        for (PositionUpdateListener l : new ArrayList<>(listeners)) l.onPositionUpdate(p, !entered);
    }
}
