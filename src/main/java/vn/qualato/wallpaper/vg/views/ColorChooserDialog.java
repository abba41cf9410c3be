package vn.qualato.wallpaper.vg.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import vn.qualato.wallpaper.vg.R;

/**
 * Dialog fragment showing a grid of drawable swatches. Its settings come from a
 * ColorChooserBuilder stored in the arguments, and picks are reported to the host activity through
 * ColorChooserCallback.
 */
public class ColorChooserDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = ColorChooserDialog.class.getSimpleName();
    ColorChooserCallback callback;
    ArrayList<Integer> colors = new ArrayList<>();

    int circleSize;
    private GridView gridView;

    /**
     * Dismisses any fragment already registered under this tag before a new one is shown under the
     * same tag.
     */
    private void dismissFragment(AppCompatActivity activity, String tag) {
        final Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (frag != null) {
            ((DialogFragment) frag).dismiss();
            activity.getSupportFragmentManager().beginTransaction().remove(frag).commit();
        }
    }

    private void updateGrid() {
        // The first call creates the adapter over the colors list; later calls only refresh it.
        // The same list object must therefore be changed in place, never replaced.
        if (gridView.getAdapter() == null) {
            gridView.setAdapter(new SwatchAdapter(this, colors));
            gridView.setSelector(ResourcesCompat.getDrawable(getResources(), R.drawable.md_transparent, null));
        } else {
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
        // getDialog is null while onCreateDialog is still running, so the title is not set during
        // the first build.
        if (getDialog() != null)
            getDialog().setTitle(getSelectedColor());
    }

    private ColorChooserBuilder getBuilder() {
        // Null when no builder was stored in the arguments.
        if (getArguments() == null || !getArguments().containsKey("builder"))
            return null;
        return (ColorChooserBuilder) getArguments().getSerializable("builder");
    }

    /**
     * Returns the selected color the builder was created with; this needs builder arguments to be
     * present.
     */
    public int getSelectedColor() {
        final ColorChooserBuilder builder = getBuilder();
        int result = builder.selectedColor;
        if (result == 0) {
            result = builder.selectedColor;
        }
        return result;
    }

    /**
     * Shows the dialog under the class tag, after dismissing an earlier instance with that tag.
     */
    public ColorChooserDialog showIn(AppCompatActivity activity) {
        dismissFragment(activity, TAG);
        show(activity.getSupportFragmentManager(), TAG);
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ColorChooserCallback; any other host fails at attach.
        if (!(activity instanceof ColorChooserCallback))
            throw new IllegalStateException("StickerChooserDialog needs to be shown from an Activity implementing StickerCallback.");
        this.callback = (ColorChooserCallback) activity;
    }

    /**
     * Cell clicks are handled by SwatchClickListener; this listener does nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The swatches are drawable resource ids shown as images, and SwatchClickListener reports
        // the chosen id.
        colors.add(R.drawable.ic_captain);
        colors.add(R.drawable.ic_carry);
        colors.add(R.drawable.ic_jungle);
        colors.add(R.drawable.rank_00);
        colors.add(R.drawable.rank_01);
        colors.add(R.drawable.rank_02);
        colors.add(R.drawable.rank_03);
        colors.add(R.drawable.rank_04);
        colors.add(R.drawable.rank_05);
        colors.add(R.drawable.rank_06);
        colors.add(R.drawable.rank_07);
        colors.add(R.drawable.rank_08);
        colors.add(R.drawable.rank_09);
        colors.add(R.drawable.rank_10);
        colors.add(R.drawable.rank_11);
        colors.add(R.drawable.rank_12);
        colors.add(R.drawable.rank_13);
        colors.add(R.drawable.rank_14);
        colors.add(R.drawable.rank_15);
        colors.add(R.drawable.rank_16);
        colors.add(R.drawable.rank_17);
        colors.add(R.drawable.rank_18);
        colors.add(R.drawable.rank_19);
        colors.add(R.drawable.rank_20);
        colors.add(R.drawable.rank_21);
        colors.add(R.drawable.rank_22);
        colors.add(R.drawable.rank_23);
        colors.add(R.drawable.rank_24);
        colors.add(R.drawable.rank_25);
        colors.add(R.drawable.rank_26);
        colors.add(R.drawable.rank_27);
        colors.add(R.drawable.rank_28);
        colors.add(R.drawable.rank_29);
        colors.add(R.drawable.rank_30);

        // Must be set before updateGrid, so new cells and image loads use this size.
        circleSize = getResources().getDimensionPixelSize(R.dimen.md_colorchooser_circlesize);

        final ColorChooserBuilder builder = getBuilder();

        MaterialDialog.Builder builder1 = new MaterialDialog.Builder(getActivity())
                .title(getSelectedColor())
                .autoDismiss(false)
                .customView(R.layout.md_dialog_colorchooser, false)
                .negativeText(builder.cancelLabel)
                .titleAndContent(builder.title, builder.content)
                .onNegative(new DialogCancelListener(this))
                .showListener(new DialogShowListener(this));
        // The extra callback is passed on only when the builder has one.
        if (builder.colorCallback != null)
            builder1.callback(builder.colorCallback);

        final MaterialDialog dialog = builder1.build();
        // The grid comes from the layout passed above, so that layout must contain R.id.md_grid.
        gridView = dialog.getCustomView().findViewById(R.id.md_grid);
        gridView.setBackgroundColor(ContextCompat.getColor(gridView.getContext(), android.R.color.darker_gray));
        updateGrid();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null)
            callback.onDismissed(this);
    }
}
