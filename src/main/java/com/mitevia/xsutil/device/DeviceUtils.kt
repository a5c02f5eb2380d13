/*
 * Checks Build.MANUFACTURER against one fixed maker name per method, ignoring letter case.
 */
package com.mitevia.xsutil.device

import android.os.Build

object DeviceUtils {
    @JvmStatic
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    @JvmStatic
    fun isOppo(): Boolean = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
}
