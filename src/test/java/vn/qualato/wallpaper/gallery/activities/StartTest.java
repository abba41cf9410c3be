package vn.qualato.wallpaper.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: HomeActivity opens on the champion section with page 1 of the photoset in the grid.
 * Also the README's start command, which leaves the screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void opensOnPageOneOfTheChampionPhotoset() throws Exception {
        HomeActivity activity = startHome();

        assertEquals(HomeSection.CHAMPION, activity.currentSection);
        assertEquals("Champions", activity.titleView.getText().toString());
        assertEquals(1, activity.loadedPage);
        assertEquals(30, activity.champions.size());
        // A thumbnail shows its photo's colour from the server.
        View first = activity.gridView.getChildAt(0);
        Bitmap screen = screenshot(activity.getWindow().getDecorView(), "target/start.png");
        int[] location = new int[2];
        first.getLocationInWindow(location);
        assertNotEquals(0xFFFFFFFF, screen.getPixel(location[0] + first.getWidth() / 2, location[1] + first.getHeight() / 2));
    }
}
