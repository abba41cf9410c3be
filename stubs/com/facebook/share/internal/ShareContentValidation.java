// Stand-in (stubs/) for Facebook's share content validation (native and web).
package com.facebook.share.internal;

import com.facebook.FacebookException;
import com.facebook.share.model.*;

public final class ShareContentValidation {
    /**
     * Checks only null content, links and photos; the SDK also validates video, media and Open
     * Graph content.
     */
    public static void validateForNativeShare(ShareContent c) {
        check(c, c == null || c instanceof ShareLinkContent && ((ShareLinkContent) c).getContentUrl() == null);
        if (c instanceof SharePhotoContent) {
            check(c, ((SharePhotoContent) c).getPhotos().isEmpty());
            for (SharePhoto p : ((SharePhotoContent) c).getPhotos()) check(c, p == null || p.getBitmap() == null);
        }
    }

    public static void validateForWebShare(ShareContent c) {
        check(c, c instanceof SharePhotoContent);
        validateForNativeShare(c);
    }

    private static void check(ShareContent c, boolean invalid) {
        if (invalid) throw new FacebookException("Invalid share content: " + c);
    }
}
