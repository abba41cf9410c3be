package vn.qualato.wallpaper.vg.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;

import vn.qualato.wallpaper.vg.R;

/**
 * Settings for ColorChooserDialog, handed to it as a Serializable argument under "builder".
 */
public class ColorChooserBuilder implements Serializable {
    String title;
    String content;
    /**
     * Transient, so a builder restored from serialized arguments has no activity.
     */
    final transient AppCompatActivity activity;
    final int selectedColor;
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
    MaterialDialog.ButtonCallback colorCallback;

    /**
     * The type bound forces the activity to implement ColorChooserCallback, which onAttach
     * requires.
     */
    public <ActivityType extends AppCompatActivity & ColorChooserCallback>
    ColorChooserBuilder(ActivityType context, int selectedColor) {
        this.activity = context;
        this.selectedColor = selectedColor;
    }

    public ColorChooserDialog build() {
        ColorChooserDialog dialog = new ColorChooserDialog();
        Bundle args = new Bundle();
        args.putSerializable("builder", this);
        dialog.setArguments(args);
        return dialog;
    }

    public ColorChooserDialog show() {
        final ColorChooserDialog dialog = build();
        dialog.showIn(activity);
        return dialog;
    }

}
