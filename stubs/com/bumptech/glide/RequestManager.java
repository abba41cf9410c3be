// Stand-in (stubs/) for Glide's RequestManager: starts a request builder for a model.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) { this.context = context; }

    /** model: Integer drawable id, http(s) URL or file path String, or File. */
    public RequestBuilder load(Object model) { return new RequestBuilder(context, model); }
}
