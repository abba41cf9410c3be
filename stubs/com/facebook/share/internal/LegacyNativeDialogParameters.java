// Stand-in (stubs/) for Facebook's legacy native share parameters (same keys as the new protocol).
package com.facebook.share.internal;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;
import java.util.UUID;

public final class LegacyNativeDialogParameters {
    public static Bundle create(UUID callId, ShareContent content, boolean shouldFailOnDataError) {
        return NativeDialogParameters.create(callId, content, shouldFailOnDataError);
    }
}
