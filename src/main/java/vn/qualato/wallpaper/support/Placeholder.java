/*
 * Declares an empty public class with no fields or methods.
 */
package vn.qualato.wallpaper.support;

public class Placeholder {
}
