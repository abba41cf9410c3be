/*
 * Sticker picker dialog: showIn replaces any earlier chooser under the same tag, onAttach takes
 * the host as StickerCallback, and onCreateDialog fills the sticker list, reads the cell size and
 * builds a MaterialDialog whose custom grid is filled by SwatchAdapter. A tap on a cell goes
 * through SwatchClickListener, which reports the sticker id and dismisses the fragment; onDismiss
 * then reports the dismissal, so a pick produces onStickerSelected followed by onDismissed. The
 * stickers list, circleSize and callback are package fields read directly by the adapter, its
 * Glide targets and the click listener.
 */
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
 * StickerChooserBuilder stored in the arguments, and picks are reported to the host activity through
 * StickerCallback.
 */
public class StickerChooserDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = StickerChooserDialog.class.getSimpleName();
    /**
     * Null until onAttach; both of its users check it before calling.
     */
    StickerCallback callback;
    /**
     * Drawable ids in grid order; the adapter keeps this same list, and clicks look ids up here by
     * position.
     */
    ArrayList<Integer> stickers = new ArrayList<>();

    /**
     * Side length in pixels of each grid cell and of each decoded sticker bitmap; set in
     * onCreateDialog before the grid is filled.
     */
    int circleSize;
    private GridView gridView;

    private void dismissFragment(AppCompatActivity activity, String tag) {
        // Any fragment under this tag is cast to DialogFragment, so the tag must only be used for
        // dialogs.
        final Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (frag != null) {
            ((DialogFragment) frag).dismiss();
            activity.getSupportFragmentManager().beginTransaction().remove(frag).commit();
        }
    }

    private void updateGrid() {
        // The first call creates the adapter over the stickers list; later calls only refresh it.
        // The same list object must therefore be changed in place, never replaced.
        if (gridView.getAdapter() == null) {
            gridView.setAdapter(new SwatchAdapter(this, stickers));
            gridView.setSelector(ResourcesCompat.getDrawable(getResources(), R.drawable.md_transparent, null));
        } else {
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
        // getDialog is still null while onCreateDialog runs, so the title is set here only when
        // the grid is refreshed after the dialog exists.
        if (getDialog() != null)
            getDialog().setTitle(getTitleRes());
    }

    private StickerChooserBuilder getBuilder() {
        // Null without builder arguments; getTitleRes and onCreateDialog dereference the result,
        // so the dialog must be made by StickerChooserBuilder.build.
        if (getArguments() == null || !getArguments().containsKey("builder"))
            return null;
        return (StickerChooserBuilder) getArguments().getSerializable("builder");
    }

    /**
     * Returns the title resource the builder was created with; this needs builder arguments to be
     * present.
     */
    public int getTitleRes() {
        final StickerChooserBuilder builder = getBuilder();
        int result = builder.titleRes;
        if (result == 0) {
            result = builder.titleRes;
        }
        return result;
    }

    public StickerChooserDialog showIn(AppCompatActivity activity) {
        // Removing the old one first keeps at most one chooser under TAG.
        dismissFragment(activity, TAG);
        show(activity.getSupportFragmentManager(), TAG);
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement StickerCallback; any other host fails at attach.
        if (!(activity instanceof StickerCallback))
            throw new IllegalStateException("StickerChooserDialog needs to be shown from an Activity implementing StickerCallback.");
        // onAttach runs before onCreateDialog, so the callback is in place before any cell can be
        // tapped.
        this.callback = (StickerCallback) activity;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Three ic_ drawables followed by rank_00 through rank_30, 34 ids in total; this order is
        // the grid order and fixes which id each clicked position reports.
        stickers.add(R.drawable.ic_captain);
        stickers.add(R.drawable.ic_carry);
        stickers.add(R.drawable.ic_jungle);
        stickers.add(R.drawable.rank_00);
        stickers.add(R.drawable.rank_01);
        stickers.add(R.drawable.rank_02);
        stickers.add(R.drawable.rank_03);
        stickers.add(R.drawable.rank_04);
        stickers.add(R.drawable.rank_05);
        stickers.add(R.drawable.rank_06);
        stickers.add(R.drawable.rank_07);
        stickers.add(R.drawable.rank_08);
        stickers.add(R.drawable.rank_09);
        stickers.add(R.drawable.rank_10);
        stickers.add(R.drawable.rank_11);
        stickers.add(R.drawable.rank_12);
        stickers.add(R.drawable.rank_13);
        stickers.add(R.drawable.rank_14);
        stickers.add(R.drawable.rank_15);
        stickers.add(R.drawable.rank_16);
        stickers.add(R.drawable.rank_17);
        stickers.add(R.drawable.rank_18);
        stickers.add(R.drawable.rank_19);
        stickers.add(R.drawable.rank_20);
        stickers.add(R.drawable.rank_21);
        stickers.add(R.drawable.rank_22);
        stickers.add(R.drawable.rank_23);
        stickers.add(R.drawable.rank_24);
        stickers.add(R.drawable.rank_25);
        stickers.add(R.drawable.rank_26);
        stickers.add(R.drawable.rank_27);
        stickers.add(R.drawable.rank_28);
        stickers.add(R.drawable.rank_29);
        stickers.add(R.drawable.rank_30);

        // Read before updateGrid because new cells and Glide size requests use it.
        circleSize = getResources().getDimensionPixelSize(R.dimen.md_colorchooser_circlesize);

        final StickerChooserBuilder builder = getBuilder();

        // With autoDismiss off, buttons do not close the dialog on their own; the negative button
        // closes it through DialogCancelListener.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity())
                .title(getTitleRes())
                .autoDismiss(false)
                .customView(R.layout.md_dialog_colorchooser, false)
                .negativeText(builder.cancelLabel)
                .titleAndContent(builder.title, builder.content)
                .onNegative(new DialogCancelListener(this))
                .showListener(new DialogShowListener(this));
        // The extra button callback is attached only when the builder was given one.
        if (builder.buttonCallback != null)
            dialogBuilder.callback(builder.buttonCallback);

        final MaterialDialog dialog = dialogBuilder.build();
        gridView = dialog.getCustomView().findViewById(R.id.md_grid);
        gridView.setBackgroundColor(ContextCompat.getColor(gridView.getContext(), android.R.color.darker_gray));
        // The new grid has no adapter yet, so this call creates the SwatchAdapter.
        updateGrid();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null if the fragment never attached to a StickerCallback host.
        if (callback != null)
            callback.onDismissed(this);
    }
}
