// Stand-in (stubs/) for Volley's NoConnectionError: connection or I/O failure.
package com.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) { super(cause); }
}
