/*
 * Feeds Gson-parsed replies straight into the photoset and search response listeners and their
 * error listeners, outside any Android runtime. Each callback is recorded as one line in heard.
 * The single list compared at the end fixes the order and content of all nine callbacks, one per
 * call.
 */
package vn.qualato.wallpaper.support;

import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import vn.qualato.wallpaper.vg.PhotoListener;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickr;
import vn.qualato.wallpaper.vg.model.ResponsePhotoFlickrSearch;

public class FlickrListenerTest {
    private final List<String> heard = new ArrayList<>();
    private final PhotoListener listener = new PhotoListener() {
        // Recorded as "size hasMore", so both the item count and the flag are compared.
        @Override public void onPhotosLoaded(ArrayList<PhotoFlickr> items, boolean hasMore) {
            heard.add(items.size() + " " + hasMore);
        }
        @Override public void onError(int code) {
            heard.add("error " + code);
        }
    };

    private static <T> T reply(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    // A page has more after it while pages exceeds it; an unusable reply is error 0, a failed request error 1.
    @Test
    public void repliesBecomePagesOrErrorCodes() {
        String set = "{\"stat\":\"ok\",\"photoset\":{\"pages\":2,\"photo\":[{\"url_s\":\"s\"}]}}";
        // With pages 2, page 1 has more and page 2 does not: "1 true", then "1 false".
        new PhotoSetResponseListener(null, listener, 1).onResponse(reply(set, ResponsePhotoFlickr.class));
        new PhotoSetResponseListener(null, listener, 2).onResponse(reply(set, ResponsePhotoFlickr.class));
        // A fail stat and an ok reply without a photoset both give error 0, while a failed request
        // gives error 1.
        new PhotoSetResponseListener(null, listener, 1).onResponse(reply("{\"stat\":\"fail\"}", ResponsePhotoFlickr.class));
        new PhotoSetResponseListener(null, listener, 1).onResponse(reply("{\"stat\":\"ok\"}", ResponsePhotoFlickr.class));
        new PhotoSetErrorListener(null, listener).onErrorResponse(new VolleyError());

        String found = "{\"stat\":\"ok\",\"photos\":{\"pages\":3,\"photo\":[]}}";
        // Search replies use photos instead of photoset. With pages 3, page 2 has more and page 3
        // does not, here with empty photo lists.
        new SearchResponseListener(null, listener, 2).onResponse(reply(found, ResponsePhotoFlickrSearch.class));
        new SearchResponseListener(null, listener, 3).onResponse(reply(found, ResponsePhotoFlickrSearch.class));
        new SearchResponseListener(null, listener, 1).onResponse(reply("{\"stat\":\"fail\"}", ResponsePhotoFlickrSearch.class));
        new SearchErrorListener(null, listener).onErrorResponse(new VolleyError());

        assertEquals(List.of("1 true", "1 false", "error 0", "error 0", "error 1",
                "0 true", "0 false", "error 0", "error 1"), heard);
    }
}
