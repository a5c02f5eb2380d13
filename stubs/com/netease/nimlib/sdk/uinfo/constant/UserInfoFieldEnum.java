// Stand-in for the NetEase IM SDK's UserInfoFieldEnum: profile fields that can be changed.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR
}
