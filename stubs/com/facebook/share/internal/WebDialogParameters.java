// Stand-in (stubs/) for Facebook's web and feed dialog parameters.
package com.facebook.share.internal;

import android.os.Bundle;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;

public final class WebDialogParameters {
    public static Bundle create(ShareLinkContent c) { return url("href", c); }
    /**
     * Empty here; the SDK's bundle carries the action type and properties.
     */
    public static Bundle create(ShareOpenGraphContent c) { return new Bundle(); }
    public static Bundle createForFeed(ShareLinkContent c) { return url("link", c); }

    private static Bundle url(String key, ShareLinkContent c) {
        Bundle p = new Bundle();
        p.putString(key, String.valueOf(c.getContentUrl()));
        return p;
    }
}
