// Stand-in (stubs/) for Volley's RequestQueue: HttpURLConnection on worker threads, delivery on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

public class RequestQueue {
    private static final String FLICKR = "https://api.flickr.com";
    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "volley-worker");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(Request<T> request) {
        workers.execute(() -> {
            Response<T> response;
            try {
                response = request.parseNetworkResponse(perform(request));
            } catch (VolleyError e) {
                response = Response.error(e);
            } catch (RuntimeException e) {
                response = Response.error(new ParseError(e));
            }
            Response<T> done = response;
            main.post(() -> {
                if (done.isSuccess()) request.deliverResponse(done.result);
                else request.deliverError(done.error);
            });
        });
        return request;
    }

    private static NetworkResponse perform(Request<?> request) throws VolleyError {
        RetryPolicy policy = request.getRetryPolicy();
        while (true) {
            try {
                return attempt(request, policy.getCurrentTimeout());
            } catch (TimeoutError e) {
                policy.retry(e);
            }
        }
    }

    private static NetworkResponse attempt(Request<?> request, int timeoutMs) throws VolleyError {
        String url = request.getUrl(), host = System.getProperty("flickr.host");
        if (host != null && url.startsWith(FLICKR)) url = host + url.substring(FLICKR.length());
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(timeoutMs);
            c.setReadTimeout(timeoutMs);
            c.setUseCaches(false);
            boolean post = request.getMethod() == Request.Method.POST;
            c.setRequestMethod(post ? "POST" : "GET");
            request.getHeaders().forEach(c::setRequestProperty);
            byte[] body = post ? request.p() : null;
            if (body != null) {
                if (c.getRequestProperty("Content-Type") == null)
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + request.n());
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) { out.write(body); }
            }
            int code = c.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            c.getHeaderFields().forEach((k, v) -> { if (k != null && !v.isEmpty()) headers.put(k, v.get(0)); });
            byte[] data = new byte[0];
            try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
                if (in != null) data = in.readAllBytes();
            }
            NetworkResponse response = new NetworkResponse(code, data, headers);
            if (code / 100 != 2) throw new ServerError(response);
            return response;
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
