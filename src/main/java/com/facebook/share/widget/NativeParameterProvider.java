/*
 * Supplies the two parameter bundles DialogPresenter can ask for when it sets up a native share
 * call: getParameters builds the current format and getLegacyParameters the legacy one. Both are
 * built from the same call id, content and fail-on-data-error flag, all fixed at construction.
 */
package com.facebook.share.widget;

import android.os.Bundle;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;
import com.facebook.share.model.ShareContent;

class NativeParameterProvider implements DialogPresenter.ParameterProvider {

    final NativeHandler handler;
    final AppCall appCall;
    final ShareContent content;
    final boolean shouldFailOnDataError;

    NativeParameterProvider(
            NativeHandler strategy,
            AppCall appCall, ShareContent content, boolean useBestEffort
    ) {
        this.handler = strategy;
        this.appCall = appCall;
        this.content = content;
        // This field receives the value that NativeHandler reads from getShouldFailOnDataError().
        this.shouldFailOnDataError = useBestEffort;
    }

    @Override
    public Bundle getParameters() {
        // The id comes from the AppCall stored at construction, so both bundle kinds name the same
        // call.
        return NativeDialogParameters.create(this.appCall.getCallId(), this.content, this.shouldFailOnDataError);
    }

    @Override
    public Bundle getLegacyParameters() {
        return LegacyNativeDialogParameters.create(this.appCall.getCallId(), this.content, this.shouldFailOnDataError);
    }
}
