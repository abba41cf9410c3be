/*
 * Declares an empty final class with no fields or methods.
 */
package vn.qualato.wallpaper.vg;

public final class Constants {
}
