package com.facebook.share.widget;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.internal.WebDialogParameters;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

/**
 * Handles only ShareLinkContent in FEED mode. Any other content fails canShow and is never
 * built here.
 */
class FeedHandler extends FacebookDialogBase.ModeHandler {

    final ShareDialog dialog;

    FeedHandler(ShareDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public Object getMode() {
        return ShareDialog.Mode.FEED;
    }

    @Override
    public boolean canShow(ShareContent content) {
        return content instanceof ShareLinkContent;
    }

    @Override
    public AppCall createAppCall(ShareContent content) {
        dialog.logDialogShare(dialog.getActivityContext(), content, ShareDialog.Mode.FEED);
        // This cast relies on the content having passed the ShareLinkContent check in
        // canShow.
        ShareLinkContent linkContent = (ShareLinkContent) content;
        AppCall appCall = dialog.createBaseAppCall();
        ShareContentValidation.validateForWebShare(linkContent);
        DialogPresenter.setupAppCallForWebDialog(
                appCall,
                "feed",
                WebDialogParameters.createForFeed(linkContent));
        return appCall;
    }
}
