// Stand-in (stubs/) for gesture-views' settings: max zoom and a gestures on/off switch.
package com.alexvasilkov.gestures;

public class Settings {
    float maxZoom = 2f;
    boolean enabled = true;

    public Settings setMaxZoom(float max) { maxZoom = max; return this; }

    public Settings disableGestures() { enabled = false; return this; }

    public Settings enableGestures() { enabled = true; return this; }
}
