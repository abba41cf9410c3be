// Stand-in (stubs/) for Facebook's dialog mode handler base (no fields a/b: subclasses use class a).
package com.facebook.b;

import com.facebook.share.model.ShareContent;

public abstract class t {
    protected t(Object dialog) {}
    public abstract Object a();
    public abstract boolean a(ShareContent content);
    public abstract a b(ShareContent content);
}
