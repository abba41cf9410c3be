/*
 * Image view that keeps a fixed width-to-height ratio, taken from the aspect attribute or 16:9 by
 * default. onMeasure starts from whichever side the parent constrains, preferring width, derives
 * the other side with computeSize and passes both to ImageView as exact sizes. Padding is left out
 * of the ratio and added back afterwards.
 */
package vn.qualato.wallpaper.vg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import vn.qualato.wallpaper.vg.R;

public class AspectImageView extends ImageView {
    private float aspectRatio = 16f / 9f;

    public AspectImageView(Context context) {
        super(context);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, new int[]{R.attr.aspect});
        // A layout without the aspect attribute keeps the 16:9 default.
        aspectRatio = arr.getFloat(0, aspectRatio);
        arr.recycle();
    }

    // mode 0 derives the height from the given width, any other value the width from the given height
    private int computeSize(int givenSize, float aspectRatio, int mode) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();

        if (mode == 0) {
            // Example: width 1960 with 20 px padding on the left and right and ratio 16/9 gives
            // round(1920 / 1.778) = 1080, plus the vertical padding.
            return Math.round((givenSize - horizontalPadding) / aspectRatio) + verticalPadding;
        } else {
            return horizontalPadding + Math.round((givenSize - verticalPadding) * aspectRatio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST counts as a fixed width, so the view takes the full available width.
        boolean exactSize = widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST;

        if (exactSize) {
            height = computeSize(width, aspectRatio, 0);
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            width = computeSize(height, aspectRatio, 1);
        } else {
            // With both sides unspecified there is no side to start from, so measuring fails.
            throw new IllegalArgumentException("Either width or height should have exact value");
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
