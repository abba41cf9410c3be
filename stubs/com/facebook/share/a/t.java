// Stand-in (stubs/) for Facebook's web (a) and feed (b) dialog parameters.
package com.facebook.share.a;

import android.os.Bundle;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;

public final class t {
    public static Bundle a(ShareLinkContent c) { return url("href", c); }
    public static Bundle a(ShareOpenGraphContent c) { return new Bundle(); }
    public static Bundle b(ShareLinkContent c) { return url("link", c); }

    private static Bundle url(String key, ShareLinkContent c) {
        Bundle p = new Bundle();
        p.putString(key, String.valueOf(c.getContentUrl()));
        return p;
    }
}
