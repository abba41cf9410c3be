/*
 * Saves bitmaps as JPEG files under the public Pictures directory and asks the media scanner to
 * index them. It also builds shareable URIs for files and lists the image files in a directory as
 * PhotoFlickr entries. saveBitmap writes the file, calls scanMediaFile, and reports the outcome
 * through the activity's messages. listPhotos passes an ImageFileFilter, which calls back into
 * isImageFile, so those two need an instance while the static members do not.
 */
package vn.qualato.wallpaper.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.gallery.activities.BaseActivity;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;

public class PhotoStorage {

    private static final String TAG = PhotoStorage.class.getSimpleName();
    /**
     * Read once when the class loads; saveBitmap builds its app folder under this path.
     */
    public static final String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();


    /**
     * Asks the media scanner to index the file so gallery apps can show it. The scanner takes only
     * file URIs.
     */
    public static void scanMediaFile(final Context context, File file) {
        Uri contentUri = Uri.fromFile(file);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
        context.sendBroadcast(scanFileIntent);
    }

    public static void saveBitmap(final BaseActivity activity, final String photoName, Bitmap bmp) {

        try {
            // Files go into a folder named after the app inside Pictures, for example
            // Pictures/AppName/photoName.jpg.
            final String dirPic = picturesDir + "/" + activity.getResources().getString(R.string.app_name);
            File myDir = new File(dirPic);
            if (!myDir.exists()) {
                // If mkdirs fails, opening the stream below throws, and the catch shows the
                // generic error.
                myDir.mkdirs();
            }

            // The .jpg suffix is always added, and an existing file with the same name is
            // overwritten.
            String fileName = photoName + ".jpg";
            final File file = new File(myDir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 70 out of 100 trades some detail for a smaller file.
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            }
            // Scanning happens after the stream has closed, so the scanner sees the finished file.
            PhotoStorage.scanMediaFile(activity, file);
            // download_done is a format string that receives the saved file's absolute path.
            activity.showMessage(String.format(activity.getResources().getString(R.string.download_done), file.getAbsolutePath()));
        } catch (Exception e) {
            Logger.error(TAG, "saveBitmapToPath: ", e);
            // Any failure, from folder creation to compression, ends in this one generic message.
            activity.showMessageRes(R.string.error_but_undefined);
        }
    }

    public static Uri getFileUri(final Context context, File file) {
        Uri uri;
        // Where a FileProvider is needed, the authority is the package name plus ".provider" and
        // must match the provider declared for the app; elsewhere a plain file URI is returned.
        if (SdkVersion.requiresFileProvider()) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Matching is case-sensitive and by suffix only, so photo.JPG and photo.jpeg are not counted.
     */
    final boolean isImageFile(String path) {
        return path.endsWith(".jpg") || path.endsWith(".png");
    }

    public ArrayList<PhotoFlickr> listPhotos(String resDir) {
        ArrayList<PhotoFlickr> listPhotoInDir = new ArrayList<>();

        File dir = new File(resDir);
        // The filter also lets directories through; the loop below skips them.
        File[] files = dir.listFiles(new ImageFileFilter(this));

        // listFiles gives null for a missing or unreadable directory and length 0 for an empty
        // one; both cases return an empty list.
        if (files == null || files.length == 0) {
            return listPhotoInDir;
        }

        for (File file : files) {
            // NOT support search inside folder child
            if (file.isDirectory()) {
                continue;
            }
            // The absolute path fills both constructor arguments.
            PhotoFlickr photoInDir = new PhotoFlickr(file.getAbsolutePath(), file.getAbsolutePath());
            Logger.debug(TAG, "photo: " + file.getAbsolutePath());
            listPhotoInDir.add(photoInDir);
        }
        return listPhotoInDir;
    }
}
