// Stand-in (stubs/) for the Facebook SDK initializer: keeps the application context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context context;
    public static void sdkInitialize(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }
    public static Context getApplicationContext() { return context; }
}
