package vn.qualato.wallpaper.gallery.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.qualato.wallpaper.vg.R;

@RunWith(RobolectricTestRunner.class)
public class PagingTest extends AppTest {

    // The footer comes below the rows on screen: the grid is scrolled to it first.
    private static String footerText(HomeActivity activity) {
        scrollToEnd(activity);
        RecyclerView.ViewHolder footer = activity.gridView.findViewHolderForAdapterPosition(activity.gridAdapter.getDataCount());
        return footer == null ? null : ((TextView) footer.itemView).getText().toString();
    }

    private static void scrollToEnd(HomeActivity activity) {
        activity.gridView.scrollBy(0, 100000);
    }

    // The end of the grid shows the loading footer, then page 2 and its thumbnails; the last page ends the paging.
    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        HomeActivity activity = startHome();
        scrollToEnd(activity);
        // Runs the posted load, then lays the grid out at once, before the reply can arrive.
        while (!activity.loading) {
            shadowOf(getMainLooper()).runOneTask();
        }
        View grid = activity.gridView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        assertEquals(activity.getString(R.string.loading_images), footerText(activity));

        waitFor("page 2", () -> activity.gridAdapter.getItemCount() == 40 && !activity.loading);
        assertEquals(2, activity.loadedPage);
        scrollToEnd(activity);
        waitFor("new thumbnails", () -> thumbnailsShown(activity));
        assertEquals(39, activity.gridView.getChildAdapterPosition(activity.gridView.getChildAt(activity.gridView.getChildCount() - 1)));
        assertEquals(2, server.requests());
        assertFalse(activity.loading);
    }

    // A failed page turns the footer into the reload text; a tap asks for the same page again.
    @Test
    public void aFailedPageIsRetriedFromTheReloadFooter() {
        HomeActivity activity = startHome();
        server.setStat("fail");
        scrollToEnd(activity);
        waitFor("reload footer", () -> activity.getString(R.string.reload_images).equals(footerText(activity)));
        assertEquals(1, activity.loadedPage);
        assertFalse(activity.loading);

        server.setStat("ok");
        activity.gridView.findViewHolderForAdapterPosition(30).itemView.performClick();
        waitFor("page 2", () -> activity.champions.size() == 40);
        assertEquals(2, activity.loadedPage);
        assertEquals(40, activity.gridAdapter.getItemCount());
    }

    // Nothing loads until the last visible photo is within the threshold (6 rows) of the end.
    @Test
    public void loadsOnlyWithinTheThreshold() {
        HomeActivity activity = startHome();
        int last;
        do {
            assertEquals(1, server.requests());
            activity.gridView.scrollBy(0, 40);
            shadowOf(getMainLooper()).idle();
            last = activity.gridView.getChildAdapterPosition(activity.gridView.getChildAt(activity.gridView.getChildCount() - 1));
        } while (last < 23);
        waitFor("the next page", () -> server.requests() == 2);
    }
}
