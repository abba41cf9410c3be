// Stand-in (stubs/) for Glide's entry point: request managers and cancelling a view's load.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.g.b.h;

public class g_2 {
    public static RequestManager b(Context ctx) { return new RequestManager(ctx); }

    /** Cancels the load stored on the view (tag id from h.a): its result never reaches the view. */
    public static void a(View view) {
        Object old = view.getTag(h.b());
        if (old instanceof RequestBuilder.Load) ((RequestBuilder.Load) old).cancelled = true;
        view.setTag(h.b(), null);
    }
}
