// Stand-in (stubs/) for Volley's DefaultRetryPolicy: each retry grows the timeout by timeout * backoff.
package com.android.volley;

public class DefaultRetryPolicy implements RetryPolicy {
    private int timeoutMs, retries;
    private final int maxRetries;
    private final float backoff;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        timeoutMs = initialTimeoutMs;
        maxRetries = maxNumRetries;
        backoff = backoffMultiplier;
    }

    public int getCurrentTimeout() { return timeoutMs; }
    public int getCurrentRetryCount() { return retries; }

    public void retry(VolleyError error) throws VolleyError {
        if (++retries > maxRetries) throw error;
        timeoutMs += (int) (timeoutMs * backoff);
    }
}
