/*
 * Gson model of one page of photo results: page, perpage and total are kept as strings while pages
 * is an int, and the photo array maps to the list. The list starts empty, so a response without a
 * photo key gives an empty list rather than null; the getter hands out the list itself.
 */
package vn.qualato.wallpaper.vg.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoSetFlickr implements Serializable {
    @SerializedName("page")
    private String page;
    @SerializedName("pages")
    private int pages;
    @SerializedName("perpage")
    private String perPage;
    @SerializedName("total")
    private String total;
    @SerializedName("photo")
    private ArrayList<PhotoFlickr> photoFlickrs = new ArrayList<>();

    public String getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public String getPerPage() {
        return perPage;
    }

    public ArrayList<PhotoFlickr> getPhotoFlickrs() {
        return photoFlickrs;
    }

    public String getTotal() {
        return total;
    }
}
