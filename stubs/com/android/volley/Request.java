// Stand-in (stubs/) for Volley's Request: an HTTP request that parses and delivers its own response.
package com.android.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
    public interface Method { int GET = 0; int POST = 1; }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private Object tag;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);
    private boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse r);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError e) {
        if (errorListener != null) errorListener.onErrorResponse(e);
    }

    public Map<String, String> getHeaders() throws AuthFailureError { return Collections.emptyMap(); }

    /** Body parameters. */
    protected Map<String, String> m() throws AuthFailureError { return null; }

    /** Parameter encoding. */
    protected String n() { return "UTF-8"; }

    /** Body: the url-encoded parameters, null when there are none. */
    public byte[] p() throws AuthFailureError {
        Map<String, String> params = m();
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet())
                sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), n())).append('=').append(URLEncoder.encode(e.getValue(), n()));
            return sb.toString().getBytes(n());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setTag(Object tag) { this.tag = tag; }
    public Object getTag() { return tag; }
    public void setRetryPolicy(RetryPolicy policy) { retryPolicy = policy; }
    public RetryPolicy getRetryPolicy() { return retryPolicy; }
    public void setShouldCache(boolean shouldCache) { this.shouldCache = shouldCache; }
    public String getUrl() { return url; }
    public int getMethod() { return method; }
}
