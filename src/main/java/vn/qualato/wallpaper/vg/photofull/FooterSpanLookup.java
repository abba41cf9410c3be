package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.GridLayoutManager;

/**
 * Must agree with ExtraFooterAdapter.getItemViewType(int) on where the footer is. With no saved lookup, every
 * item spans 1.
 */
class FooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final ExtraFooterAdapter adapter;

    FooterSpanLookup(ExtraFooterAdapter adapter) {
        this.adapter = adapter;
    }

    // The footer row takes the full span count; other rows use the original lookup
    @Override public int getSpanSize(int position) {
        return position == adapter.getDataCount() && (adapter.isLoading() || adapter.isFailed())
                ? adapter.spanCount
                : adapter.spanSizeLookup == null ? 1 : adapter.spanSizeLookup.getSpanSize(position);
    }
}
