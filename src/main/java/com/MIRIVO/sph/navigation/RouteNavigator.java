/*
 * Opens two app screens through ARouter by building a fixed route path and navigating to it at
 * once; callers go through the shared instance field.
 */
package com.MIRIVO.sph.navigation;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteNavigator {

    public static final RouteNavigator instance = new RouteNavigator();

    /**
     * The private constructor leaves the static field as the only instance.
     */
    private RouteNavigator() {
    }

    public final void openWeChatNotice() {
        ARouter.getInstance().build("/startApp/weChatNotice").navigation();
    }

    public final void openDeviceInfo() {
        ARouter.getInstance().build("/startApp/deviceInfo").navigation();
    }
}
