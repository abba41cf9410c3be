/*
 * Glide helpers that load a photo's images into views as bitmaps with disk caching turned off.
 * loadPhoto centre-crops the thumbnail URL and reports nothing back. loadFullPhoto loads the large
 * URL and passes Glide's target callbacks on to LoadingListener, which PhotoFullStateListener uses
 * to end a page's loading state.
 */
package vn.qualato.wallpaper.vg.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import vn.qualato.wallpaper.vg.model.PhotoFlickr;

public class ImageLoader {

    public interface LoadingListener {
        void onSuccess();

        void onError();
    }

    /**
     * Thumbnail, cropped to the view.
     */
    public static void loadPhoto(PhotoFlickr photo, ImageView image) {
        Glide.with(image.getContext()).load(photo.getThumbnailUrl()).asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(image));
    }

    /**
     * Large photo at the view's size; the listener hears when it is shown or has failed.
     */
    public static void loadFullPhoto(PhotoFlickr photo, GestureImageView image, final LoadingListener listener) {
        Glide.with(image.getContext()).load(photo.getLargeUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(image) {
            @Override
            public void onResourceReady(Bitmap resource) {
                // The super call puts the bitmap into the view first, so onSuccess runs with the
                // photo already displayed.
                super.onResourceReady(resource);
                listener.onSuccess();
            }

            @Override
            public void onLoadFailed(Exception error) {
                listener.onError();
            }
        });
    }
}
