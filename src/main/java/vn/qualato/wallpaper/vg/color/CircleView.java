/*
 * Draws a round colour swatch. setBackgroundColor is overridden to colour a fill paint rather than
 * the view background. onDraw centres a circle whose radius is half the shorter side, and in the
 * activated state adds a dark grey ring at the edge while the fill shrinks to 70 percent.
 */
package vn.qualato.wallpaper.vg.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A circle filled with the colour given as background; when selected it shrinks inside a ring.
 */
public class CircleView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ring.setColor(Color.DKGRAY);
    }

    @Override
    public void setBackgroundColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (isActivated()) {
            // The stroke is centred on its path, so insetting by half its width keeps the ring
            // inside the view: a 60 px square with a 6 px stroke draws the ring at radius 27.
            canvas.drawCircle(cx, cy, radius - ring.getStrokeWidth() / 2, ring);
            radius *= 0.7f;
        }
        canvas.drawCircle(cx, cy, radius, fill);
    }
}
