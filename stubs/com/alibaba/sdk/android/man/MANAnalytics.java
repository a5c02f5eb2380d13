// Stand-in for Aliyun Mobile Analytics (MAN, com.alibaba.sdk.android.man): set-up and the default tracker. There is
// no MAN service here, so nothing is collected or sent.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private final MANTracker defaultTracker = new MANTracker();

    MANAnalytics() {
    }

    public void turnOnDebug() {
    }

    public void init(Application application, Context context) {
    }

    public void turnOffAutoPageTrack() {
    }

    public void updateUserAccount(String userNick, String userId) {
    }

    public MANTracker getDefaultTracker() {
        return defaultTracker;
    }
}
