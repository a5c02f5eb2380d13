// Stand-in for the Udesk SDK's permission helper (cn.udesk.permission): asks for runtime permissions. When all are
// granted the listener hears it at once; otherwise the system request is shown. Its answer comes to the activity's
// onRequestPermissionsResult, which the caller does not relay here, so the listener is not called then; the
// caller's next attempt finds the permission granted.
package cn.udesk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class XPermissionUtils {
    private XPermissionUtils() {
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        listener.onPermissionGranted();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied);
    }
}
