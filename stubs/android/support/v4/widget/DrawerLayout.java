// Stand-in (stubs/) for the support library's DrawerLayout: the start-gravity child is a drawer, GONE until opened.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isDrawer(View v) {
        if (!(v.getLayoutParams() instanceof FrameLayout.LayoutParams)) return false;
        int g = ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity;
        // Only a left-side drawer is recognised in this stub, unlike the support library, which
        // also handles right and end drawers.
        return g != -1 && (Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) child.setVisibility(GONE);
    }

    public void openDrawer(View drawer) {
        // Opening here is an instant visibility change, unlike the support library's sliding
        // animation.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    // A touch outside an open drawer closes it (and is consumed).
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (isDrawer(c) && isDrawerOpen(c) && (ev.getX() < c.getLeft() || ev.getX() >= c.getRight()
                        || ev.getY() < c.getTop() || ev.getY() >= c.getBottom())) {
                    closeDrawer(c);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
