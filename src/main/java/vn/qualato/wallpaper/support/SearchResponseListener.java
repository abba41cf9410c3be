/*
 * Turns a parsed search reply into a PhotoListener call. The search response exposes its results
 * through the same PhotoSetFlickr type as the photoset fetch. An ok status with a present list
 * yields the photos plus a has-more flag, and anything else yields error code 0.
 */
package vn.qualato.wallpaper.support;

import com.android.volley.Response;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.model.PhotoSetFlickr;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickrSearch;

class SearchResponseListener implements Response.Listener<ResponsePhotoFlickrSearch> {
    final FlickrClient client;
    final PhotoListener callback;
    final int page;

    SearchResponseListener(FlickrClient client, PhotoListener callback, int page) {
        this.client = client;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onResponse(ResponsePhotoFlickrSearch response) {
        boolean hasMore = false;
        if (callback != null) {
            // Comparing against the literal "ok" keeps a null stat from throwing; it falls through
            // to error 0.
            if ("ok".equals(response.getStat())) {
                PhotoSetFlickr resPhoto = response.getPhotoSet();
                if (resPhoto != null && resPhoto.getPhotoFlickrs() != null) {
                    // The flag compares the total page count with the page this search asked for:
                    // 5 pages at page 4 gives true, and at page 5 gives false.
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
