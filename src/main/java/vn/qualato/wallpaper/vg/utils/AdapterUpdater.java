package vn.qualato.wallpaper.vg.utils;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public class AdapterUpdater {

    /**
     * Items appended to the old list are notified as insertions; any other change refreshes the
     * whole list.
     */
    public static <T> void notifyChanges(RecyclerView.Adapter<?> adapter, List<T> oldList, List<T> newList) {
        if (oldList == null || newList == null || oldList == newList || newList.size() < oldList.size()
                || !newList.subList(0, oldList.size()).equals(oldList)) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (int i = oldList.size(); i < newList.size(); i++) {
            adapter.notifyItemInserted(i);
        }
    }
}
