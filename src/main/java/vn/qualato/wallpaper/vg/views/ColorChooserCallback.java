package vn.qualato.wallpaper.vg.views;

/**
 * Implemented by the host activity; ColorChooserDialog rejects any other host when it attaches.
 */
public interface ColorChooserCallback {
    void onColorSelected(ColorChooserDialog dialog, int color);

    void onDismissed(ColorChooserDialog dialog);
}
