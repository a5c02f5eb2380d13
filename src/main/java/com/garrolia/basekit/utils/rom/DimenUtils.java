package com.garrolia.basekit.utils.rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Floating-window permission on the ROMs that, before Android 6.0, guard it with their own switch
 * (MIUI, Flyme, EMUI, 360, ColorOS).
 */
public class DimenUtils {

    public static boolean isLegacyRom() {
        // From Android 6.0 (API 23) the system's own overlay permission applies, so no ROM check
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return false;
        }
        // A null manufacturer becomes empty and matches no ROM.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("xiaomi") || maker.contains("meizu") || maker.contains("huawei")
                || maker.contains("qiku") || maker.contains("360") || maker.contains("oppo");
    }

    /** The app's page in the system settings, where such a ROM keeps the switch. */
    public static void openPermissionSettings(Context context) {
        // NEW_TASK lets this run from a non-activity context.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
