// Stand-in for Aliyun Mobile Analytics (MAN, com.alibaba.sdk.android.man): the analytics service.
package com.alibaba.sdk.android.man;

public class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    MANService() {
    }

    public MANAnalytics getManAnalytics() {
        return analytics;
    }
}
