// Stand-in (stubs/) for gesture-views' view tracker: maps an item position to its view.
package com.alexvasilkov.gestures.transition;

import android.view.View;

public abstract class SimpleViewsTracker {
    public abstract View getViewForPosition(int position);
}
