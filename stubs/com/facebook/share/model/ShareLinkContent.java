// Stand-in (stubs/) for Facebook's link share content.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent extends ShareContent {
    private Uri url;
    public Uri getContentUrl() { return url; }

    public static class Builder {
        private final ShareLinkContent c = new ShareLinkContent();
        public Builder setContentUrl(Uri url) { c.url = url; return this; }
        /**
         * Returns the builder's one instance, unlike the SDK's fresh copy.
         */
        public ShareLinkContent build() { return c; }
    }
}
