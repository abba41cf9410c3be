// Stand-in (stubs/) for the Facebook SDK initializer: keeps the application context.
package com.facebook;

import android.content.Context;

public final class r {
    private static Context context;
    public static void a(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }
    public static Context b() { return context; }
}
