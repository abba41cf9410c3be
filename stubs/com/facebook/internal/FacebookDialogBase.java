// Stand-in (stubs/) for Facebook's dialog base: its mode handler (no fields: subclasses keep their dialog).
package com.facebook.internal;

import com.facebook.share.model.ShareContent;

public class FacebookDialogBase {
    public abstract static class ModeHandler {
        protected ModeHandler(Object dialog) {}
        public abstract Object getMode();
        public abstract boolean canShow(ShareContent content);
        public abstract AppCall createAppCall(ShareContent content);
    }
}
