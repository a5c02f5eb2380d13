// Stand-in for the NetEase IM SDK's AuthService: login and logout of the in-process client (any account with a
// token logs in; blank ones fail with 302).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.AbortableFuture;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return Nim.login(info);
    }

    public void logout() {
        Nim.logout();
    }
}
