package vn.qualato.wallpaper.vg.views;

/**
 * Implemented by the host activity; StickerChooserDialog rejects any other host when it attaches.
 */
public interface StickerCallback {
    void onStickerSelected(StickerChooserDialog dialog, int drawableId);

    void onDismissed(StickerChooserDialog dialog);
}
