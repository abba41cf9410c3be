// Stand-in (stubs/) for the support library's Toolbar.OnMenuItemClickListener.
package android.support.v7.widget;

import android.view.MenuItem;

public interface gm {
    boolean a(MenuItem item);
}
