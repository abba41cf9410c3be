// Stand-in (stubs/) for gesture-views' "views ready" listener of a transition.
package com.alexvasilkov.gestures.c;

public interface d<ID> {
    void a(ID id);
}
