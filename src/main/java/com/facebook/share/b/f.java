package com.facebook.share.b;

import android.os.Bundle;

import com.facebook.b.r;
import com.facebook.share.model.ShareContent;

/**
 * Keeps the call, content and flag so that either bundle variant can be built later from the same
 * values.
 */
class f implements r {

    final e d;
    final com.facebook.b.a a_3;
    final ShareContent b_3;
    final boolean c;

    f(
            e strategy,
            com.facebook.b.a appCall, ShareContent content, boolean useBestEffort
    ) {
        this.d = strategy;
        this.a_3 = appCall;
        this.b_3 = content;
        // This field receives the value that e reads from the dialog's e().
        this.c = useBestEffort;
    }

    @Override
    public Bundle a() {
        return com.facebook.share.a.b.a(this.a_3.c(), this.b_3, this.c);
    }

    @Override
    public Bundle b() {
        return com.facebook.share.a.a.a(this.a_3.c(), this.b_3, this.c);
    }
}
