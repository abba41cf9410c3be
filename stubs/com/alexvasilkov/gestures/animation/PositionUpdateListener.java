// Stand-in (stubs/) for gesture-views' position listener (0 = closed, 1 = open).
package com.alexvasilkov.gestures.animation;

public interface PositionUpdateListener {
    void onPositionUpdate(float position, boolean isLeaving);
}
