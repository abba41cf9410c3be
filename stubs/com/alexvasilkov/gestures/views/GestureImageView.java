// Stand-in (stubs/) for gesture-views' image view: fitted image (image matrix) with the controller's zoom on top.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.animation.PositionAnimator;

public class GestureImageView extends ImageView {
    private final Matrix full = new Matrix();
    private final RectF rect = new RectF();
    private GestureController controller;
    private PositionAnimator animator;

    public GestureImageView(Context c) { this(c, null); }

    public GestureImageView(Context c, AttributeSet attrs) {
        super(c, attrs);
        controller = new GestureController(this);
        animator = new PositionAnimator();
        setScaleType(ScaleType.MATRIX);
        applyZoom();
    }

    public GestureController getController() { return controller; }

    public PositionAnimator getPositionAnimator() { return animator; }

    @Override public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        if (controller != null) controller.resetZoom();
    }

    @Override public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (controller != null) controller.resetZoom();
    }

    @Override protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        applyZoom();
    }

    @Override public boolean onTouchEvent(MotionEvent e) { return controller.onTouch(e); }

    /** Fits the drawable, puts the zoom on top and keeps the zoomed image covering/centred in the view. */
    public void applyZoom() {
        if (controller == null) return;
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight(), vh = getHeight() - getPaddingTop() - getPaddingBottom();
        full.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            full.setRectToRect(rect, new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
            Matrix zoom = controller.getZoomMatrix();
            full.postConcat(zoom);
            full.mapRect(rect);
            float dx = fix(rect.left, rect.right, vw), dy = fix(rect.top, rect.bottom, vh);
            zoom.postTranslate(dx, dy);
            full.postTranslate(dx, dy);
        }
        setImageMatrix(full);
    }

    private static float fix(float start, float end, float size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
