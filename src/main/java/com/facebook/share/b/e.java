package com.facebook.share.b;

import com.facebook.b.q;
import com.facebook.b.r;
import com.facebook.b.t;
import com.facebook.share.model.ShareContent;

class e extends t {

    final a b;

    e(a dialog) {
        super(dialog);
        this.b = dialog;
    }

    @Override
    public Object a() {
        return d.NATIVE;
    }

    @Override
    public boolean a(ShareContent content) {
        // Null content is rejected before getClass() is called. Other classes must pass a.d.
        return content != null && a.d(content.getClass());
    }

    @Override
    public com.facebook.b.a b(ShareContent content) {
        b.a(b.b(), content, d.NATIVE);
        com.facebook.share.a.g.a(content);
        final com.facebook.b.a appCall = b.d();
        // Read once here and captured by the provider, so bundles built later use this value.
        final boolean shouldFailOnDataError = b.e();
        final ShareContent wrappedContent = content;

        r bridgeParameterProvider = new f(
                this,
                appCall,
                wrappedContent,
                shouldFailOnDataError);

        Class<? extends ShareContent> shareContentClass = content.getClass();
        // The feature name is chosen from the content's runtime class, not from the declared type.
        String feature = a.f(shareContentClass);
        q.a(appCall, bridgeParameterProvider, feature);
        return appCall;
    }
}
