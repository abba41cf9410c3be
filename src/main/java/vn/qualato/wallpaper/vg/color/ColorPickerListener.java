/*
 * Callbacks from ColorPickerDialog: the chosen color int, and the dialog's dismissal.
 */
package vn.qualato.wallpaper.vg.color;

public interface ColorPickerListener {

    void onColorSelected(ColorPickerDialog dialog, int color);

    void onDismissed(ColorPickerDialog dialog);
}
