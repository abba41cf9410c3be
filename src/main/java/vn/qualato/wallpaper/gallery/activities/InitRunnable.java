package vn.qualato.wallpaper.gallery.activities;

import vn.qualato.wallpaper.support.KeyboardUtil;

class InitRunnable implements Runnable {
    final HomeActivity activity;

    InitRunnable(HomeActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        // Hides the soft keyboard; as a Runnable it can be posted to run later.
        KeyboardUtil.hideSoftKeyboard2(activity);
    }
}
