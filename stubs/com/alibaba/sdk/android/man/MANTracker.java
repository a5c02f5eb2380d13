// Stand-in for Aliyun Mobile Analytics (MAN, com.alibaba.sdk.android.man): sends built hits. No MAN service here, so
// hits are dropped.
package com.alibaba.sdk.android.man;

import java.util.Map;

public class MANTracker {
    MANTracker() {
    }

    public void send(Map<String, String> hit) {
    }
}
