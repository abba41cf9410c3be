// Stand-in (stubs/) for the FAB menu: a vertical list whose "+" button shows/hides the action buttons.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    private final Button menuButton;
    private boolean opened;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menuButton = new Button(context);
        menuButton.setText("+");
        menuButton.setOnClickListener(v -> setOpened(!opened));
        addView(menuButton);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        removeView(menuButton);
        addView(menuButton);
        setOpened(opened);
    }

    public boolean isOpened() { return opened; }

    /** Closes the menu (at once; the stand-in has no animation). */
    public void close(boolean animate) { setOpened(false); }

    public void setOpened(boolean open) {
        opened = open;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) child.setVisibility(open ? VISIBLE : GONE);
        }
        menuButton.setRotation(open ? 45 : 0);
    }
}
