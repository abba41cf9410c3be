/*
 * Runnable that hides the home activity's soft keyboard through the shared keyboard helper when it
 * runs.
 */
package vn.qualato.wallpaper.gallery.activities;

import vn.qualato.wallpaper.support.KeyboardUtil;

class HideKeyboardRunnable implements Runnable {
    final HomeActivity activity;

    HideKeyboardRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        KeyboardUtil.hideSoftKeyboard(activity);
    }
}
