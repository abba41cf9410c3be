/*
 * Click listener that flattens the edit screen into one image. It crops the background, draws the
 * sticker layer into a bitmap of the sticker view's size, merges the two, and opens the crop
 * result screen.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class SaveCropClickListener implements View.OnClickListener {
    final EditPhotoActivity activity;

    SaveCropClickListener(EditPhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.stickerView.clearFocus();
        activity.fabMenu.setOpened(false);
        Bitmap frame = activity.backgroundImage.getCroppedImage();
        Bitmap stickerViewBitmap = Bitmap.createBitmap(activity.stickerView.getWidth(), activity.stickerView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(stickerViewBitmap);
        activity.stickerView.draw(canvas);
        Bitmap mergedBitmap = activity.mergeBitmaps(frame, stickerViewBitmap);
        // The merge runs before this check, and the result screen opens only when cropping
        // returned a frame.
        if (frame != null) {
            PhotoCropResultActivity.start(activity, mergedBitmap);
        }
    }
}
