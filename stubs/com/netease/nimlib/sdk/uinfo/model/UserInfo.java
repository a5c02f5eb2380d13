// Stand-in for the NetEase IM SDK's UserInfo: an account's profile.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
