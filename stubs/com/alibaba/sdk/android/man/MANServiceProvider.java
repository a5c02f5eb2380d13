// Stand-in for Aliyun Mobile Analytics (MAN, com.alibaba.sdk.android.man): hands out the analytics service.
package com.alibaba.sdk.android.man;

public final class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }
}
