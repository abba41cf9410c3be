/*
 * Callback that receives a GestureImageView so the implementer can configure it.
 */
package vn.qualato.wallpaper.vg.utils;

import com.alexvasilkov.gestures.views.GestureImageView;

public interface GestureSetupListener {
    void onSetupGestureView(GestureImageView view);
}
