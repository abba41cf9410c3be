// Stand-in (stubs/) for Volley's TimeoutError: connect or read timeout.
package com.android.volley;

public class TimeoutError extends VolleyError {
    public TimeoutError() { super("timeout"); }
}
