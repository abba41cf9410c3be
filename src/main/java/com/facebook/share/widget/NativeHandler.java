/*
 * Shares content through the native share dialog for any content class that
 * ShareDialog.canShowNative accepts. createAppCall logs the share, validates the content for
 * native sharing and then creates a base app call. It then passes DialogPresenter a
 * NativeParameterProvider holding that call, the content and the dialog's fail-on-data-error flag,
 * together with the feature looked up from the content's class.
 */
package com.facebook.share.widget;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.model.ShareContent;

class NativeHandler extends FacebookDialogBase.ModeHandler {

    final ShareDialog dialog;

    NativeHandler(ShareDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public Object getMode() {
        return ShareDialog.Mode.NATIVE;
    }

    @Override
    public boolean canShow(ShareContent content) {
        // Null content is rejected before getClass() is called. Other classes must pass canShowNative.
        return content != null && ShareDialog.canShowNative(content.getClass());
    }

    @Override
    public AppCall createAppCall(ShareContent content) {
        dialog.logDialogShare(dialog.getActivityContext(), content, ShareDialog.Mode.NATIVE);
        // This runs before createBaseAppCall, so content that fails validation throws before any
        // app call exists.
        ShareContentValidation.validateForNativeShare(content);
        final AppCall appCall = dialog.createBaseAppCall();
        // The flag is copied once here, so changing it on the dialog later does not affect this
        // call's parameter bundles.
        final boolean shouldFailOnDataError = dialog.getShouldFailOnDataError();
        final ShareContent wrappedContent = content;

        DialogPresenter.ParameterProvider bridgeParameterProvider = new NativeParameterProvider(
                this,
                appCall,
                wrappedContent,
                shouldFailOnDataError);

        Class<? extends ShareContent> shareContentClass = content.getClass();
        String feature = ShareDialog.getFeature(shareContentClass);
        DialogPresenter.setupAppCallForNativeDialog(appCall, bridgeParameterProvider, feature);
        return appCall;
    }
}
