/*
 * Checks saving and sharing from two places: the download item of the viewer's pager toolbar in
 * HomeActivity, and the save and share buttons of PhotoCropResultActivity. Saved files are decoded
 * back and their centre pixel compared channel by channel. Outcomes are read from the latest
 * toast, the started intent and the broadcasts. Storage permission is granted on the application
 * shadow before saves expected to succeed. saveAsksForStorageFirst leaves it ungranted so it can
 * feed permission results by hand.
 */
package vn.qualato.wallpaper.gallery.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.*;
import android.support.v7.widget.Toolbar;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import vn.qualato.wallpaper.support.PhotoStorage;
import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.photofull.PhotoPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SavePhotoTest extends AppTest {
    static final String W = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * PHOTO is the file the viewer save is expected to produce for the photo at grid position 1.
     */
    static final File DIR = new File(PhotoStorage.picturesDir, "Wallpaper"), PHOTO = new File(DIR, "photo02_o.jpg");

    /**
     * The grant is made on the application shadow, so activities created afterwards see the
     * permission as held.
     */
    static void grant() { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(W); }

    static void assertColor(int rgb, Bitmap b) {
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Shifts of 0, 8 and 16 compare blue, green and red separately, each within 8, and alpha
        // is never checked. For example, expected 0x2060A0 against pixel 0xFF2163A5 passes with
        // differences of 5, 3 and 1.
        for (int s = 0; s < 24; s += 8) assertEquals(rgb >> s & 255, p >> s & 255, 8);
    }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    HomeActivity viewer() {
        grant();
        // The file is deleted first so the existence and content checks see only what this test
        // writes.
        PHOTO.delete();
        HomeActivity home = startHome();
        home.gridView.getChildAt(1).performClick();
        return home;
    }

    static void download(HomeActivity h) {
        ((Toolbar) h.findViewById(R.id.pager_toolbar)).getMenu().performIdentifierAction(R.id.menu_download, 0);
    }

    static PhotoCropResultActivity result() {
        Activity from = Robolectric.setupActivity(Activity.class);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A single fill colour makes the saved file's centre pixel predictable.
        b.eraseColor(0xFF2060A0);
        PhotoCropResultActivity.start(from, b);
        return Robolectric.buildActivity(PhotoCropResultActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static Intent share(Activity a) {
        a.findViewById(R.id.share_button).performClick();
        // Returns null when the click started nothing, which is the outcome expected when no
        // Facebook app is installed.
        return shadowOf(a).getNextStartedActivity();
    }

    // Viewer: open a photo, wait for it, save it with the pager toolbar's download item.
    @Test
    public void viewerSavesThePhotoOnScreen() {
        HomeActivity home = viewer();
        // The large drawable must be on the page before download can save it; the next test covers
        // the case where it is not.
        waitFor("photo", () -> PhotoPagerAdapter.getImage(home.pagerAdapter.getViewHolder(1)).getDrawable() != null);
        download(home);
        assertEquals("Saved to " + PHOTO, toast());
        assertColor(0x993726, BitmapFactory.decodeFile(PHOTO.getPath()));
        // The first broadcast must be the media scanner request for exactly the saved file.
        Intent scan = shadowOf(home.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(PHOTO), scan.getData());
    }

    // A save before the photo shows fails with the error and leaves no file.
    @Test
    public void viewerSaveBeforeThePhotoLoadsFails() {
        // There is no wait here, so the download runs before the photo has loaded.
        download(viewer());
        assertEquals("Something went wrong", toast());
        assertFalse(PHOTO.exists());
    }

    // Result screen: saves its picture and shares it to the Facebook app, which reports the post.
    @Test
    public void resultScreenSavesAndSharesThePicture() throws Exception {
        grant();
        installFacebook();
        PhotoCropResultActivity a = result();
        a.findViewById(R.id.save_button).performClick();
        // substring(9) drops the nine-character prefix "Saved to ", leaving the path.
        String path = toast().substring(9);
        assertTrue(path, path.matches(DIR + "/wallpaper_\\d+\\.jpg"));
        assertColor(0x2060A0, BitmapFactory.decodeFile(path));
        // A RESULT_OK reply carrying a postId extra counts as a successful post.
        shadowOf(a).receiveResult(share(a), Activity.RESULT_OK, new Intent().putExtra("postId", "7"));
        assertEquals("Shared to Facebook", toast());
    }

    // Storage is asked for where denied; a dismissal or refusal saves nothing, a grant saves.
    @Test
    public void saveAsksForStorageFirst() {
        PhotoCropResultActivity a = result();
        a.findViewById(R.id.save_button).performClick();
        var asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{W}, asked.requestedPermissions);
        // Empty arrays, as from a dismissed dialog, and -1 (PERMISSION_DENIED) must both save
        // nothing; the null toast below proves it.
        a.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertNull(toast());
        // 0 is PERMISSION_GRANTED, and the save then goes ahead and reports the written file.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertTrue(new File(toast().substring(9)).isFile());
    }

    // Share: no Facebook app gives a toast and starts nothing; an error result a toast; a cancel none.
    @Test
    public void shareReportsEachOutcome() throws Exception {
        PhotoCropResultActivity a = result();
        assertNull(share(a));
        assertEquals("The Facebook app is not installed", toast());
        installFacebook();
        // An error extra makes even RESULT_OK count as a failure.
        shadowOf(a).receiveResult(share(a), Activity.RESULT_OK, new Intent().putExtra("error", "x"));
        assertEquals("Could not share to Facebook", toast());
        // Toasts are reset so the null check below proves the cancel made no toast of its own.
        ShadowToast.reset();
        shadowOf(a).receiveResult(share(a), Activity.RESULT_CANCELED, null);
        assertNull(toast());
    }
}
