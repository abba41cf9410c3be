// Stand-in (stubs/) for material-dialogs: the dialog (a framework Dialog with its own title view and custom view), its builder
// (title, content, custom view and a button row) and the button callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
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

public class MaterialDialog extends Dialog {
    TextView titleView;
    View customView;

    MaterialDialog(Context context) { super(context); }

    public View getCustomView() { return customView; }

    @Override public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
    }

    public static class Builder {
        private final Context context;
        private int titleRes, layoutRes, positiveRes, negativeRes;
        private CharSequence title, content;
        private boolean autoDismiss = true, wrapInScroll;
        private SingleButtonCallback onPositive, onNegative;
        private ButtonCallback callback;
        private DialogInterface.OnShowListener showListener;

        public Builder(Context context) { this.context = context; }

        public Builder title(int titleRes) { this.titleRes = titleRes; return this; }

        public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

        public Builder customView(int layoutRes, boolean wrapInScrollView) { this.layoutRes = layoutRes; wrapInScroll = wrapInScrollView; return this; }

        public Builder titleAndContent(CharSequence title, CharSequence content) {
            if (title != null) this.title = title;
            if (content != null) this.content = content;
            return this;
        }

        public Builder positiveText(int positiveTextRes) { positiveRes = positiveTextRes; return this; }

        public Builder negativeText(int negativeTextRes) { negativeRes = negativeTextRes; return this; }

        public Builder onPositive(SingleButtonCallback onPositive) { this.onPositive = onPositive; return this; }

        public Builder onNegative(SingleButtonCallback onNegative) { this.onNegative = onNegative; return this; }

        public Builder showListener(DialogInterface.OnShowListener l) { showListener = l; return this; }

        public Builder callback(ButtonCallback callback) { this.callback = callback; return this; }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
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
                    // A title resource that cannot be found is skipped here and the title row is
                    // hidden, unlike the library's title(int), which reads the text at once and
                    // throws Resources.NotFoundException.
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
            addButton(dialog, buttons, negativeRes, onNegative, DialogAction.NEGATIVE);
            addButton(dialog, buttons, positiveRes, onPositive, DialogAction.POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            if (showListener != null) dialog.setOnShowListener(showListener);
            return dialog;
        }

        private void addButton(MaterialDialog dialog, LinearLayout row, int textRes, SingleButtonCallback action, DialogAction which) {
            if (textRes == 0) return;
            Button b = new Button(context);
            b.setText(textRes);
            b.setOnClickListener(v -> {
                if (action != null) action.onClick(dialog, which);
                if (callback != null) callback.onAny(dialog, which);
                if (autoDismiss) dialog.dismiss();
            });
            row.addView(b);
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    // Told of every button click.
    public abstract static class ButtonCallback {
        public void onAny(MaterialDialog dialog, DialogAction which) {}
    }
}
