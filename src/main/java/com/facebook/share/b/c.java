package com.facebook.share.b;

import com.facebook.b.q;
import com.facebook.b.t;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

/**
 * Handles only ShareLinkContent in FEED mode. Any other content fails a(ShareContent) and is never
 * built here.
 */
class c extends t {

    final a b;

    c(a dialog) {
        super(dialog);
        this.b = dialog;
    }

    @Override
    public Object a() {
        return d.FEED;
    }

    @Override
    public boolean a(ShareContent content) {
        return content instanceof ShareLinkContent;
    }

    @Override
    public com.facebook.b.a b(ShareContent content) {
        b.a(b.b(), content, d.FEED);
        // This cast relies on the content having passed the ShareLinkContent check in
        // a(ShareContent).
        ShareLinkContent linkContent = (ShareLinkContent) content;
        com.facebook.b.a appCall = b.d();
        com.facebook.share.a.g.b(linkContent);
        q.a(
                appCall,
                "feed",
                com.facebook.share.a.t.b(linkContent));
        return appCall;
    }
}
