/*
 * Turns a parsed photoset reply into a PhotoListener call. It passes the photo list with a
 * has-more flag when the status is ok and the list is present, and error code 0 otherwise. The
 * page captured when FlickrClient queued the request decides the flag.
 */
package vn.qualato.wallpaper.support;

import com.android.volley.Response;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.model.PhotoSetFlickr;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickr;

class PhotoSetResponseListener implements Response.Listener<ResponsePhotoFlickr> {
    final FlickrClient client;
    final PhotoListener callback;
    final int page;

    PhotoSetResponseListener(FlickrClient client, PhotoListener callback, int page) {
        this.client = client;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onResponse(ResponsePhotoFlickr response) {
        boolean hasMore = false;
        if (callback != null) {
            // The stat field must equal "ok" exactly; any other value, null included, leads to
            // error 0.
            if ("ok".equals(response.getStat())) {
                PhotoSetFlickr resPhoto = response.getPhotoSet();
                if (resPhoto != null && resPhoto.getPhotoFlickrs() != null) {
                    // More pages exist when the reported total exceeds the requested page: with 3
                    // pages, page 2 gives true and page 3 gives false.
                    if (resPhoto.getPages() > page) {
                        hasMore = true;
                    }
                    callback.onPhotosLoaded(resPhoto.getPhotoFlickrs(), hasMore);
                } else {
                    callback.onError(0);
                }
            } else {
                callback.onError(0);
            }
        }
    }
}
