// Stand-in (stubs/) for gesture-views' debug switches: two stored flags.
package com.alexvasilkov.gestures.internal;

public class GestureDebug {
    public static boolean debugFps, debugAnimator;

    public static void setDebugFps(boolean on) { debugFps = on; }

    public static void setDebugAnimator(boolean on) { debugAnimator = on; }
}
