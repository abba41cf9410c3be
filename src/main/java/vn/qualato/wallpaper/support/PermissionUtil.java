/*
 * Wraps the runtime check and request for a single permission. Because isPermissionDenied answers
 * false where runtime permissions do not apply, callers ask for a grant only where one is needed.
 */
package vn.qualato.wallpaper.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    public static void requestPermission(final Activity activity, final String permission,
                                         final int code) {
        // The answer arrives later in the activity's onRequestPermissionsResult, carrying this
        // same code.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
    }

    // true only where runtime permissions apply and the permission is not granted yet
    public static boolean isPermissionDenied(final Context context, final String permission) {
        boolean denied = false;
        if (SdkVersion.supportsRuntimePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied = true;
            }
        }
        return denied;
    }
}
