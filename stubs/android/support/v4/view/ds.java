// Stand-in (stubs/) for the support library's page-change listener: told when the selected page changes.
package android.support.v4.view;

public abstract class ds {
    public void a(int position) {}
}
