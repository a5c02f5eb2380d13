// Stand-in for the NetEase IM SDK's UserInfoProvider: the app's source of profiles (SDKOptions.userInfoProvider).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
