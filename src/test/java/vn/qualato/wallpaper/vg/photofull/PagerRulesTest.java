/*
 * Checks PhotoPagerAdapter on a bare ViewPager. While inactive, the adapter stores photos but
 * reports a count of 0, so the pager makes no pages, and getPhoto still returns stored entries and
 * null out of range. After setActive(true), both photos become pages. One holder is then bound
 * twice and released once to show that the reset flag, the gesture lock and the drawable all clear
 * on that single release.
 */
package vn.qualato.wallpaper.vg.photofull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.qualato.wallpaper.gallery.activities.AppTest;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;

@RunWith(RobolectricTestRunner.class)
public class PagerRulesTest {

    // An inactive pager shows no pages; getPhoto stays within the list; a bind turns gestures off until its one release.
    @Test
    public void pagesPhotosAndGestureReset() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(pager);
        pager.setAdapter(adapter);
        assertNull(adapter.getPhoto(0));
        ArrayList<PhotoFlickr> photos = new ArrayList<>(List.of(new PhotoFlickr(null, null), new PhotoFlickr(null, null)));
        adapter.setPhotos(photos);
        assertEquals(0, adapter.getCount());
        assertEquals(0, pager.getChildCount());
        assertSame(photos.get(1), adapter.getPhoto(1));
        assertNull(adapter.getPhoto(2));
        assertNull(adapter.getPhoto(-1));
        adapter.setActive(true);
        assertEquals(2, adapter.getCount());
        // With current item 0, this pager keeps pages from 0 to min(count - 1, 1), so both of the
        // 2 photos are live children.
        assertEquals(2, pager.getChildCount());

        PhotoFullHolder holder = adapter.createHolder(pager);
        adapter.bindHolder(holder, 0);
        adapter.bindHolder(holder, 1);
        assertTrue(holder.needsReset);
        // After two binds, the value from doubleTap is still exactly 1, and only after the one
        // releaseHolder does it reach 3 within 0.01.
        assertEquals(1f, AppTest.doubleTap(holder.image), 0f);
        adapter.releaseHolder(holder);
        assertFalse(holder.needsReset);
        assertNull(holder.image.getDrawable());
        assertEquals(3f, AppTest.doubleTap(holder.image), 0.01f);
    }
}
