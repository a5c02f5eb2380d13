// Stand-in for the NetEase IM SDK's LoginSyncStatus: the data sync after a login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    /**
     * The SDK also reports BEGIN_SYNC; only the completion exists here.
     */
    SYNC_COMPLETED
}
