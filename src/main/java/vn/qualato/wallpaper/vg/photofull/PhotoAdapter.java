/*
 * Shows a grid of photos with the shared loading and error footer, and reports which photo was
 * tapped. setPhotos swaps in the new list and lets AdapterUpdater send notifications for the
 * difference between the old and new lists. Each photo row stores its item as a view tag. onClick
 * reads that tag back to find the photo's index and passes it to the click listener. hasMore is
 * only stored and returned for callers to read.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.model.PhotoFlickr;
import vn.qualato.wallpaper.vg.utils.AdapterUpdater;
import vn.qualato.wallpaper.vg.utils.image.ImageLoader;

/**
 * Extends the raw ExtraFooterAdapter type, so bindItem receives a RecyclerView.ViewHolder and casts it itself.
 */
public class PhotoAdapter extends ExtraFooterAdapter implements View.OnClickListener{

    private List<PhotoFlickr> photos;
    private boolean hasMore = true;
    private final PhotoClickListener clickListener;

    public PhotoAdapter(PhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static ImageView getPhotoImageView(RecyclerView.ViewHolder holder) {
        // Returns null for footer holders, which are not PhotoViewHolder instances.
        return holder instanceof PhotoViewHolder ? ((PhotoViewHolder) holder).imageView : null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only photo rows go to Glide.clear when recycled. Footer rows are skipped.
        if (holder instanceof PhotoViewHolder) {
            Glide.clear(((PhotoViewHolder) holder).imageView);
        }
    }

    @Override
    protected void bindLoadingText(TextView tv) {
        tv.setText(R.string.loading_images);
    }

    public void setPhotos(List<PhotoFlickr> newPhotos,boolean newAppend) {
        List<PhotoFlickr> oldPhotos = photos;
        this.photos = newPhotos;
        // The newAppend argument becomes the hasMore flag.
        this.hasMore = newAppend;
        // oldPhotos is null on the first call.
        AdapterUpdater.notifyChanges(this, oldPhotos, newPhotos);
    }

    protected void bindPhoto(PhotoViewHolder holder, int position) {
        PhotoFlickr item = photos.get(position);
        // The tag lets onClick recover the photo from the tapped view without tracking adapter
        // positions.
        holder.imageView.setTag(R.id.tag_item, item);
        ImageLoader.loadPhoto(item, holder.imageView);
    }

    public void setHasMore(boolean value) {
        hasMore = value;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected void bindErrorText(TextView tv) {
        tv.setText(R.string.reload_images);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((PhotoViewHolder) holder, position);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so before setPhotos only a footer can appear.
        return photos == null ? 0 : photos.size();
    }

    protected PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(parent);
        // This one adapter instance is the click listener for every photo view.
        holder.imageView.setOnClickListener(this);
        return holder;
    }

    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void onClick(View v) {
        PhotoFlickr photo = (PhotoFlickr) v.getTag(R.id.tag_item);
        // indexOf matches by equals, so duplicate photos report the first match's index, and a
        // photo missing from the list gives -1.
        final int index = photos.indexOf(photo);

        clickListener.onItemClick(index);
    }
}
