/*
 * Gson model of a response that carries a stat string and a photo set read from the photoset key.
 */
package vn.qualato.wallpaper.vg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponsePhotoFlickr implements Serializable {
    @SerializedName("stat")
    private String stat;
    @SerializedName("photoset")
    private PhotoSetFlickr photoSet;

    public PhotoSetFlickr getPhotoSet() {
        return photoSet;
    }

    public String getStat() {
        return stat;
    }
}
