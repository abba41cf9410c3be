// Stand-in (stubs/) for gesture-views' pager view holder.
package com.alexvasilkov.gestures.commons;

import android.view.View;

public class d {
    public final View a;

    public d(View itemView) { a = itemView; }
}
