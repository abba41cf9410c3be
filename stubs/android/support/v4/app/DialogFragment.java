// Stand-in (stubs/) for the support library's DialogFragment: a fragment that shows its dialog while started.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dismissed) return;
        if (dialog == null) {
            // The dialog is always created with a null Bundle in this stub, unlike the support
            // library, which passes the saved instance state.
            Dialog d = onCreateDialog(null);
            d.setOnCancelListener(this);
            d.setOnDismissListener(this);
            dialog = d;
        }
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    public void dismiss() {
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        removeSelf();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        removeSelf();
    }

    @Override
    public void onCancel(DialogInterface d) {
    }

    private void removeSelf() {
        if (isAdded() && getFragmentManager() != null) new FragmentManager(getFragmentManager()).beginTransaction().remove(this).commit();
    }
}
