/*
 * Loads the photo passed in the intent into the crop view as a bitmap, behind a sticker layer. It
 * wires the floating buttons to the text dialog, the colour palette, the sticker chooser and the
 * clear and save listeners. Chosen stickers are added to the sticker view through StickerCallback,
 * and a palette choice is kept in selectedColor. mergeBitmaps maps the sticker layer onto the
 * frame's full pixel size using the crop view's image matrix.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.clans.fab.FloatingActionMenu;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.color.ColorPickerDialog;
import vn.qualato.wallpaper.vg.color.ColorPickerListener;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.views.StickerChooserBuilder;
import vn.qualato.wallpaper.vg.views.StickerCallback;
import vn.qualato.wallpaper.vg.views.StickerChooserDialog;

/**
 * Puts text and picture stickers on a photo and hands the result to PhotoCropResultActivity.
 */
public class EditPhotoActivity extends BaseActivity implements StickerCallback, ColorPickerListener {
    static final String TAG = EditPhotoActivity.class.getSimpleName();
    /**
     * start puts the serializable photo under this key and onCreate reads it back, so both must
     * use the same key.
     */
    private static final String EXTRA_PHOTO = "photo";

    FloatingActionMenu fabMenu;
    StickerView stickerView;
    CropImageView backgroundImage;
    EditText textInput;
    Typeface typeface;
    /**
     * Stays white until onColorSelected stores a palette choice.
     */
    int selectedColor = Color.WHITE;

    public static void start(Activity activity, PhotoFlickr photo) {
        activity.startActivity(new Intent(activity, EditPhotoActivity.class).putExtra(EXTRA_PHOTO, photo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        fabMenu = findViewById(R.id.fab_menu);
        stickerView = findViewById(R.id.sticker_view);
        backgroundImage = findViewById(R.id.background_image);
        typeface = Typeface.createFromAsset(getAssets(), "font/Brandon_reg.otf");

        // Requires the extra put by start, and the cast assumes a PhotoFlickr was stored under it.
        PhotoFlickr photo = (PhotoFlickr) getIntent().getSerializableExtra(EXTRA_PHOTO);
        // The large image is loaded as a bitmap with disk caching turned off and is drawn straight
        // into the crop view through a bitmap target.
        Glide.with(this).load(photo.getLargeUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(backgroundImage));

        findViewById(R.id.fab_text).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.fab_color).setOnClickListener(new ColorFabClickListener(this));
        findViewById(R.id.fab_sticker).setOnClickListener(
                v -> new StickerChooserBuilder(this, R.string.md_choose_sticker).show());
        findViewById(R.id.fab_clear).setOnClickListener(new ClearFocusClickListener(this));
        findViewById(R.id.fab_save).setOnClickListener(new SaveCropClickListener(this));
    }

    private void showTextDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this).title(R.string.add_text).customView(R.layout.dialog_sticker_text, false)
                .positiveText(R.string.md_done_label).onPositive(new StickerTextDialogCallback(this))
                .negativeText(R.string.md_cancel_label).build();
        // Reassigned each time the dialog opens, so it always refers to the field in the newest
        // dialog.
        textInput = dialog.getCustomView().findViewById(R.id.sticker_text);
        dialog.getCustomView().findViewById(R.id.text_color).setOnClickListener(new TextColorClickListener(this));
        dialog.show();
    }

    void showColorPalette() {
        new ColorPickerDialog().showIn(this);
    }

    /**
     * Lays the part of the sticker layer that covers the photo over the full-size frame.
     */
    Bitmap mergeBitmaps(Bitmap frame, Bitmap stickerLayer) {
        if (frame == null) {
            return null;
        }
        // The frame is copied to a mutable ARGB_8888 bitmap so the canvas can draw on it without
        // changing the original.
        Bitmap merged = frame.copy(Bitmap.Config.ARGB_8888, true);
        // shown starts as the frame's full rect and is mapped by the image matrix to where the
        // photo sits on screen. setRectToRect then maps that screen rect back to frame pixels. For
        // example, a 2000x1000 frame shown at (0,100)-(1000,600) gives a scale of 2 after shifting
        // y by -100, so sticker pixel (500,350) lands at (1000,500).
        RectF shown = new RectF(0, 0, frame.getWidth(), frame.getHeight());
        backgroundImage.getImageMatrix().mapRect(shown);
        Matrix toFrame = new Matrix();
        toFrame.setRectToRect(shown, new RectF(0, 0, frame.getWidth(), frame.getHeight()), Matrix.ScaleToFit.FILL);
        // Parts of the sticker layer outside the shown rect map outside the frame and are clipped
        // by the canvas.
        new Canvas(merged).drawBitmap(stickerLayer, toFrame, null);
        return merged;
    }

    @Override
    public void onStickerSelected(StickerChooserDialog dialog, int drawableId) {
        stickerView.addSticker(new DrawableSticker(getResources().getDrawable(drawableId, getTheme())), 1);
    }

    @Override
    public void onDismissed(StickerChooserDialog dialog) {
    }

    @Override
    public void onColorSelected(ColorPickerDialog dialog, int color) {
        // The colour is only stored here; dismissing the palette changes nothing.
        selectedColor = color;
    }

    @Override
    public void onDismissed(ColorPickerDialog dialog) {
    }
}
