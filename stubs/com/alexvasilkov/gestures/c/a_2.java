// Stand-in (stubs/) for gesture-views' view tracker: maps an item position to its view.
package com.alexvasilkov.gestures.c;

import android.view.View;

public abstract class a_2 {
    public abstract View c(int position);
}
