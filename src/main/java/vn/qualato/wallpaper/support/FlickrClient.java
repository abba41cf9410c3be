/*
 * Builds Flickr REST query URLs, either for one fixed photoset or for a tag search, and queues
 * them as GsonRequests on the shared RequestManager queue. Both kinds ask for 30 results per page,
 * as JSON with no callback wrapper. Each request carries a response listener and an error listener
 * that hold the caller's PhotoListener and the page number, so results arrive later through that
 * listener rather than as return values. The host can be redirected with the flickr.host system
 * property.
 */
package vn.qualato.wallpaper.support;

import android.net.Uri;

import com.android.volley.Request;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.SampleApplication;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickr;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickrSearch;

public class FlickrClient {
    private static final String TAG = FlickrClient.class.getSimpleName();
    private SampleApplication application;

    public FlickrClient(SampleApplication application) {
        this.application = application;
    }

    /**
     * synchronized only serializes building and queuing. The network call runs later on Volley's
     * queue, so this method returns before any result exists.
     */
    public synchronized void fetchPhotos(int page, PhotoListener callback) {
        String url = "https://api.flickr.com/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_FLICKR_API_KEY&photoset_id=72157682099281104&extras=tags%2Curl_s%2Curl_o&format=json&nojsoncallback=1&per_page=30";
        StringBuilder builder = new StringBuilder(withHost(url));
        // The page is appended unchecked; the response listener later compares it with the
        // reported page count to decide hasMore.
        builder.append("&page=").append(page);
        GsonRequest<ResponsePhotoFlickr> request = new GsonRequest<>(Request.Method.GET,
                builder.toString(), ResponsePhotoFlickr.class, null,
                new PhotoSetResponseListener(this, callback, page),
                new PhotoSetErrorListener(this, callback));
        Logger.debug(TAG, "getListPhoto: " + builder.toString());
        // Caching is off, so every page is fetched from the network. Both kinds of request share
        // the tag TAG_GET_PHOTO.
        RequestManager.getInstance(application).addToRequestQueue(request, "TAG_GET_PHOTO", false);
    }

    public synchronized void searchPhotos(String tags, int page, PhotoListener callback) {
        // Unlike the photoset fetch, the search filters on one user, on safe search and on a
        // minimum upload date.
        String url = "https://api.flickr.com/services/rest/?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&user_id=12345678%40N00&safe_search=1&extras=tags%2Curl_s%2Curl_o&format=json&nojsoncallback=1&per_page=30&min_upload_date=1497057757";
        StringBuilder builder = new StringBuilder(withHost(url));
        // Tags are percent-encoded, so a search for "red car" is sent as tags=red%20car.
        builder.append("&page=").append(page).append("&tags=").append(Uri.encode(tags));
        GsonRequest<ResponsePhotoFlickrSearch> request = new GsonRequest<>(Request.Method.GET,
                builder.toString(), ResponsePhotoFlickrSearch.class, null,
                new SearchResponseListener(this, callback, page),
                new SearchErrorListener(this, callback));
        Logger.debug(TAG, "getListPhoto: " + builder.toString());
        RequestManager.getInstance(application).addToRequestQueue(request, "TAG_GET_PHOTO", false);
    }

    // The API host is a setting: the system property flickr.host, when set, takes its place.
    private static String withHost(String url) {
        String host = System.getProperty("flickr.host");
        // The replaced prefix includes the https scheme, so the property value must supply its own
        // scheme; the path and query stay unchanged.
        return host == null ? url : url.replace("https://api.flickr.com", host);
    }
}
