/*
 * Runs app-wide setup once when the Application is created. It initializes the Facebook SDK, turns
 * on gesture debug output and gives Glide its own view tag id.
 */
package vn.qualato.wallpaper.vg;

import android.app.Application;

import com.alexvasilkov.gestures.internal.GestureDebug;
import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.FacebookSdk;

public class SampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        FacebookSdk.sdkInitialize(this);
        GestureDebug.setDebugFps(true);
        GestureDebug.setDebugAnimator(true);

        ViewTarget.setTagId(R.id.glide_tag);
    }
}
