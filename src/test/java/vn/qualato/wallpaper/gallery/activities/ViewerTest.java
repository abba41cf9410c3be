/*
 * Tests the full-screen photo viewer inside HomeActivity. A grid thumbnail opens the pager,
 * PhotoPagerAdapter's view holders expose each page's GestureImageView, and the pager toolbar
 * offers edit and close. Because pages are found through view holders, loaded checks that a holder
 * exists before reading its image. The last test saves state with the viewer open and recreates
 * HomeActivity twice, once with the server answering and once failing. It shows that
 * savedPagerPosition ends at -1 in both outcomes.
 */
package vn.qualato.wallpaper.gallery.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alexvasilkov.gestures.views.GestureImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.photofull.PhotoPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest extends AppTest {

    private static GestureImageView pageImage(HomeActivity activity, int position) {
        return PhotoPagerAdapter.getImage(activity.pagerAdapter.getViewHolder(position));
    }

    private static boolean loaded(HomeActivity activity, int position) {
        // getViewHolder can be null before the page exists, so it is checked before pageImage
        // dereferences it.
        return activity.pagerAdapter.getViewHolder(position) != null && pageImage(activity, position).getDrawable() != null;
    }

    private static String tags(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.photo_tags)).getText().toString();
    }

    // A thumbnail opens the pager at its photo; the large photo loads, the edit item takes it, pages show their tags, back closes it.
    @Test
    public void thumbnailOpensTheViewerAndBackClosesIt() {
        HomeActivity activity = startHome();
        ImageView thumbnail = (ImageView) activity.gridView.findViewHolderForAdapterPosition(2).itemView;
        Drawable thumbnailPicture = thumbnail.getDrawable();
        thumbnail.performClick();
        waitFor("large photo", () -> loaded(activity, 2));
        assertEquals(2, activity.pager.getCurrentItem());
        // The thumbnail keeps the very same drawable object; opening the viewer neither takes nor
        // replaces it.
        assertSame(thumbnailPicture, thumbnail.getDrawable());
        // The large photo is expected to be 640 pixels wide, which sets it apart from the
        // thumbnail's picture.
        assertEquals(640, pageImage(activity, 2).getDrawable().getIntrinsicWidth());
        // The sibling at index 1 in the image's parent must have alpha 0 once the large photo
        // shows.
        assertEquals(0f, ((ViewGroup) pageImage(activity, 2).getParent()).getChildAt(1).getAlpha(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.full_background).getVisibility());
        assertEquals(activity.champions.get(2).getTags(), tags(activity));
        // The first double tap zooms to 3 and the second returns to 1, within 0.01.
        assertEquals(3f, doubleTap(pageImage(activity, 2)), 0.01f);
        assertEquals(1f, doubleTap(pageImage(activity, 2)), 0.01f);

        ((Toolbar) activity.findViewById(R.id.pager_toolbar)).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), edit.getComponent().getClassName());
        // assertSame checks that the intent holds the same PhotoFlickr instance as
        // champions.get(2).
        assertSame(activity.champions.get(2), edit.getSerializableExtra("photo"));

        activity.pager.setCurrentItem(3);
        assertEquals(activity.champions.get(3).getTags(), tags(activity));

        ViewGroup toolbar = activity.findViewById(R.id.pager_toolbar);
        // The close button is found by type among the pager toolbar's children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // One second of looper time lets the leave run to its end before the emptied pager is
        // checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.gestureController.isLeaving());
        assertEquals(0, activity.pagerAdapter.getCount());
        assertEquals(0, activity.pager.getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.full_background).getVisibility());
        // Closing the viewer leaves HomeActivity running.
        assertFalse(activity.isFinishing());
    }

    // Until the large photo is shown, its gestures stay off.
    @Test
    public void gesturesWaitForTheLargePhoto() {
        HomeActivity activity = startHome();
        // With the server stopped, the large photo cannot load, yet the page holder still appears.
        server.stop();
        activity.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("failed load", () -> activity.pagerAdapter.getViewHolder(0) != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An exact 1 after a double tap shows that gestures are still off.
        assertEquals(1f, doubleTap(pageImage(activity, 0)), 0f);
    }

    // A viewer saved open comes back at its photo once the page arrives, and closes when the page fails.
    @Test
    public void restoredViewerReopensOrClosesWithThePageLoad() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("page 1", () -> first.get().champions.size() == 30);
        // onItemClick is called directly so the saved state records an open viewer at photo 2.
        first.get().onItemClick(2);
        waitFor("large photo", () -> loaded(first.get(), 2));
        Bundle state = new Bundle();
        first.saveInstanceState(state);

        HomeActivity reopened = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        waitFor("restored viewer", () -> loaded(reopened, 2));
        assertFalse(reopened.gestureController.isLeaving());
        // Once the restored viewer has reopened, the pending position is cleared to -1.
        assertEquals(-1, reopened.savedPagerPosition);

        server.setStat("fail");
        HomeActivity failed = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        // With page loads failing, the viewer never reopens; the wait ends when the position is
        // cleared, and then the pager is empty and its toolbar invisible.
        waitFor("failed page", () -> failed.savedPagerPosition == -1);
        assertEquals(0, failed.pagerAdapter.getCount());
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.pager_toolbar).getVisibility());
    }
}
