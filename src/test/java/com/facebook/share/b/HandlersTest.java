package com.facebook.share.b;

import static org.junit.Assert.*;
import static vn.qualato.wallpaper.gallery.activities.AppTest.installFacebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import com.facebook.FacebookException;
import com.facebook.share.model.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    static SharePhotoContent photo(Bitmap b) {
        return new SharePhotoContent.Builder().b(List.of(new SharePhoto.Builder().setBitmap(b).build())).build();
    }

    // The content each mode takes (native only with the Facebook app) and the app call each builds.
    @Test
    public void handlersCheckContentAndBuildAppCalls() throws Exception {
        a d = new a(Robolectric.setupActivity(Activity.class));
        e n = new e(d);
        c f = new c(d);
        g w = new g(d);
        ShareLinkContent link = new ShareLinkContent.Builder().setContentUrl(Uri.parse("x:y")).build();
        ShareOpenGraphContent og = new ShareOpenGraphContent();
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertFalse(n.a(photo(bmp)));
        installFacebook();
        assertTrue(n.a(link) && n.a(photo(bmp)) && f.a(link) && w.a(link) && w.a(og));
        assertFalse(n.a(null) || n.a(og) || f.a(photo(bmp)) || w.a(photo(bmp)) || w.a(null));

        var i = n.b(photo(bmp)).b();
        assertEquals("PHOTOS", i.getStringExtra("feature"));
        assertSame(bmp, i.getBundleExtra("params").getParcelableArrayList("PHOTOS").get(0));
        i = n.b(link).b();
        assertEquals("LINK x:y", i.getStringExtra("feature") + " " + i.getBundleExtra("params").getString("LINK"));
        Uri u = f.b(link).b().getData();
        assertEquals("/dialog/feed x:y", u.getPath() + " " + u.getQueryParameter("link"));
        u = w.b(link).b().getData();
        assertEquals("/dialog/share x:y", u.getPath() + " " + u.getQueryParameter("href"));
        assertThrows(FacebookException.class, () -> n.b(photo(null)));
    }
}
