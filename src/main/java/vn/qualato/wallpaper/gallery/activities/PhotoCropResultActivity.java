/*
 * Receives an edited picture as a PNG file in the cache directory, decodes it in onCreate and
 * shows it with save and share buttons. Saving goes through the base class's permission flow and
 * stores the bitmap under a time-based name. Sharing hands the bitmap and a CallbackManager to
 * FacebookShareHelper. Every activity result is passed on to that manager so the share outcome
 * reaches its callbacks.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.facebook.CallbackManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import vn.qualato.wallpaper.support.FacebookShareHelper;
import vn.qualato.wallpaper.support.Logger;
import vn.qualato.wallpaper.support.PhotoStorage;
import vn.qualato.wallpaper.vg.R;

/**
 * Shows an edited picture, which can be saved or shared to Facebook.
 */
public class PhotoCropResultActivity extends BaseActivity {
    private static final String TAG = PhotoCropResultActivity.class.getSimpleName();
    private static final String EXTRA_PATH = "path";

    private Bitmap bitmap;
    private CallbackManager callbackManager;

    /**
     * An intent can't carry a full photo, so the picture goes through a cache file.
     */
    public static void start(Activity activity, Bitmap bitmap) {
        // Each call overwrites the same file, so only the newest picture is kept there.
        File file = new File(activity.getCacheDir(), "crop_result.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value of 100, so the picture is stored lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.error(TAG, "start: ", e);
            // If writing fails, the error is logged and no activity is started.
            return;
        }
        activity.startActivity(new Intent(activity, PhotoCropResultActivity.class)
                .putExtra(EXTRA_PATH, file.getAbsolutePath()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_result);
        // decodeFile returns null if the file can't be read or decoded.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH));
        ((ImageView) findViewById(R.id.result_image)).setImageBitmap(bitmap);
        callbackManager = CallbackManager.Factory.create();
        findViewById(R.id.save_button).setOnClickListener(v -> saveWithPermission());
        findViewById(R.id.share_button).setOnClickListener(
                v -> FacebookShareHelper.sharePhoto(this, callbackManager, bitmap));
    }

    @Override
    protected void onStorageGranted() {
        // The current time in milliseconds keeps the names of separate saves distinct.
        PhotoStorage.saveBitmap(this, "wallpaper_" + System.currentTimeMillis(), bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the callback manager can pick out the ones that belong to
        // the share dialog.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
