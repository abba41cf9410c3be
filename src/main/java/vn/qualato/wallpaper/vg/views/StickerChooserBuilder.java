/*
 * Holds the titles, button labels, flags and button callback for a sticker chooser; show builds a
 * new dialog and displays it in the activity passed to the constructor.
 */
package vn.qualato.wallpaper.vg.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;

import vn.qualato.wallpaper.vg.R;

/**
 * Settings for StickerChooserDialog, handed to it as a Serializable argument under "builder".
 */
public class StickerChooserBuilder implements Serializable {
    String title;
    String content;
    /**
     * Transient, so it is left out whenever the builder is serialized; only show reads it.
     */
    final transient AppCompatActivity activity;
    final int titleRes;
    int doneLabel = R.string.md_done_label;
    int backLabel = R.string.md_back_label;
    int cancelLabel = R.string.md_cancel_label;
    int customLabel = R.string.md_custom_label;
    int presetsLabel = R.string.md_presets_label;
    boolean showPresets = false;
    boolean showTitle = true;
    boolean allowCustom = true;
    boolean allowSelect = true;
    boolean allowReset = false;
    MaterialDialog.ButtonCallback buttonCallback;

    /**
     * The type bound forces the activity to implement StickerCallback, which onAttach
     * requires.
     */
    public <ActivityType extends AppCompatActivity & StickerCallback>
    StickerChooserBuilder(ActivityType context, int titleRes) {
        this.activity = context;
        this.titleRes = titleRes;
    }

    /**
     * Each call returns a new dialog; the dialog's getBuilder reads this object back from its
     * arguments.
     */
    public StickerChooserDialog build() {
        StickerChooserDialog dialog = new StickerChooserDialog();
        Bundle args = new Bundle();
        args.putSerializable("builder", this);
        dialog.setArguments(args);
        return dialog;
    }

    public StickerChooserDialog show() {
        // showIn first dismisses any chooser already shown under the same tag.
        final StickerChooserDialog dialog = build();
        dialog.showIn(activity);
        return dialog;
    }

}
