// Stand-in (stubs/) for Volley's VolleyLog: only the debug switch.
package com.android.volley;

public class VolleyLog {
    public static boolean DEBUG = true;
}
