/*
 * Adds one footer row after the data rows while a load is running or has failed, and sends every
 * other position to the subclass's items. getItemCount adds one to getDataCount in those states.
 * getItemViewType reserves Integer.MAX_VALUE for the loading row and MAX_VALUE - 1 for the error
 * row, and onCreateViewHolder and onBindViewHolder dispatch on those types. onStateChanged
 * compares the previous flags with the current ones to send the matching insert, change or remove
 * notification for the footer. On a grid, it swaps in FooterSpanLookup so that the footer fills a
 * whole row.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

abstract class ExtraFooterAdapter<VH extends RecyclerView.ViewHolder>
		extends EndlessScrollAdapter<RecyclerView.ViewHolder> {

	/**
	 * These are saved on attach to a GridLayoutManager, and FooterSpanLookup reads both.
	 */
	int spanCount;
	GridLayoutManager.SpanSizeLookup spanSizeLookup;

	/**
	 * These hold the flags as of the last onStateChanged, which tells it which footer change to
	 * announce.
	 */
	private boolean wasLoading;
	private boolean wasFailed;

	private final GridLayoutManager.SpanSizeLookup footerSpanLookup = new FooterSpanLookup(this);

	@Override
	public final int getItemCount() {
		// For example, 20 photos while loading give 21 rows, with the footer at position 20.
		return getDataCount() + ((isLoading() || isFailed()) ? 1 : 0);
	}

	@Override
	public final int getItemViewType(int position) {
		int type;

		// Only the position just past the data can be the footer. If neither flag is set, it falls
		// through to the item types.
		if (position == getDataCount()) {
			if (isLoading()) {
				return Integer.MAX_VALUE;
			} else if (isFailed()) {
				return Integer.MAX_VALUE - 1;
			}
		}

		type = getItemType(position);
		// Subclass types must not reuse the two footer types, or those rows would get footer
		// holders.
		if (type == Integer.MAX_VALUE) {
			throw new IllegalArgumentException("Cannot use " + Integer.MAX_VALUE + " as view type");
		}
		if (type == Integer.MAX_VALUE - 1) {
			throw new IllegalArgumentException("Cannot use " + (Integer.MAX_VALUE - 1) +
					" as view type");
		}
		return type;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == Integer.MAX_VALUE) {
			return new LoadingViewHolder(parent);
		} else if (viewType == Integer.MAX_VALUE - 1) {
			return new ErrorViewHolder(parent, this);
		} else {
			return createItemViewHolder(parent, viewType);
		}
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
			spanCount = manager.getSpanCount();
			spanSizeLookup = manager.getSpanSizeLookup();
			// The previous lookup is kept in spanSizeLookup so it can be restored on detach.
			manager.setSpanSizeLookup(footerSpanLookup);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof LoadingViewHolder) {
			bindLoadingText(((LoadingViewHolder) holder).loadingText);
		} else if (holder instanceof ErrorViewHolder) {
			bindErrorText(((ErrorViewHolder) holder).errorText);
		} else {
			bindItem((VH) holder, position);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
		// Payloads are ignored, so every partial bind redoes a full bind.
		onBindViewHolder(holder, position);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
			manager.setSpanSizeLookup(spanSizeLookup);
			spanSizeLookup = null;
			// Falls back to one column once no grid is attached.
			spanCount = 1;
		}
	}

	public abstract int getDataCount();

	protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);
	protected abstract void bindItem(VH holder, int position);

	protected int getItemType(@SuppressWarnings("UnusedParameters") int position) {
		return 0;
	}

	protected abstract void bindLoadingText(TextView tv);
	protected abstract void bindErrorText(TextView tv);

	@Override
	protected void onStateChanged() {
		super.onStateChanged();
		if (wasLoading) {
			if (isFailed()) {
				// LOADING → FAILED
				notifyItemChanged(getDataCount());
			} else if (!isLoading()) {
				// LOADING → NONE
				notifyItemRemoved(getDataCount());
			} // LOADING → LOADING : nothing
		} else if (wasFailed) {
			if (isLoading()) {
				// FAILED → LOADING
				notifyItemChanged(getDataCount());
			} else if (!isFailed()) {
				// FAILED → NONE
				notifyItemRemoved(getDataCount());
			} // FAILED → FAILED : nothing
		} else if (isLoading() || isFailed()) {
			// NONE → LOADING or FAILED
			notifyItemInserted(getDataCount());
		} // NONE → NONE : nothing

		// The flags are saved after notifying, so the next call compares against this state.
		wasFailed = isFailed();
		wasLoading = isLoading();
	}
}
