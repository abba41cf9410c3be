// Stand-in (stubs/) for Facebook's share dialog: picks a mode handler, starts its intent, reports results.
package com.facebook.share.b;

import android.app.Activity;
import android.content.*;
import android.util.Log;
import com.facebook.*;
import com.facebook.b.q;
import com.facebook.b.t;
import com.facebook.share.Sharer;
import com.facebook.share.model.*;
import java.util.*;

public class a {
    public static final int REQUEST_CODE = 0xface;
    private final Activity activity;
    private final List<t> handlers = Arrays.asList(new e(this), new c(this), new g(this));
    private FacebookCallback<Sharer.Result> callback;
    protected a(Activity activity) { this.activity = activity; }
    Activity b() { return activity; }

    void a(Activity from, ShareContent content, d mode) {
        Log.d("ShareDialog", from.getClass().getSimpleName() + " shares " + content.getClass().getSimpleName() + " in mode " + mode);
    }

    com.facebook.b.a d() { return new com.facebook.b.a(REQUEST_CODE); }
    boolean e() { return false; }

    static boolean d(Class<? extends ShareContent> type) {
        if (f(type) == null || ShareOpenGraphContent.class.isAssignableFrom(type)) return false;
        Context ctx = r.b();
        if (ctx == null) throw new FacebookException("SDK not initialized: call com.facebook.r.a(Context)");
        return ctx.getPackageManager().resolveActivity(new Intent(q.ACTION).setPackage(q.PACKAGE), 0) != null;
    }

    static boolean e(Class<? extends ShareContent> type) {
        return ShareLinkContent.class.isAssignableFrom(type) || ShareOpenGraphContent.class.isAssignableFrom(type);
    }

    static String f(Class<? extends ShareContent> type) {
        if (SharePhotoContent.class.isAssignableFrom(type)) return "PHOTOS";
        if (ShareLinkContent.class.isAssignableFrom(type)) return "LINK";
        return ShareOpenGraphContent.class.isAssignableFrom(type) ? "OPEN_GRAPH" : null;
    }

    private t handler(ShareContent content, d mode) {
        for (t h : handlers) if ((mode == d.AUTOMATIC || h.a() == mode) && h.a(content)) return h;
        return null;
    }

    public boolean canShow(ShareContent content, d mode) { return handler(content, mode) != null; }

    public void show(ShareContent content, d mode) {
        try {
            t h = handler(content, mode);
            if (h == null) throw new FacebookException("Cannot share " + content + " in mode " + mode);
            com.facebook.b.a call = h.b(content);
            activity.startActivityForResult(call.b(), call.a());
        } catch (FacebookException ex) {
            if (callback == null) throw ex;
            callback.onError(ex);
        }
    }

    /** Results: extra "error" -> onError, RESULT_OK -> onSuccess (extra "postId"), otherwise onCancel. */
    public void registerCallback(CallbackManager manager, FacebookCallback<Sharer.Result> cb) {
        callback = cb;
        ((CallbackManager.Impl) manager).put(REQUEST_CODE, (requestCode, resultCode, data) -> {
            String error = data == null ? null : data.getStringExtra("error");
            if (error != null) cb.onError(new FacebookException(error));
            else if (resultCode == Activity.RESULT_OK) cb.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra("postId")));
            else cb.onCancel();
            return true;
        });
    }
}
