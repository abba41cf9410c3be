/*
 * Static checks of the running platform level: runtime permissions report true from Marshmallow
 * (M) upward, file providers from Nougat (N) upward.
 */
package vn.qualato.wallpaper.support;

import android.os.Build;

public class SdkVersion {

    public static boolean supportsRuntimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean requiresFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
