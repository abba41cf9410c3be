package com.facebook.share.b;

import android.os.Bundle;

import com.facebook.b.q;
import com.facebook.b.t;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;

class g extends t {

    final a b;

    g(a dialog) {
        super(dialog);
        this.b = dialog;
    }

    @Override
    public Object a() {
        return d.WEB;
    }

    /**
     * Maps the content type to the web action name. Any other type gives null.
     */
    private String c(ShareContent shareContent) {
        if (shareContent instanceof ShareLinkContent) {
            return "share";
        }
        if (shareContent instanceof ShareOpenGraphContent) {
            return "share_open_graph";
        }

        return null;
    }

    @Override
    public boolean a(ShareContent content) {
        // Null content is rejected before getClass() is called.
        return content != null && a.e(content.getClass());
    }

    @Override
    public com.facebook.b.a b(ShareContent content) {
        b.a(b.b(), content, d.WEB);
        com.facebook.b.a appCall = b.d();
        com.facebook.share.a.g.b(content);
        Bundle params;
        if (content instanceof ShareLinkContent) {
            ShareLinkContent linkContent = (ShareLinkContent) content;
            params = com.facebook.share.a.t.a(linkContent);
        } else {
            ShareOpenGraphContent openGraphContent = (ShareOpenGraphContent) content;
            params = com.facebook.share.a.t.a(openGraphContent);
        }

        // c(content) is non-null here, because only link or Open Graph content gets this far
        // without throwing.
        q.a(appCall, c(content), params);

        return appCall;
    }
}
