// Stand-in (stubs/) for the support library's RecyclerView.Adapter: creates and binds holders, notifies its RecyclerView.
package android.support.v7.widget;

import android.view.ViewGroup;
import java.util.List;

public abstract class dy<VH extends fa> {
    RecyclerView rv;

    public abstract int a();

    public int a(int position) {
        return 0;
    }

    public abstract VH a(ViewGroup parent, int viewType);

    public abstract void a(VH holder, int position);

    public void a(VH holder, int position, List<Object> payloads) {
        a(holder, position);
    }

    public void a(RecyclerView recyclerView) {}

    public void b(RecyclerView recyclerView) {}

    public void a(VH holder) {}

    public final void c(int position) {
        c();
    }

    public final void d(int position) {
        c();
    }

    public final void e(int position) {
        c();
    }

    public final void c() {
        if (rv != null) rv.dataChanged();
    }
}
