// Stand-in (stubs/) for Facebook's photo share content.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos = new ArrayList<>();
    public List<SharePhoto> getPhotos() { return Collections.unmodifiableList(photos); }

    public static class Builder {
        private final List<SharePhoto> photos = new ArrayList<>();
        /**
         * Keeps null photos, which the SDK's addPhotos skips.
         */
        public Builder addPhotos(List<SharePhoto> more) { if (more != null) photos.addAll(more); return this; }
        public SharePhotoContent build() { SharePhotoContent c = new SharePhotoContent(); c.photos.addAll(photos); return c; }
    }
}
