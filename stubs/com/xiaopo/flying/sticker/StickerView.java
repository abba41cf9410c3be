// Stand-in (stubs/) for the sticker library's view: children, then stickers, then a border around the focused one; drag to move.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker focused;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        border.setColor(0xFFFFFFFF);
    }

    public List<Sticker> getStickers() { return stickers; }

    /** Adds and focuses the sticker; position 1 centres it, anything else puts it at the top left. */
    public StickerView addSticker(Sticker s, int position) {
        // Honours only position 1 (centre) and keeps the sticker's size; the library also handles
        // its other side flags and scales stickers down to fit.
        if (position == 1) s.getMatrix().setTranslate((getWidth() - s.getWidth()) / 2f, (getHeight() - s.getHeight()) / 2f);
        stickers.add(s);
        focused = s;
        invalidate();
        return this;
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
        if (focused != null) canvas.drawRect(focused.getBounds(), border);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            focused = null;
            for (int i = stickers.size() - 1; i >= 0 && focused == null; i--)
                if (stickers.get(i).contains(e.getX(), e.getY())) focused = stickers.get(i);
            lastX = e.getX();
            lastY = e.getY();
            invalidate();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) { return focused != null; }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (focused == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only one-finger dragging; the library also zooms and rotates with two fingers and
            // shows its corner icons.
            focused.getMatrix().postTranslate(e.getX() - lastX, e.getY() - lastY);
            lastX = e.getX();
            lastY = e.getY();
            invalidate();
        }
        return true;
    }

    @Override public void clearFocus() {
        super.clearFocus();
        focused = null;
        invalidate();
    }
}
