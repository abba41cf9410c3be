/*
 * Serializable photo record holding a thumbnail URL and a large URL; no constructor or setter
 * assigns tags, so it stays null unless a deserializer writes the field.
 */
package vn.qualato.wallpaper.vg.model;

import java.io.Serializable;

public class PhotoFlickr implements Serializable {
    private String url_s;
    private String url_o;
    private String tags;

    public PhotoFlickr(String url_s, String url_o) {
        this.url_s = url_s;
        this.url_o = url_o;
    }

    public String getThumbnailUrl() {
        return url_s;
    }
    public String getLargeUrl() {
        return url_o;
    }
    public String getTags() {
        return tags;
    }
}
