package com.elravia.lib.pay.alipay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the Alipay app is installed (H5 and app payments need it).
 */
public class AlipayChecker {

    public static boolean isInstalled(Context context) {
        try {
            // This is the package name of the Alipay app. From Android 11, the lookup finds it
            // only if the manifest declares the package as visible.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
