/*
 * Robolectric test of three share-mode handlers built on one ShareDialog. It checks canShow for
 * link, photo, Open Graph and null content before and after AppTest.installFacebook registers an
 * app. It then reads the request intents that createAppCall builds: the native mode's feature
 * extra and params bundle, and the path and query parameter of the feed and web URIs. A photo
 * without a bitmap must throw FacebookException.
 */
package com.facebook.share.widget;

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
    /**
     * Also called with null inside the assertThrows lambda, so a FacebookException thrown by the
     * builder or by createAppCall satisfies that check.
     */
    static SharePhotoContent photo(Bitmap b) {
        return new SharePhotoContent.Builder().addPhotos(List.of(new SharePhoto.Builder().setBitmap(b).build())).build();
    }

    // The content each mode takes (native only with the Facebook app) and the app call each builds.
    @Test
    public void handlersCheckContentAndBuildAppCalls() throws Exception {
        ShareDialog d = new ShareDialog(Robolectric.setupActivity(Activity.class));
        NativeHandler n = new NativeHandler(d);
        FeedHandler f = new FeedHandler(d);
        WebShareHandler w = new WebShareHandler(d);
        ShareLinkContent link = new ShareLinkContent.Builder().setContentUrl(Uri.parse("x:y")).build();
        ShareOpenGraphContent og = new ShareOpenGraphContent();
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Checked before installFacebook, so native mode must turn photo content down when no app
        // can take the intent.
        assertFalse(n.canShow(photo(bmp)));
        installFacebook();
        assertTrue(n.canShow(link) && n.canShow(photo(bmp)) && f.canShow(link) && w.canShow(link) && w.canShow(og));
        assertFalse(n.canShow(null) || n.canShow(og) || f.canShow(photo(bmp)) || w.canShow(photo(bmp)) || w.canShow(null));

        var i = n.createAppCall(photo(bmp)).getRequestIntent();
        assertEquals("PHOTOS", i.getStringExtra("feature"));
        // assertSame: the params must hold the very Bitmap instance passed in, not an equal or
        // re-encoded one.
        assertSame(bmp, i.getBundleExtra("params").getParcelableArrayList("PHOTOS").get(0));
        i = n.createAppCall(link).getRequestIntent();
        // Feature and link are joined into one string so a single assertion shows both values on
        // failure.
        assertEquals("LINK x:y", i.getStringExtra("feature") + " " + i.getBundleExtra("params").getString("LINK"));
        Uri u = f.createAppCall(link).getRequestIntent().getData();
        assertEquals("/dialog/feed x:y", u.getPath() + " " + u.getQueryParameter("link"));
        u = w.createAppCall(link).getRequestIntent().getData();
        assertEquals("/dialog/share x:y", u.getPath() + " " + u.getQueryParameter("href"));
        assertThrows(FacebookException.class, () -> n.createAppCall(photo(null)));
    }
}
