// Stand-in (stubs/) for the support library's RecyclerView.ViewHolder: an item view plus its place in the list.
package android.support.v7.widget;

import android.view.View;

public class fa {
    public final View a;
    int pos = -1, type;

    public fa(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        a = itemView;
    }
}
