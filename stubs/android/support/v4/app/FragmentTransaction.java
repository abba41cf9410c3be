// Stand-in (stubs/) for the support library's FragmentTransaction: wraps a framework transaction, committed at once.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentManager fm;
    private final android.app.FragmentTransaction t;

    FragmentTransaction(android.app.FragmentManager fm, android.app.FragmentTransaction t) {
        this.fm = fm;
        this.t = t;
    }

    public FragmentTransaction remove(Fragment f) {
        t.remove(f);
        return this;
    }

    public FragmentTransaction add(Fragment f, String tag) {
        t.add(f, tag);
        return this;
    }

    public int commit() {
        int id = t.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!"FragmentManager is already executing transactions".equals(e.getMessage())) throw e;
            // Already executing (called from a fragment callback): it runs from the main looper instead.
        }
        return id;
    }
}
