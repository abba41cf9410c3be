/*
 * Receives the outcome of a Facebook share dialog and reports it. Every outcome is logged, and
 * errors and successful posts also show a short toast on the held activity while it is still
 * alive. FacebookShareHelper creates one callback per share and registers it on the dialog.
 */
package vn.qualato.wallpaper.support;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

final class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    final Activity activity;

    FacebookShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Logger.info("HelloFacebook", "Canceled");
    }

    @Override
    public void onError(FacebookException error) {
        Logger.info(FacebookShareHelper.TAG, String.format("Error: %s", error.toString()));
        // The activity may be null or already closing by the time the callback fires, and the
        // toast is then skipped.
        if (activity != null && !activity.isFinishing())
            Toast.makeText(activity, vn.qualato.wallpaper.vg.R.string.facebook_publish_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.info(FacebookShareHelper.TAG, "Success!");
        // A success toast appears only when Facebook returns a post id; a success without one is
        // logged but shows nothing.
        if (result.getPostId() != null) {
            if (activity != null && !activity.isFinishing())
                Toast.makeText(activity, vn.qualato.wallpaper.vg.R.string.share_via_facebook_success, Toast.LENGTH_SHORT).show();
        }
    }
}
