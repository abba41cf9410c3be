package vn.qualato.wallpaper.gallery.activities;

/**
 * The drawer's sections, in the order of its rows.
 */
enum HomeSection {
    CHAMPION, SEARCH, DOWNLOAD
}
