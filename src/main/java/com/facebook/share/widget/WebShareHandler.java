/*
 * Builds the app call for the share dialog's WEB mode. canShow admits non-null content whose class
 * passes the dialog's web type check. createAppCall then logs the share, makes a base call and
 * validates the content for web sharing. It builds a parameter bundle from the link or Open Graph
 * content and sets the call up as a web dialog named after that content type's action.
 */
package com.facebook.share.widget;

import android.os.Bundle;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.internal.WebDialogParameters;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;

class WebShareHandler extends FacebookDialogBase.ModeHandler {

    final ShareDialog dialog;

    WebShareHandler(ShareDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public Object getMode() {
        return ShareDialog.Mode.WEB;
    }

    /**
     * Maps the content type to the web action name. Any other type gives null.
     */
    private String getActionName(ShareContent shareContent) {
        if (shareContent instanceof ShareLinkContent) {
            return "share";
        }
        if (shareContent instanceof ShareOpenGraphContent) {
            return "share_open_graph";
        }

        return null;
    }

    @Override
    public boolean canShow(ShareContent content) {
        // Null content is rejected before getClass() is called.
        return content != null && ShareDialog.canShowWebTypeCheck(content.getClass());
    }

    @Override
    public AppCall createAppCall(ShareContent content) {
        dialog.logDialogShare(dialog.getActivityContext(), content, ShareDialog.Mode.WEB);
        AppCall appCall = dialog.createBaseAppCall();
        // Validation runs after the base call is created but before any parameters are built, so
        // content that fails it throws before the call is set up as a web dialog.
        ShareContentValidation.validateForWebShare(content);
        Bundle params;
        if (content instanceof ShareLinkContent) {
            ShareLinkContent linkContent = (ShareLinkContent) content;
            // Each content type has its own create overload, and the cast's static type picks
            // which one is called.
            params = WebDialogParameters.create(linkContent);
        } else {
            ShareOpenGraphContent openGraphContent = (ShareOpenGraphContent) content;
            params = WebDialogParameters.create(openGraphContent);
        }

        // getActionName(content) is non-null here, because only link or Open Graph content gets this far
        // without throwing.
        DialogPresenter.setupAppCallForWebDialog(appCall, getActionName(content), params);

        return appCall;
    }
}
