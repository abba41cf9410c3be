// Stand-in (stubs/) for Facebook's dialog intents: the native app's platform activity or a web dialog URL.
package com.facebook.b;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class q {
    public static final String ACTION = "com.facebook.platform.PLATFORM_ACTIVITY", PACKAGE = "com.facebook.katana";

    public static void a(a call, r provider, String feature) {
        call.a(new Intent(ACTION).setPackage(PACKAGE).putExtra("call_id", call.c().toString())
                .putExtra("feature", feature).putExtra("params", provider.a()));
    }

    public static void a(a call, String action, Bundle params) {
        Uri.Builder u = Uri.parse("https://m.facebook.com/dialog/" + action).buildUpon();
        for (String k : params.keySet()) u.appendQueryParameter(k, String.valueOf(params.get(k)));
        call.a(new Intent(Intent.ACTION_VIEW, u.appendQueryParameter("call_id", call.c().toString()).build()));
    }
}
