// Stand-in (stubs/) for gesture-views' position animator: tells listeners the open position of a view.
package com.alexvasilkov.gestures.animation;

import java.util.ArrayList;
import java.util.List;

public class PositionAnimator {
    private final List<PositionUpdateListener> listeners = new ArrayList<>();

    public void addPositionUpdateListener(PositionUpdateListener l) { listeners.add(l); }

    public void setPosition(float pos, boolean isLeaving) {
        for (PositionUpdateListener l : new ArrayList<>(listeners)) l.onPositionUpdate(pos, isLeaving);
    }
}
