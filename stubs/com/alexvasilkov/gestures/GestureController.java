// Stand-in (stubs/) for gesture-views' controller: double-tap zoom, pan while zoomed, single tap = click.
package com.alexvasilkov.gestures;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.alexvasilkov.gestures.views.GestureImageView;

public class GestureController {
    private final Settings settings = new Settings();
    private final Matrix zoom = new Matrix();
    private final float[] values = new float[9];
    private final GestureImageView view;
    private final GestureDetector detector;
    private ViewPager pager;

    public GestureController(GestureImageView v) {
        view = v;
        detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return view.performClick(); }

            @Override public boolean onDoubleTap(MotionEvent e) {
                if (!settings.enabled) return false;
                if (isZoomed()) zoom.reset();
                else zoom.setScale(settings.maxZoom, settings.maxZoom,
                        e.getX() - view.getPaddingLeft(), e.getY() - view.getPaddingTop());
                view.applyZoom();
                return true;
            }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!settings.enabled || !isZoomed()) return false;
                zoom.postTranslate(-dx, -dy);
                view.applyZoom();
                return true;
            }
        });
    }

    public Settings getSettings() { return settings; }

    public void enableScrollInViewPager(ViewPager p) { pager = p; }

    public Matrix getZoomMatrix() { return zoom; }

    public float getZoom() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public boolean isZoomed() { return getZoom() > 1.001f; }

    public void resetZoom() {
        zoom.reset();
        view.applyZoom();
    }

    /**
     * Only taps, double taps and one-finger drags reach the detector in this stub, so pinch zoom,
     * rotation and fling do nothing, unlike gesture-views' controller, which handles them.
     */
    public boolean onTouch(MotionEvent e) {
        ViewParent parent = view.getParent();
        if (pager != null && parent != null && isZoomed()) parent.requestDisallowInterceptTouchEvent(true);
        detector.onTouchEvent(e);
        return true;
    }
}
