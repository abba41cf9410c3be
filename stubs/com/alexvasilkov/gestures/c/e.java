// Stand-in (stubs/) for gesture-views' list-to-pager transition: opens the pager at a position and animates 0..1 / 1..0.
package com.alexvasilkov.gestures.c;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alexvasilkov.gestures.animation.PositionUpdateListener;
import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;
import java.util.List;

public class e<ID> {
    private final a_2 fromTracker, toTracker;
    private final ViewPager pager;
    private final List<PositionUpdateListener> listeners = new ArrayList<>();
    private d<ID> ready;
    private ID id;
    private boolean entered;
    private float position;
    private int generation;
    private ValueAnimator anim;

    public e(RecyclerView from, a_2 fromTracker, ViewPager to, a_2 toTracker) {
        this.fromTracker = fromTracker;
        this.pager = to;
        this.toTracker = toTracker;
    }

    public void a(d<ID> readyListener) { ready = readyListener; }

    public void b(PositionUpdateListener l) { listeners.add(l); }

    /** Enter: shows the page of id, waits (up to ~1 s) for its view, then moves 0 -> 1. */
    public void a(ID id, boolean withAnimation) {
        this.id = id;
        entered = true;
        stop();
        pager.setCurrentItem((Integer) id);
        whenReady(++generation, withAnimation, 0);
    }

    private void whenReady(int gen, boolean animate, int tries) {
        if (gen != generation) return;
        if (a() == null && tries < 100) {
            pager.postDelayed(() -> whenReady(gen, animate, tries + 1), 10);
            return;
        }
        if (ready != null && a() != null && c() != null) ready.a(id);
        move(1f, animate);
    }

    /** Exit: moves 1 -> 0, leaving. */
    public void b(boolean withAnimation) {
        entered = false;
        generation++;
        move(0f, withAnimation);
    }

    public View a() { return id == null ? null : toTracker.c((Integer) id); }

    public View c() { return id == null ? null : fromTracker.c((Integer) id); }

    public boolean b() { return !entered; }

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
        View v = a();
        if (v instanceof GestureImageView) ((GestureImageView) v).getPositionAnimator().setPosition(p, !entered);
        for (PositionUpdateListener l : new ArrayList<>(listeners)) l.onPositionUpdate(p, !entered);
    }
}
