/*
 * Declares an empty package-private class with no fields or methods.
 */
package vn.qualato.wallpaper.support;

class EmptyHolder {
}
