// Stand-in (stubs/) for gesture-views' "views ready" listener of a transition.
package com.alexvasilkov.gestures.transition;

public class ViewsCoordinator {
    public interface OnViewsReadyListener<ID> {
        void onViewsReady(ID id);
    }
}
