/*
 * Runs the custom views under Robolectric. The first test compares Typeface objects by identity,
 * so the title and the first drawer row must hold the very instance createFromAsset returns for
 * Brandon_reg.otf. It also requires a missing fontName to be logged with a throwable rather than
 * to crash construction. The second test inflates item_photo, sets uneven padding and measures
 * from one side at a time. The square rule applies to the content area, with padding added back to
 * the derived side.
 */
package vn.qualato.wallpaper.vg.views;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import vn.qualato.wallpaper.gallery.activities.AppTest;
import vn.qualato.wallpaper.vg.R;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest extends AppTest {
    // home title, drawer rows in Brandon, grid photos square; fontName read, missing one only logged
    @Test
    public void homeFontsAndPhotos() {
        Activity h = startHome();
        Typeface brandon = Typeface.createFromAsset(h.getAssets(), "font/Brandon_reg.otf");
        assertSame(brandon, ((TextView) h.findViewById(R.id.title)).getTypeface());
        ListView menu = h.findViewById(R.id.drawer_list);
        View row = menu.getAdapter().getView(0, null, menu);
        assertSame(brandon, ((TextView) row.findViewById(R.id.tvw_title)).getTypeface());
        View photo = ((ViewGroup) h.findViewById(R.id.grid)).getChildAt(0);
        assertTrue(photo instanceof AspectImageView);
        assertEquals(photo.getWidth(), photo.getHeight());
        TextView none = new CustomFontTextView(h, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fontName, "font/none.otf").build());
        assertNotSame(brandon, none.getTypeface());
        assertNotNull(ShadowLog.getLogsForTag("CustomFontTextView").get(1).throwable);
    }

    // item_photo: aspect 1, padding kept out, from either side; no side given throws
    @Test
    public void aspectMeasure() {
        View v = View.inflate(Robolectric.buildActivity(Activity.class).get(), R.layout.item_photo, null);
        v.setPadding(10, 1, 10, 1);
        v.measure(makeMeasureSpec(100, EXACTLY), 0);
        // Width 100 minus 20 horizontal padding leaves 80; the content is made 80 tall, and the 2
        // vertical padding gives 82.
        assertEquals(82, v.getMeasuredHeight());
        v.measure(0, makeMeasureSpec(50, AT_MOST));
        // The 0 width spec is UNSPECIFIED, so height drives: at most 50 minus 2 padding leaves 48,
        // and adding 20 horizontal padding gives 68.
        assertEquals(68, v.getMeasuredWidth());
        assertThrows(IllegalArgumentException.class, () -> v.measure(0, 0));
    }
}
