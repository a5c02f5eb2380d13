package com.garrolia.basekit.utils.rom;

import android.os.Build;

/**
 * ROMs whose overlay-permission page does not take the app's package: the general page opens there instead.
 */
public class RomUtils {

    public static boolean isSpecialRom() {
        // A null manufacturer becomes empty, which is never special.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("meizu");
    }
}
