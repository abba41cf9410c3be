// Stand-in (stubs/) for the support library's ResourcesCompat drawable lookup.
package android.support.v4.content.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class h {
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
