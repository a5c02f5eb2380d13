package com.elravia.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens system settings pages for the app.
 */
public class SettingsHelper {

    public static class Launcher {

        /**
         * The app's page in the system settings (permissions, notifications).
         */
        public static void openSystemSettings(Context context) {
            // The package URI picks this app's page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // An activity starts the page in its own task. Any other context, such as the
            // application or a service, needs NEW_TASK, or startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
