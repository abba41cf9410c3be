package vn.qualato.wallpaper.vg.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.g.b.b;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.b.e;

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
        g_2.b(image.getContext()).a(photo.getThumbnailUrl()).f().a().a(e.NONE).a(new b(image));
    }

    /**
     * Large photo at the view's size; the listener hears when it is shown or has failed.
     */
    public static void loadFullPhoto(PhotoFlickr photo, GestureImageView image, final LoadingListener listener) {
        g_2.b(image.getContext()).a(photo.getLargeUrl()).f().a(e.NONE).a(new b(image) {
            @Override
            public void a(Bitmap resource) {
                super.a(resource);
                listener.onSuccess();
            }

            @Override
            public void b(Exception error) {
                listener.onError();
            }
        });
    }
}
