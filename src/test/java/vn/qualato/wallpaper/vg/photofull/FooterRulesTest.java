/*
 * Tests PhotoAdapter's footer row, an extra item after the photos whose type follows the load
 * state. The first test drives the adapter by hand with a counting LoadMoreCallback. It reads item
 * counts, view types and the span lookup that the adapter places on the GridLayoutManager. The
 * second test attaches the grid to a real activity so checkLoadMore sees laid-out rows.
 */
package vn.qualato.wallpaper.vg.photofull;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import vn.qualato.wallpaper.vg.model.PhotoFlickr;

@RunWith(RobolectricTestRunner.class)
public class FooterRulesTest {

    // The footer row follows the load state: its type, its full span, one load at a time, retry only after a failure.
    @Test
    public void footerFollowsTheLoadState() {
        GridLayoutManager layout = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(layout);
        PhotoAdapter adapter = new PhotoAdapter(position -> { });
        // Four copies of one empty photo fill the rows, and hasMore true allows a footer.
        adapter.setPhotos(new ArrayList<>(Collections.nCopies(4, new PhotoFlickr(null, null))), true);
        grid.setAdapter(adapter);
        int[] loads = {0};
        LoadMoreCallback callback = new LoadMoreCallback() {
            @Override public boolean canLoadMore() { return adapter.hasMore(); }
            @Override public void loadMore() { loads[0]++; }
        };
        // Before any callback is set there is no footer, only the four photos.
        assertEquals(4, adapter.getItemCount());

        adapter.setLoadMoreCallback(callback);
        adapter.setLoadMoreCallback(callback);
        // Setting the callback starts one load; setting the same callback again adds none, because
        // only one load runs at a time.
        assertEquals(1, loads[0]);
        assertEquals(5, adapter.getItemCount());
        // The loading footer at position 4 has view type Integer.MAX_VALUE and photos have type 0;
        // the failed footer below uses MAX_VALUE - 1.
        assertEquals(Integer.MAX_VALUE, adapter.getItemViewType(4));
        assertEquals(0, adapter.getItemViewType(3));
        // With a span count of 3, the footer fills the row while a photo takes one span.
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(3));

        adapter.markFailed();
        assertEquals(Integer.MAX_VALUE - 1, adapter.getItemViewType(4));
        adapter.retry();
        // retry after a failure counts a second load and brings back the loading footer.
        assertEquals(2, loads[0]);
        assertEquals(Integer.MAX_VALUE, adapter.getItemViewType(4));

        adapter.reset();
        adapter.markFailed();
        // After reset, markFailed adds no footer and retry starts no load.
        assertEquals(4, adapter.getItemCount());
        adapter.retry();
        assertEquals(2, loads[0]);

        adapter.setHasMore(false);
        adapter.setLoadMoreCallback(callback);
        // With hasMore false, setting the callback again starts nothing.
        assertEquals(2, loads[0]);

        grid.setAdapter(null);
        // Detaching the adapter sets spanCount to 1, so the lookup still on the layout gives the
        // footer a span of 1.
        assertEquals(1, adapter.spanCount);
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(4));
    }

    // With the default threshold, the last row on screen asks for more.
    @Test
    public void theLastRowLoadsMoreByDefault() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        PhotoAdapter adapter = new PhotoAdapter(position -> { });
        adapter.setPhotos(new ArrayList<>(Collections.nCopies(4, new PhotoFlickr(null, null))), true);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Idling lays the grid out so its last row is on screen.
        shadowOf(getMainLooper()).idle();
        int[] loads = {0};
        adapter.setLoadMoreCallback(new LoadMoreCallback() {
            @Override public boolean canLoadMore() { return true; }
            @Override public void loadMore() { loads[0]++; }
        });
        adapter.reset();
        adapter.checkLoadMore(grid);
        shadowOf(getMainLooper()).idle();
        // setLoadMoreCallback already counted one load. After reset, checkLoadMore on the laid-out
        // grid must count the second.
        assertEquals(2, loads[0]);
    }
}
