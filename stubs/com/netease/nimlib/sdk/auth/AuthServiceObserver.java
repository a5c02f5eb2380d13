// Stand-in for the NetEase IM SDK's AuthServiceObserver: the client's login state and the end of its data sync.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        Nim.observe(Nim.ONLINE, observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        Nim.observe(Nim.SYNC, observer, register);
    }
}
