// Stand-in (stubs/) for Facebook's native share parameters (new protocol).
package com.facebook.share.internal;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.facebook.share.model.*;
import java.util.ArrayList;
import java.util.UUID;

public final class NativeDialogParameters {
    public static Bundle create(UUID callId, ShareContent content, boolean shouldFailOnDataError) {
        Bundle p = new Bundle();
        p.putString("CALL_ID", String.valueOf(callId));
        p.putBoolean("DATA_FAILURES_FATAL", shouldFailOnDataError);
        if (content instanceof ShareLinkContent) p.putString("LINK", String.valueOf(((ShareLinkContent) content).getContentUrl()));
        if (content instanceof SharePhotoContent) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            // Passes the raw bitmaps, unlike the SDK, which stores photos as call attachments and
            // passes their content URLs.
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) bitmaps.add(photo.getBitmap());
            p.putParcelableArrayList("PHOTOS", bitmaps);
        }
        return p;
    }
}
