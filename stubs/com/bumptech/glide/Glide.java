// Stand-in (stubs/) for Glide's entry point: request managers and cancelling a view's load.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;

public class Glide {
    public static RequestManager with(Context ctx) { return new RequestManager(ctx); }

    /** Cancels the load stored on the view (tag id from ViewTarget.setTagId): its result never reaches the view. */
    public static void clear(View view) {
        Object old = view.getTag(ViewTarget.getTagId());
        if (old instanceof RequestBuilder.Load) ((RequestBuilder.Load) old).cancelled = true;
        view.setTag(ViewTarget.getTagId(), null);
    }
}
