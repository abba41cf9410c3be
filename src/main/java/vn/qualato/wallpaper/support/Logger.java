/*
 * Thin static wrappers over android.util.Log: debug and the two-argument log write at debug level,
 * info writes at info level, and error and the three-argument log write at error level with the
 * throwable.
 */
package vn.qualato.wallpaper.support;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
