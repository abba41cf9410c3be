package vn.qualato.wallpaper.support;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

/**
 * The Class RequestManager.
 */
public class RequestManager {
    /**
     * The Constant TAG.
     */
    private static final String TAG = RequestManager.class.getSimpleName();
    /**
     * The request queue.
     */
    private static RequestQueue requestQueue;
    /**
     * The retry policy.
     */
    private RetryPolicy retryPolicy;
    /**
     * The context.
     */
    private Context context;
    /**
     * The instance.
     */
    private static RequestManager instance = null;

    /**
     * Instantiates a new request manager.
     *
     * @param context the context
     */
    public RequestManager(Context context) {
        this.context = context;

        // requestQueue is static, so each new RequestManager replaces the queue that all instances
        // share.
        requestQueue = Volley.newRequestQueue(this.context);
        // The first attempt waits 30 s and there are up to 2 retries. Each retry's timeout grows
        // by twice itself: 30 s, then 90 s, then 270 s.
        retryPolicy = new DefaultRetryPolicy(30 * 1000, 2, 2.0f);
    }

    /**
     * Gets the single instance of RequestManager.
     *
     * @param context the context
     * @return single instance of RequestManager
     */
    public static RequestManager getInstance(Context context) {
        // The context from the first call is kept; contexts passed on later calls are ignored.
        // VolleyLog.DEBUG is switched off only at that creation.
        if (instance == null) {
            instance = new RequestManager(context);
            VolleyLog.DEBUG = false;
        }
        return instance;
    }

    /**
     * Gets the request queue.
     *
     * @return the request queue
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * Adds the to request queue.
     *
     * @param <T>            the generic type
     * @param request        the request
     * @param tag            the tag
     * @param shouldCacheReq the should cache req
     */
    public <T> void addToRequestQueue(Request<T> request, String tag,
                                      boolean shouldCacheReq) {
        // A null or empty tag falls back to the class-name tag, so all untagged requests share one
        // tag for cancelAll.
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        request.setRetryPolicy(retryPolicy);
        request.setShouldCache(shouldCacheReq);
        getRequestQueue().add(request);
    }
}
