// Stand-in (stubs/) for material-dialogs' builder: title, content, custom view and a button row.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class o {
    private final Context context;
    private int titleRes, layoutRes, positiveRes, negativeRes;
    private CharSequence title, content;
    private boolean autoDismiss = true, wrapInScroll;
    private x onPositive, onNegative;
    private ai callback;
    private DialogInterface.OnShowListener showListener;

    public o(Context context) { this.context = context; }

    public o a(int titleRes) { this.titleRes = titleRes; return this; }

    public o a(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

    public o a(int layoutRes, boolean wrapInScrollView) { this.layoutRes = layoutRes; wrapInScroll = wrapInScrollView; return this; }

    public o a(CharSequence title, CharSequence content) {
        if (title != null) this.title = title;
        if (content != null) this.content = content;
        return this;
    }

    public o c(int positiveTextRes) { positiveRes = positiveTextRes; return this; }

    public o d(int negativeTextRes) { negativeRes = negativeTextRes; return this; }

    public o a(x onPositive) { this.onPositive = onPositive; return this; }

    public o b(x onNegative) { this.onNegative = onNegative; return this; }

    public o a(DialogInterface.OnShowListener l) { showListener = l; return this; }

    public o a(ai callback) { this.callback = callback; return this; }

    public j b() {
        j dialog = new j(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 3);
        dialog.titleView = new TextView(context);
        dialog.titleView.setTextSize(20);
        root.addView(dialog.titleView);
        CharSequence t = title;
        if (t == null && titleRes != 0) {
            try {
                t = context.getText(titleRes);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        dialog.setTitle(t);
        if (content != null) {
            TextView text = new TextView(context);
            text.setText(content);
            root.addView(text);
        }
        if (layoutRes != 0) {
            dialog.customView = LayoutInflater.from(context).inflate(layoutRes, root, false);
            if (wrapInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(dialog.customView);
                root.addView(scroll, new LinearLayout.LayoutParams(-1, -2, 1));
            } else {
                // Weight 1: the custom view gets the room left, so the button row stays on screen.
                ((LinearLayout.LayoutParams) dialog.customView.getLayoutParams()).weight = 1;
                root.addView(dialog.customView);
            }
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(dialog, buttons, negativeRes, onNegative, e.NEGATIVE);
        addButton(dialog, buttons, positiveRes, onPositive, e.POSITIVE);
        root.addView(buttons);
        dialog.setContentView(root);
        if (showListener != null) dialog.setOnShowListener(showListener);
        return dialog;
    }

    private void addButton(j dialog, LinearLayout row, int textRes, x action, e which) {
        if (textRes == 0) return;
        Button b = new Button(context);
        b.setText(textRes);
        b.setOnClickListener(v -> {
            if (action != null) action.a(dialog, which);
            if (callback != null) callback.a(dialog, which);
            if (autoDismiss) dialog.dismiss();
        });
        row.addView(b);
    }
}
