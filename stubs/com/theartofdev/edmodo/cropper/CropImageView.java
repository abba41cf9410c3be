// Stand-in (stubs/) for the crop view: a fit-centre image whose crop window is the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context c) { this(c, null); }

    public CropImageView(Context c, AttributeSet attrs) {
        super(c, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** The cropped image (the whole image) at its own resolution, or null without an image. */
    public Bitmap getCroppedImage() {
        Drawable d = getDrawable();
        Bitmap src = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        if (src != null) return src.copy(Bitmap.Config.ARGB_8888, true);
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return null;
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Rect old = d.copyBounds();
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        d.setBounds(old);
        return b;
    }
}
