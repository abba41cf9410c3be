package vn.qualato.wallpaper.vg;

import java.util.ArrayList;

import vn.qualato.wallpaper.vg.model.PhotoFlickr;

/**
 * Callback for photo loads: either a list with a more-pages flag, or an error code.
 */
public interface PhotoListener {

    void onPhotosLoaded(ArrayList<PhotoFlickr> items, boolean hasMore);
    void onError(int errorCode);
}
