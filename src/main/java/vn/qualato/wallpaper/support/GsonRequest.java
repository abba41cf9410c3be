/*
 * Volley request that decodes a UTF-8 JSON body with Gson into an instance of a given class, then
 * hands that object to a listener. Volley calls parseNetworkResponse on a worker thread and later
 * calls deliverResponse with the parsed object. A JSON syntax error becomes a ParseError that goes
 * to the error listener instead. An optional string body is sent as is, in the params encoding.
 */
package vn.qualato.wallpaper.support;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    private final String requestBody;
    private final Response.Listener<T> listener;
    /**
     * Both maps start empty and no setter is offered here; getHeaders and getParams return these
     * same map objects.
     */
    private Map<String, String> headers = new HashMap<>();
    private Map<String, String> params = new HashMap<>();
    private Gson gson = new Gson();
    private Class<T> responseClass;

    public GsonRequest(int method, String url, Class<T> clazz, String requestBody, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.requestBody = requestBody;
        this.responseClass = clazz;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;
        try {
            // The charset is fixed to UTF-8, whatever the response headers declare.
            String json = new String(response.data, Charset.forName("UTF-8"));
            Logger.info("GsonRequest", "JSON  " + json);
            // Cache headers are still parsed, although FlickrClient queues its requests with
            // caching turned off.
            result = Response.success(gson.fromJson(json, responseClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            // A malformed body becomes a ParseError, which Volley routes to the error listener
            // instead of the response listener.
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener is allowed; the parsed result is then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public byte[] getBody() {
        try {
            // With no explicit body, Volley's default is used, which builds a body from getParams;
            // that map starts empty here.
            return requestBody == null ? super.getBody() : requestBody.getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            Logger.error("GsonRequest", "UnsupportedEncodingException", e);
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        // Reached only after an exception has been logged; the request then goes out with no body.
        return null;
    }
}
