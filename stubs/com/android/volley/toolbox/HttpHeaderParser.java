// Stand-in (stubs/) for Volley's toolbox.HttpHeaderParser: cache entry (etag, max-age ttl) from response headers.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

public class HttpHeaderParser {
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        String control = String.valueOf(response.headers.get("Cache-Control"));
        if (control.matches(".*max-age=\\d+.*"))
            entry.ttl = System.currentTimeMillis() + 1000 * Long.parseLong(control.replaceAll(".*max-age=(\\d+).*", "$1"));
        return entry;
    }
}
