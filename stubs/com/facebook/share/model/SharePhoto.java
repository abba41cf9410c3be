// Stand-in (stubs/) for Facebook's shared photo (a bitmap).
package com.facebook.share.model;

import android.graphics.Bitmap;

public class SharePhoto {
    private Bitmap bitmap;
    public Bitmap getBitmap() { return bitmap; }

    public static class Builder {
        private final SharePhoto p = new SharePhoto();
        public Builder setBitmap(Bitmap b) { p.bitmap = b; return this; }
        /**
         * Reuses one instance, unlike the SDK's copies.
         */
        public SharePhoto build() { return p; }
    }
}
