/*
 * Two-level colour palette dialog. The constructor precomputes five shades for each of the twelve
 * top colours. onClick treats a tapped position as a top colour until topIndex is set, refreshing
 * the grid, and after that as a shade, which it reports to the attached host before dismissing.
 * Grid views carry a "position:color" tag that both click handlers parse.
 */
package vn.qualato.wallpaper.vg.color;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import vn.qualato.wallpaper.vg.R;

/**
 * Colour palette in the style of StickerChooserDialog: a tap on a top colour shows its shades, a tap
 * on a shade picks it, a long tap names the colour. The host activity hears the pick through
 * ColorPickerListener.
 */
public class ColorPickerDialog extends DialogFragment implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = ColorPickerDialog.class.getSimpleName();

    final int[] colors = {Color.WHITE, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E};
    // Per top colour, from light to dark: mixed with white, itself, mixed with black.
    final int[][] shades = new int[colors.length][];
    int circleSize;

    private ColorPickerListener listener;
    private GridView gridView;
    private int topIndex = -1;
    private int shadeIndex = -1;

    public ColorPickerDialog() {
        float[] amounts = {-0.6f, -0.3f, 0f, 0.3f, 0.6f};
        for (int i = 0; i < colors.length; i++) {
            shades[i] = new int[amounts.length];
            for (int s = 0; s < amounts.length; s++) {
                shades[i][s] = mix(colors[i], amounts[s] < 0 ? Color.WHITE : Color.BLACK, Math.abs(amounts[s]));
            }
        }
    }

    /**
     * Blends linearly per channel, truncated by the int cast, and drops alpha, so the result is
     * opaque; red 0xF4 (244) toward white by 0.6 gives 244 + 11 * 0.6 = 250.6, stored as 250.
     */
    private static int mix(int color, int with, float amount) {
        return Color.rgb((int) (Color.red(color) + (Color.red(with) - Color.red(color)) * amount),
                (int) (Color.green(color) + (Color.green(with) - Color.green(color)) * amount),
                (int) (Color.blue(color) + (Color.blue(with) - Color.blue(color)) * amount));
    }

    /**
     * topIndex starts at -1 and only the first tap in onClick sets it; nothing here sets it back,
     * so shade mode lasts for the rest of the dialog.
     */
    boolean isShowingShades() {
        return topIndex != -1;
    }

    int getSelectedTopIndex() {
        return topIndex;
    }

    int getSelectedShadeIndex() {
        return shadeIndex;
    }

    public ColorPickerDialog showIn(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), TAG);
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onClick calls listener without a null check, so attaching to a host that lacks the
        // interface must fail here.
        if (!(activity instanceof ColorPickerListener))
            throw new IllegalStateException("ColorPickerDialog needs to be shown from an Activity implementing ColorPickerListener.");
        listener = (ColorPickerListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read before the adapter is built below, since the adapter is given this dialog and can
        // read the size from it.
        circleSize = getResources().getDimensionPixelSize(R.dimen.md_colorchooser_circlesize);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.md_choose_color)
                .customView(R.layout.md_dialog_colorchooser, false)
                .negativeText(R.string.md_cancel_label)
                .build();
        gridView = dialog.getCustomView().findViewById(R.id.md_grid);
        gridView.setAdapter(new ColorGridAdapter(this));
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The part before the colon is the grid position; a tag without a numeric first part
        // throws NumberFormatException here.
        int position = Integer.parseInt(((String) v.getTag()).split(":")[0]);
        if (isShowingShades()) {
            shadeIndex = position;
            // The pick is reported before dismiss, so the host hears onColorSelected first and
            // then onDismissed from onDismiss.
            listener.onColorSelected(this, shades[topIndex][position]);
            dismiss();
        } else {
            topIndex = position;
            shadeIndex = 2; // amount 0: the top colour itself
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int color = Integer.parseInt(((String) v.getTag()).split(":")[1]);
        // Masking with 0xFFFFFF drops alpha so six hex digits print: 0xFFF44336 shows as #F44336.
        Toast.makeText(getActivity(), String.format("#%06X", 0xFFFFFF & color), Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null)
            listener.onDismissed(this);
    }
}
