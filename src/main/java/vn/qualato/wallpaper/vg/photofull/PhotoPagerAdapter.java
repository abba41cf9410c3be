/*
 * Feeds full-screen zoomable photos to a ViewPager and recycles holders between pages. Pages exist
 * only while active is true and photos is set. bindHolder disables gestures, fades in a progress
 * indicator after a delay, then loads the full photo with a PhotoFullStateListener. releaseHolder
 * undoes each of these steps when a page is recycled. Each holder's needsReset records that its
 * gestures were turned off, so they are turned back on only once.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.utils.GestureSetupListener;
import vn.qualato.wallpaper.vg.utils.image.ImageLoader;

public class PhotoPagerAdapter extends RecyclePagerAdapter {

    private final ViewPager viewPager;

    private List<PhotoFlickr> photos;

    private GestureSetupListener listener;
    private boolean active;

    public PhotoPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static GestureImageView getImage(RecyclePagerAdapter.ViewHolder holder) {
        // Throws ClassCastException for any holder that is not a PhotoFullHolder.
        return ((PhotoFullHolder) holder).image;
    }

    @Override
    public int getCount() {
        // While inactive, the pager shows no pages even if photos are set.
        return active && photos != null ? photos.size() : 0;
    }

    @Override
    public void onRecycleViewHolder(RecyclePagerAdapter.ViewHolder holder) {
        releaseHolder((PhotoFullHolder) holder);
    }

    @Override
    public void onBindViewHolder(RecyclePagerAdapter.ViewHolder holder, int position) {
        bindHolder((PhotoFullHolder) holder, position);
    }


    public void setPhotos(ArrayList<PhotoFlickr> value) {
        photos = value;
        notifyDataSetChanged();
    }

    public void releaseHolder(PhotoFullHolder vh) {
        super.onRecycleViewHolder(vh);

        if (vh.needsReset) {
            vh.image.getController().getSettings().enableGestures();
            vh.needsReset = false;
        }

        // Stops any pending load into this view so that a late result cannot land on the reused
        // page.
        Glide.clear(vh.image);

        vh.progress.animate().cancel();
        // Alpha 0 hides the indicator again, so the next bind fades it in from fully transparent.
        vh.progress.setAlpha(0f);

        vh.image.setImageDrawable(null);
    }

    public void bindHolder(PhotoFullHolder vh, int position) {
        if (listener != null) {
            // The listener runs on every bind as well as when the holder is created.
            listener.onSetupGestureView(vh.image);
        }

        if (!vh.needsReset) {
            vh.image.getController().getSettings().disableGestures();
            vh.needsReset = true;
        }

        // Starts fading the indicator to full opacity after a 300 ms delay.
        vh.progress.animate().setStartDelay(300L).alpha(1f);

        // photos is non-null here because getCount() returned a positive count. position must be below
        // photos.size().
        ImageLoader.loadFullPhoto(photos.get(position),
                vh.image, new PhotoFullStateListener(this, vh));
    }

    public void setListener(GestureSetupListener listener) {
        this.listener = listener;
    }

    public void setActive(boolean active) {
        // Only a real change of state triggers notifyDataSetChanged().
        if (this.active != active) {
            this.active = active;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclePagerAdapter.ViewHolder onCreateViewHolder(ViewGroup container) {
        return createHolder(container);
    }

    public PhotoFlickr getPhoto(int position) {
        // A missing list or an out-of-range position returns null instead of throwing.
        return photos != null && position >= 0 && position < photos.size()
                ? photos.get(position) : null;
    }

    public PhotoFullHolder createHolder(ViewGroup parent) {
        PhotoFullHolder holder = new PhotoFullHolder(parent);

        // Caps the zoom at three times.
        holder.image.getController().getSettings().setMaxZoom(3f);

        if (listener != null) {
            listener.onSetupGestureView(holder.image);
        }

        // Lets the zoomable image and the pager share horizontal drags.
        holder.image.getController().enableScrollInViewPager(viewPager);
        // Added once per holder at creation, not on each bind, so reuse does not stack listeners.
        holder.image.getPositionAnimator().addPositionUpdateListener(new PhotoFullVisibilityListener(this, holder));

        return holder;
    }
}
