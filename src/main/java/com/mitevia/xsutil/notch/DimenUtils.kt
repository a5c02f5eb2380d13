package com.mitevia.xsutil.notch

import com.mitevia.xsutil.device.DeviceUtils

/**
 * Which vendor's notch API the device has: primary is HUAWEI's, secondary is OPPO's.
 */
object DimenUtils {
    /**
     * Both checks read only Build.MANUFACTURER, not the ROM itself.
     */
    @JvmStatic
    fun isPrimaryNotchRom(): Boolean = DeviceUtils.isHuawei()

    @JvmStatic
    fun isSecondaryNotchRom(): Boolean = DeviceUtils.isOppo()
}
