// Stand-in for the Udesk SDK's utilities (udesk.core.utils): shows a short toast.
package udesk.core.utils;

import android.content.Context;
import android.widget.Toast;

public final class UdeskUtils {
    private UdeskUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
