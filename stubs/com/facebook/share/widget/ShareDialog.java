// Stand-in (stubs/) for Facebook's ShareDialog: bound to an activity, it picks a mode handler, starts its intent, reports results.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.*;
import android.util.Log;
import com.facebook.*;
import com.facebook.internal.*;
import com.facebook.share.Sharer;
import com.facebook.share.model.*;
import java.util.*;

public class ShareDialog {
    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    public static final int REQUEST_CODE = 0xface;
    private final Activity activity;
    private final List<FacebookDialogBase.ModeHandler> handlers = Arrays.asList(new NativeHandler(this), new FeedHandler(this), new WebShareHandler(this));
    private FacebookCallback<Sharer.Result> callback;
    public ShareDialog(Activity activity) { this.activity = activity; }
    Activity getActivityContext() { return activity; }

    void logDialogShare(Activity from, ShareContent content, Mode mode) {
        // Only writes a debug log line, unlike the SDK, which records a share-dialog app event.
        Log.d("ShareDialog", from.getClass().getSimpleName() + " shares " + content.getClass().getSimpleName() + " in mode " + mode);
    }

    AppCall createBaseAppCall() { return new AppCall(REQUEST_CODE); }
    /**
     * Always false with no setter, unlike the SDK, where setShouldFailOnDataError can turn it on.
     */
    boolean getShouldFailOnDataError() { return false; }

    static boolean canShowNative(Class<? extends ShareContent> type) {
        if (getFeature(type) == null || ShareOpenGraphContent.class.isAssignableFrom(type)) return false;
        Context ctx = FacebookSdk.getApplicationContext();
        if (ctx == null) throw new FacebookException("SDK not initialized: call FacebookSdk.sdkInitialize(Context)");
        return ctx.getPackageManager().resolveActivity(new Intent(DialogPresenter.ACTION).setPackage(DialogPresenter.PACKAGE), 0) != null;
    }

    static boolean canShowWebTypeCheck(Class<? extends ShareContent> type) {
        return ShareLinkContent.class.isAssignableFrom(type) || ShareOpenGraphContent.class.isAssignableFrom(type);
    }

    static String getFeature(Class<? extends ShareContent> type) {
        if (SharePhotoContent.class.isAssignableFrom(type)) return "PHOTOS";
        if (ShareLinkContent.class.isAssignableFrom(type)) return "LINK";
        return ShareOpenGraphContent.class.isAssignableFrom(type) ? "OPEN_GRAPH" : null;
    }

    private FacebookDialogBase.ModeHandler handler(ShareContent content, Mode mode) {
        for (FacebookDialogBase.ModeHandler h : handlers) if ((mode == Mode.AUTOMATIC || h.getMode() == mode) && h.canShow(content)) return h;
        return null;
    }

    public boolean canShow(ShareContent content, Mode mode) { return handler(content, mode) != null; }

    public void show(ShareContent content, Mode mode) {
        try {
            FacebookDialogBase.ModeHandler h = handler(content, mode);
            if (h == null) throw new FacebookException("Cannot share " + content + " in mode " + mode);
            AppCall call = h.createAppCall(content);
            activity.startActivityForResult(call.getRequestIntent(), call.getRequestCode());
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
