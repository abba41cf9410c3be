// Stand-in (stubs/) for Volley's ServerError: non-2xx HTTP answer.
package com.android.volley;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) { super(response); }
}
