/*
 * Shares one bitmap to Facebook through the native share dialog. The bitmap is wrapped into
 * content holding a single photo, and a FacebookShareCallback is registered on the dialog through
 * the caller's CallbackManager. The dialog is shown only if native mode can present that content;
 * otherwise a toast tells the user.
 */
package vn.qualato.wallpaper.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;

public class FacebookShareHelper {
    static final String TAG = FacebookShareHelper.class.getSimpleName();

    /**
     * The outcome reaches FacebookShareCallback only through callbackManager, so the caller must
     * keep that manager and pass it the activity's results.
     */
    public static void sharePhoto(final Activity activity, CallbackManager callbackManager, Bitmap bitmap) {
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        ArrayList<SharePhoto> listPhoto = new ArrayList<>();
        listPhoto.add(photo);
        final SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder().addPhotos(listPhoto).build();
        final FacebookCallback<Sharer.Result> shareCallback = new FacebookShareCallback(activity);

        ShareDialog shareDialog;
        Logger.debug(TAG, "canPresentShareDialogWithPhotos");
        shareDialog = new ShareDialog(activity);
        // The callback is registered before show so that it is in place when the dialog returns.
        shareDialog.registerCallback(callbackManager, shareCallback);
        // check whether device has Facebook app
        if (shareDialog.canShow(sharePhotoContent, ShareDialog.Mode.NATIVE)) {
            shareDialog.show(sharePhotoContent, ShareDialog.Mode.NATIVE);
        } else {
            Logger.debug(TAG, "cant share");
            // Only NATIVE mode is checked, so when it cannot present the photo the share ends here
            // with this toast.
            Toast.makeText(activity, vn.qualato.wallpaper.vg.R.string.toast_fb_not_install, Toast.LENGTH_SHORT).show();
        }
    }
}
