// Stand-in (stubs/) for Facebook's legacy native share parameters (same keys as b).
package com.facebook.share.a;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;
import java.util.UUID;

public final class a {
    public static Bundle a(UUID callId, ShareContent content, boolean shouldFailOnDataError) {
        return b.a(callId, content, shouldFailOnDataError);
    }
}
