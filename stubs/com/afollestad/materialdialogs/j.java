// Stand-in (stubs/) for material-dialogs' dialog: a framework Dialog with its own title view and custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class j extends Dialog {
    TextView titleView;
    View customView;

    j(Context context) { super(context); }

    public View h() { return customView; }

    @Override public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
    }
}
