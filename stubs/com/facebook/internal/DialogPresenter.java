// Stand-in (stubs/) for Facebook's dialog intents: the native app's platform activity or a web dialog URL.
package com.facebook.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class DialogPresenter {
    public static final String ACTION = "com.facebook.platform.PLATFORM_ACTIVITY", PACKAGE = "com.facebook.katana";

    public interface ParameterProvider {
        Bundle getParameters();
        Bundle getLegacyParameters();
    }

    /**
     * Always uses getParameters, unlike the SDK, which picks the legacy parameters when the
     * installed app speaks an older protocol version.
     */
    public static void setupAppCallForNativeDialog(AppCall call, ParameterProvider provider, String feature) {
        call.setRequestIntent(new Intent(ACTION).setPackage(PACKAGE).putExtra("call_id", call.getCallId().toString())
                .putExtra("feature", feature).putExtra("params", provider.getParameters()));
    }

    public static void setupAppCallForWebDialog(AppCall call, String action, Bundle params) {
        Uri.Builder u = Uri.parse("https://m.facebook.com/dialog/" + action).buildUpon();
        for (String k : params.keySet()) u.appendQueryParameter(k, String.valueOf(params.get(k)));
        call.setRequestIntent(new Intent(Intent.ACTION_VIEW, u.appendQueryParameter("call_id", call.getCallId().toString()).build()));
    }
}
