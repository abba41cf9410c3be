/*
 * Base class for the app's Robolectric tests. Each test gets a FlickrServer started before it and
 * stopped after it. waitFor drives the main looper in small steps until a condition holds or a
 * deadline passes, and startHome uses it to bring up HomeActivity with its first page loaded and
 * drawn. Static helpers register a Facebook app in the shadow package manager, synthesise a double
 * tap on a gesture view and render a view into a PNG file.
 */
package vn.qualato.wallpaper.gallery.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alexvasilkov.gestures.views.GestureImageView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flickr.FlickrServer;

/**
 * Shared ground for the app's tests: the Flickr stand-in server and waiting on the main looper.
 */
public abstract class AppTest {
    protected FlickrServer server;

    @Before
    public void startServer() throws IOException {
        server = FlickrServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network and decoding run on workers). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Fifteen seconds of wall-clock time, not looper time, because the awaited work runs on
        // real threads that idling the looper does not advance.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advances the paused main looper by 20 ms and runs whatever is due; the sleep that
            // follows gives worker threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything queued after the condition turned true, so the caller sees
        // those posts handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** HomeActivity from its start, with page 1 in the grid and its visible thumbnails shown. */
    protected HomeActivity startHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Page 1 is expected to hold 30 items, and the thumbnails must be drawn as well, because
        // the data can arrive before the images are set.
        waitFor("page 1", () -> activity.gridAdapter.getDataCount() == 30 && thumbnailsShown(activity));
        return activity;
    }

    /**
     * Fails if any ImageView child has no drawable yet, and also on an empty grid, so the wait
     * cannot pass before the grid has children.
     */
    static boolean thumbnailsShown(HomeActivity activity) {
        for (int i = 0; i < activity.gridView.getChildCount(); i++) {
            View child = activity.gridView.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() == null) {
                return false;
            }
        }
        return activity.gridView.getChildCount() > 0;
    }

    // Installs a Facebook app that takes the share intent.
    public static void installFacebook() throws Exception {
        // Adds a component under this package name, then a filter for the platform action with the
        // default category, so an intent for that action resolves to it.
        ComponentName app = new ComponentName("com.facebook.katana", "S");
        IntentFilter filter = new IntentFilter("com.facebook.platform.PLATFORM_ACTIVITY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** A double tap in the middle of the view; gives the zoom after it. */
    public static float doubleTap(GestureImageView view) {
        long start = SystemClock.uptimeMillis();
        // Two down/up pairs at the view centre, 60 ms apart, so the second down comes 120 ms after
        // the first.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            long time = start + 60 * i;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        return view.getController().getZoom();
    }

    public static Bitmap screenshot(View view, String path) throws IOException {
        // The size comes from the current layout, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }
}
