/*
 * Same shape as ResponsePhotoFlickr, but reads the set from the photos key and exposes it through
 * the same getPhotoSet name.
 */
package vn.qualato.wallpaper.vg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponsePhotoFlickrSearch implements Serializable {
    @SerializedName("stat")
    private String stat;
    @SerializedName("photos")
    private PhotoSetFlickr photos;

    public PhotoSetFlickr getPhotoSet() {
        return photos;
    }

    public String getStat() {
        return stat;
    }
}
