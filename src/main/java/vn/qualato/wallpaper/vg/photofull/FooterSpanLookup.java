package vn.qualato.wallpaper.vg.photofull;

import android.support.v7.widget.cr;

/**
 * Must agree with ExtraFooterAdapter.a(int) on where the footer is. With no saved lookup, every
 * item spans 1.
 */
class FooterSpanLookup extends cr {
    final ExtraFooterAdapter adapter;

    FooterSpanLookup(ExtraFooterAdapter adapter) {
        this.adapter = adapter;
    }

    // The footer row takes the full span count; other rows use the original lookup
    @Override public int a(int position) {
        return position == adapter.getDataCount() && (adapter.isLoading() || adapter.isFailed())
                ? adapter.spanCount
                : adapter.spanSizeLookup == null ? 1 : adapter.spanSizeLookup.a(position);
    }
}
