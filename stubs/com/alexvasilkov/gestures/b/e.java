// Stand-in (stubs/) for gesture-views' debug switches: two stored flags.
package com.alexvasilkov.gestures.b;

public class e {
    public static boolean first, second;

    public static void a(boolean on) { first = on; }

    public static void b(boolean on) { second = on; }
}
