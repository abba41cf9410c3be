/*
 * Drives EditPhotoActivity through Robolectric as a user would. A bare host activity calls start
 * with a photo, and the recorded intent is replayed into a real EditPhotoActivity. Helpers then
 * tap floating-menu actions and views in whatever dialog ShadowDialog saw open last, so each step
 * acts on the dialog the previous tap produced. Pixels are compared with a summed channel
 * tolerance rather than exactly.
 */
package vn.qualato.wallpaper.gallery.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.views.StickerChooserDialog;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoTest extends AppTest {
    AppCompatActivity host;
    EditPhotoActivity a;

    void open() {
        // The host exists only to call EditPhotoActivity.start; Robolectric records the intent
        // instead of launching anything.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The large URL is built from the flickr.host system property plus a fixed path.
        EditPhotoActivity.start(host, new PhotoFlickr(null, System.getProperty("flickr.host") + "/photos/photo01_o.jpg"));
        // getNextStartedActivity pops the recorded intent, so EditPhotoActivity receives the same
        // extras start put there.
        a = Robolectric.buildActivity(EditPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Later checks read backgroundImage, so open returns only once the photo has been set as
        // its drawable.
        waitFor("photo", () -> a.backgroundImage.getDrawable() != null);
    }

    // A user's tap: the view must be on screen.
    static void tap(View v) {
        // isShown alone passes for a view that was never laid out; the height check also demands a
        // layout pass.
        assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
        waitFor("idle", () -> true);
    }

    // Opens the menu with its "+" when needed, then taps the action.
    void fab(int id) {
        // The toggle is taken to be fabMenu's last child, and it is tapped only when the wanted
        // action is hidden.
        if (!a.findViewById(id).isShown()) tap(a.fabMenu.getChildAt(a.fabMenu.getChildCount() - 1));
        tap(a.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View button(String text) {
        ArrayList<View> out = new ArrayList<>();
        // Matching is case-insensitive on contained text, and the first hit is taken; get(0)
        // throws IndexOutOfBoundsException when nothing matches.
        dialog().getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    static ViewGroup grid() {
        return dialog().findViewById(R.id.md_grid);
    }

    static int color(View circle) {
        // Parses the part after the first colon as a decimal int; a tag of the form "c:-65536"
        // yields -65536.
        return Integer.parseInt(((String) circle.getTag()).split(":")[1]);
    }

    // Within the rounding of the 16-bit sticker layer.
    static boolean near(int c1, int c2) {
        // Alpha is ignored. For example, 0xFF102030 against 0xFF152530 differs by 5+5+0=10, which
        // counts as near; a gap of 6 in every channel totals 18 and does not.
        return Math.abs(Color.red(c1) - Color.red(c2)) + Math.abs(Color.green(c1) - Color.green(c2)) + Math.abs(Color.blue(c1) - Color.blue(c2)) < 16;
    }

    static boolean has(Bitmap b, int y, int color) {
        // Scans row y across the full width and stops at the first near pixel.
        for (int x = 0; x < b.getWidth(); x++) if (near(b.getPixel(x, y), color)) return true;
        return false;
    }

    void addText(String text) {
        fab(R.id.fab_text);
        ((EditText) dialog().findViewById(R.id.sticker_text)).setText(text);
        tap(button("Done"));
    }

    @Test // Colour, text and a picture sticker on the photo reach the result screen merged over the frame.
    public void editsAndSaves() throws Exception {
        open();
        fab(R.id.fab_color);
        // Tapping the fifth top colour swaps the grid to its shades; the third of those is then
        // chosen.
        tap(grid().getChildAt(4));
        View shade = grid().getChildAt(2);
        tap(shade);
        assertEquals(color(shade), a.selectedColor);
        addText("Hello");
        fab(R.id.fab_sticker);
        ImageView swatch = (ImageView) grid().getChildAt(3);
        // Sticker thumbnails load asynchronously, and the final pixel check reads this drawable.
        waitFor("swatch", () -> swatch.getDrawable() != null);
        tap(swatch);
        assertFalse(dialog().isShowing());
        assertEquals(2, a.stickerView.getStickers().size());
        // -1 is 0xFFFFFFFF, opaque white, and it must appear somewhere on row 235 of the sticker
        // layer.
        assertTrue(has(screenshot(a.stickerView, "target/edit.png"), 235, -1));
        fab(R.id.fab_clear);
        // Once the clear action has run the menu is closed, so the next fab call has to tap the
        // toggle first.
        assertFalse(a.findViewById(R.id.fab_save).isShown());
        assertFalse(has(screenshot(a.stickerView, "target/edit.png"), 235, -1));
        fab(R.id.fab_save);
        Bitmap frame = a.backgroundImage.getCroppedImage();
        // The intent EditPhotoActivity started is replayed into PhotoCropResultActivity; the
        // bitmap in result_image is the merged output under test.
        Bitmap out = ((BitmapDrawable) ((ImageView) Robolectric.buildActivity(PhotoCropResultActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get().findViewById(R.id.result_image)).getDrawable()).getBitmap();
        assertEquals(frame.getWidth(), out.getWidth());
        assertTrue(near(frame.getPixel(0, 0), out.getPixel(0, 0)));
        assertTrue(has(out, 240, a.selectedColor));
        Bitmap pic = ((BitmapDrawable) swatch.getDrawable()).getBitmap();
        // Pixel (28,28) of the sticker thumbnail must match pixel (320,240) of the output.
        assertTrue(near(pic.getPixel(28, 28), out.getPixel(320, 240)));
    }

    @Test // Empty text adds no sticker.
    public void blankTextAddsNothing() {
        open();
        addText("");
        assertEquals(0, a.stickerView.getStickers().size());
    }

    @Test // The palette from the text dialog: top colours, then the tapped one's shades with it among them, selected.
    public void paletteShowsShadesOfTheTopColour() throws Exception {
        open();
        fab(R.id.fab_text);
        tap(dialog().findViewById(R.id.text_color));
        ViewGroup g = grid();
        // Twelve top colours are shown first. The tap replaces the grid's children in place, so g
        // still refers to the grid being checked.
        assertEquals(12, g.getChildCount());
        int top = color(g.getChildAt(4));
        tap(g.getChildAt(4));
        assertEquals(5, g.getChildCount());
        assertEquals(top, color(g.getChildAt(2)));
        // Only the middle circle, the tapped top colour, may have dark grey at (28,1) near its top
        // edge.
        for (int i = 0; i < 5; i++) // the selection ring
            assertEquals(i == 2, screenshot(g.getChildAt(i), "target/c.png").getPixel(28, 1) == Color.DKGRAY);
    }

    @Test // Sticker chooser: a new one dismisses the earlier, Cancel closes it, a host without the callback is refused.
    public void stickerChooserRules() {
        open();
        fab(R.id.fab_sticker);
        // The first chooser is kept so the second open can be shown to have dismissed it.
        Dialog first = dialog();
        fab(R.id.fab_sticker);
        assertFalse(first.isShowing());
        tap(button("Cancel"));
        assertFalse(dialog().isShowing());
        assertTrue(a.getFragmentManager().getFragments().isEmpty());
        assertEquals(0, a.stickerView.getStickers().size());
        // host is the plain AppCompatActivity from open, not an EditPhotoActivity.
        assertThrows(IllegalStateException.class, () -> new StickerChooserDialog().showIn(host));
    }
}
