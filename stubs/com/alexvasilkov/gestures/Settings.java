// Stand-in (stubs/) for gesture-views' settings: max zoom and a gestures on/off switch.
package com.alexvasilkov.gestures;

public class Settings {
    float maxZoom = 2f;
    boolean enabled = true;

    public Settings a(float max) { maxZoom = max; return this; }

    public Settings a() { enabled = false; return this; }

    public Settings b() { enabled = true; return this; }
}
