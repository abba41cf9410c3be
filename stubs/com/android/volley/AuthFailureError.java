// Stand-in (stubs/) for Volley's AuthFailureError: authentication failure.
package com.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {}
}
