/*
 * Reports any Volley failure of a photoset fetch to the PhotoListener as error code 1.
 */
package vn.qualato.wallpaper.support;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import vn.qualato.wallpaper.vg.PhotoListener;

class PhotoSetErrorListener implements Response.ErrorListener {
    final FlickrClient client;
    final PhotoListener callback;

    PhotoSetErrorListener(FlickrClient client, PhotoListener callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Code 1 covers every VolleyError, including ParseError from GsonRequest;
        // PhotoSetResponseListener uses 0 for a reply that parsed but was unusable.
        if (callback != null)
            callback.onError(1);
    }
}
