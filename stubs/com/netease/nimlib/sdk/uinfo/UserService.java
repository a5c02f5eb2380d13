// Stand-in for the NetEase IM SDK's UserService: the logged-in account's profile, kept in memory per account.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UserService {
    private static final Map<String, Map<UserInfoFieldEnum, Object>> profiles = new HashMap<>();

    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String account = Nim.account();
        if (account == null) return Nim.failed(Nim.REFUSED);
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        if (profile == null) profiles.put(account, profile = new EnumMap<>(UserInfoFieldEnum.class));
        profile.putAll(fields);
        return Nim.done(null);
    }

    /** The profile as set through updateUserInfo, or null when none was. */
    public UserInfo getUserInfo(final String account) {
        final Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        if (profile == null) return null;
        return new UserInfo() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public String getName() {
                return (String) profile.get(UserInfoFieldEnum.Name);
            }

            @Override
            public String getAvatar() {
                return (String) profile.get(UserInfoFieldEnum.AVATAR);
            }
        };
    }
}
