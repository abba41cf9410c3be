// Stand-in (stubs/) for Facebook's ShareDialog: the share dialog bound to an activity.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.share.b.d;

public class ShareDialog extends com.facebook.share.b.a {
    public interface Mode {
        d AUTOMATIC = d.AUTOMATIC;
        d NATIVE = d.NATIVE;
        d WEB = d.WEB;
        d FEED = d.FEED;
    }

    public ShareDialog(Activity activity) {
        super(activity);
    }
}
