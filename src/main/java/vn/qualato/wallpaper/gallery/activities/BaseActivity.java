/*
 * Base for the gallery's activities that shows short toasts and runs a storage-write permission
 * flow. saveWithPermission either calls onStorageGranted at once or requests the permission under
 * REQUEST_STORAGE. Subclasses override onStorageGranted to do the saving; here it does nothing.
 */
package vn.qualato.wallpaper.gallery.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import vn.qualato.wallpaper.support.PermissionUtil;

public class BaseActivity extends AppCompatActivity {
    static final int REQUEST_STORAGE = 1;

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessageRes(int messageRes) {
        showMessage(getString(messageRes));
    }

    /**
     * Saves at once where storage may be written, else asks for it and saves once it is granted.
     */
    void saveWithPermission() {
        if (PermissionUtil.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtil.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
        } else {
            onStorageGranted();
        }
    }

    protected void onStorageGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array counts as not granted, so onStorageGranted runs only on an
        // explicit grant for this request code.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStorageGranted();
        }
    }
}
