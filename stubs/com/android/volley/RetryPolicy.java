// Stand-in (stubs/) for Volley's RetryPolicy: timeout and retry budget of a request.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();
    int getCurrentRetryCount();
    /** Prepares the next attempt, or rethrows the error when no retry is left. */
    void retry(VolleyError error) throws VolleyError;
}
