/*
 * Exercises HomeActivity's three drawer sections and PhotoStorage.listPhotos, which backs the
 * downloads list. Row 0 is champions, row 1 is search and row 2 is downloads. Helpers open the
 * drawer with the toolbar's navigation button and pick a row by clicking the list directly. They
 * then idle the main looper so the switch and the drawer close finish before anything is asserted.
 * Downloads are staged as small PNG files in the Wallpaper folder under PhotoStorage.picturesDir.
 * server.requests() shows that switching sections or scrolling downloads sends no request beyond
 * the first page.
 */
package vn.qualato.wallpaper.gallery.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import vn.qualato.wallpaper.support.PhotoStorage;
import vn.qualato.wallpaper.vg.R;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest extends AppTest {

    private static void pressDrawerButton(HomeActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is found by type among the toolbar's direct children; each
            // ImageButton there is clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    private static void choose(HomeActivity activity, int row) {
        pressDrawerButton(activity);
        // A null view with the row as both position and id goes straight to the list's item click
        // listener.
        activity.drawerList.performItemClick(null, row, row);
        // Idling lets the posted section switch and drawer close run before the closed state is
        // asserted.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerList));
    }

    private static File downloadFolder() {
        return new File(PhotoStorage.picturesDir, "Wallpaper");
    }

    private static void writeImage(File file) throws IOException {
        // The folder may already exist, so the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every file gets the same PNG bytes whatever its extension, so only the name decides
            // what listPhotos keeps; a.jpg counts even though it holds PNG data.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // The drawer button opens and closes the drawer; its rows switch sections and the champion list is kept.
    @Test
    public void drawerSwitchesSections() {
        HomeActivity activity = startHome();
        pressDrawerButton(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerList));
        assertEquals(View.VISIBLE, activity.drawerList.getVisibility());
        // The row view is built straight from the drawer adapter at position 2 to check its title
        // and icon background.
        View row = activity.drawerList.getAdapter().getView(2, null, activity.drawerList);
        assertEquals("Downloads", ((TextView) row.findViewById(R.id.tvw_title)).getText().toString());
        assertTrue(row.findViewById(R.id.img_home).getBackground() != null);
        pressDrawerButton(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerList));

        choose(activity, 2);
        assertEquals("Downloads", activity.titleView.getText().toString());
        // downloadItem is hidden in downloads and search when they are reached first, and shown
        // again in champions.
        assertFalse(activity.downloadItem.isVisible());
        choose(activity, 1);
        assertEquals(View.GONE, activity.titleView.getVisibility());
        assertEquals(View.VISIBLE, activity.searchInput.getVisibility());
        assertFalse(activity.downloadItem.isVisible());
        choose(activity, 0);
        assertEquals("Champions", activity.titleView.getText().toString());
        assertEquals(View.GONE, activity.searchButton.getVisibility());
        assertTrue(activity.downloadItem.isVisible());
        // Champions comes back with its 30 photos, and a later switch to search keeps the download
        // item visible, all without another request.
        assertEquals(30, activity.gridAdapter.getItemCount());
        choose(activity, 1);
        assertTrue(activity.downloadItem.isVisible());
        assertEquals(1, server.requests());
    }

    // Tags typed in the search section load their photos page by page, the query becomes the title, the keyboard hides.
    @Test
    public void searchLoadsMatchingPhotosPageByPage() {
        HomeActivity activity = startHome();
        choose(activity, 1);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus and a shown keyboard are set up first so the later check proves the search hides
        // the keyboard.
        shadowOf(activity).setCurrentFocus(activity.searchInput);
        keyboard.showSoftInput(activity.searchInput, 0);
        activity.searchInput.setText("sky sea forest city night red blue green sunset mountain snow");
        activity.searchButton.performClick();
        waitFor("search page 1", () -> activity.searchResults.size() == 30 && !activity.loading);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(activity.searchQuery, activity.titleView.getText().toString());
        assertEquals(View.GONE, activity.searchInput.getVisibility());
        activity.gridView.scrollBy(0, 100000);
        // Scrolling to the end loads page 2, taking the total from 30 to 32, so that page holds 2
        // results.
        waitFor("search page 2", () -> activity.gridAdapter.getItemCount() == 32 && !activity.loading);
        assertEquals(2, activity.searchPage);
        // The last result must carry one of the listed tags.
        assertTrue(activity.searchResults.get(31).getTags().matches(".*(sky|sea|snow|night|red).*"));

        activity.searchInput.setText("nothing");
        activity.searchButton.performClick();
        // contentEquals is used because getText returns a CharSequence.
        waitFor("empty search", () -> "nothing".contentEquals(activity.titleView.getText()));
        assertEquals(0, activity.gridAdapter.getItemCount());
        activity.searchInput.setText("sky & sea");
        activity.searchButton.performClick();
        waitFor("sky or sea", () -> activity.gridAdapter.getItemCount() == 8 && !activity.loading);
        // champions is still 30 after three searches, so search results are kept in searchResults
        // and not mixed into it.
        assertEquals(30, activity.champions.size());
    }

    // The download section lists the saved images, and never pages.
    @Test
    public void downloadsListTheSavedImages() throws IOException {
        writeImage(new File(downloadFolder(), "saved.png"));
        HomeActivity activity = startHome();
        choose(activity, 2);
        waitFor("saved image", () -> thumbnailsShown(activity));
        // Only saved.png is listed.
        assertEquals(1, activity.gridAdapter.getItemCount());
        activity.gridView.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
        // Scrolling to the end of downloads adds no request to the one made at start.
        assertEquals(1, server.requests());
    }

    // Images are .jpg or .png; folders are left out; a missing folder lists nothing.
    @Test
    public void listPhotosKeepsImageFilesOnly() throws IOException {
        File folder = new File(downloadFolder(), "rules");
        writeImage(new File(folder, "a.jpg"));
        writeImage(new File(folder, "b.png"));
        writeImage(new File(folder, "c.JPG"));
        writeImage(new File(folder, "d.txt"));
        writeImage(new File(folder, "inner/e.jpg"));
        new File(folder, "empty").mkdirs();
        // Only a.jpg and b.png count. c.JPG shows the extension check is case-sensitive, d.txt has
        // another extension, inner/e.jpg sits in a subfolder and the empty folder adds nothing.
        assertEquals(2, new PhotoStorage().listPhotos(folder.getPath()).size());
        assertEquals(new File(folder, "a.jpg").getAbsolutePath(),
                new PhotoStorage().listPhotos(folder.getPath()).get(0).getLargeUrl());
        // A folder that does not exist gives an empty list, not an exception.
        assertEquals(0, new PhotoStorage().listPhotos(new File(folder, "none").getPath()).size());
    }
}
