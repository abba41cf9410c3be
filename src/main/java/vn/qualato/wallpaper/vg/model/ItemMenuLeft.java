/*
 * Mutable holder pairing an int icon with a String name.
 */
package vn.qualato.wallpaper.vg.model;

public class ItemMenuLeft {
    public int icon;
    public String name;

    public ItemMenuLeft(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
