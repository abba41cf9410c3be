/*
 * Text view that sets its typeface from a font file in the app's assets. Every constructor reads
 * fontName from the first attribute of the CustomFontTextView styleable and then calls
 * applyTypeface; the one- and two-argument constructors delegate to the three-argument one with no
 * default style. Without that attribute a bundled default font path is used instead.
 */
package vn.qualato.wallpaper.vg.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.support.Logger;

public class CustomFontTextView extends TextView {
    private static final String TAG = CustomFontTextView.class.getSimpleName();
    private String fontName;

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView,
            defStyleAttr, 0);
        // Index 0 is the first attribute declared in the styleable; a null result leaves fontName
        // null, so the default font is applied.
        if (a.getString(0) != null) {
            fontName = a.getString(0);
            Logger.log(TAG, "fontNameAsset: " + fontName);
        }
        a.recycle();
        applyTypeface();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView,
            defStyleAttr, defStyleRes);
        if (a.getString(0) != null) {
            fontName = a.getString(0);
            Logger.log(TAG, "fontNameAsset: " + fontName);
        }
        a.recycle();
        applyTypeface();
    }

    private void applyTypeface() {
        // In the layout editor preview no font is loaded and the platform typeface stays.
        if (isInEditMode()) {
            return;
        }
        if (!TextUtils.isEmpty(fontName)) {
            try {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
            } catch (Exception e) {
                Logger.log(TAG, "Exception", e);
            }
        }else{
            try {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/Brandon_reg.otf"));
            } catch (Exception e) {
                Logger.log(TAG, "Exception", e);
            }
        }
    }
}
