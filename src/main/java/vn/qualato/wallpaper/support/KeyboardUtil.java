/*
 * Hides the on-screen keyboard for whichever view has focus in an activity, and logs any failure
 * instead of throwing it.
 */
package vn.qualato.wallpaper.support;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    private static final String TAG = KeyboardUtil.class.getSimpleName();

    public static void hideSoftKeyboard(Activity activity) {
        Logger.debug(TAG, "hideSoftKeyboard(Activity activity)");
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to pass, so the call is skipped and
            // the keyboard stays as it is.
            if (activity.getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(activity
                        .getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.error(TAG, "Exception", e);
        }
    }

}
