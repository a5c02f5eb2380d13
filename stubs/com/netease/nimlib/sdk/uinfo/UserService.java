// Stand-in for the NetEase IM SDK's UserService: an account's profile as the app's server registered it
// (NimAccounts), with what the account set itself through updateUserInfo, kept in memory per account.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.Nim;
import com.netease.nimlib.NimAccounts;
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

    /** The profile the app's server registered, with the fields set through updateUserInfo; null when neither is. */
    public UserInfo getUserInfo(final String account) {
        final Map<UserInfoFieldEnum, Object> profile = new EnumMap<>(UserInfoFieldEnum.class);
        String[] registered = NimAccounts.profile(account);
        if (registered != null) {
            profile.put(UserInfoFieldEnum.Name, registered[0]);
            profile.put(UserInfoFieldEnum.AVATAR, registered[1]);
        }
        if (profiles.containsKey(account)) profile.putAll(profiles.get(account));
        if (profile.isEmpty()) return null;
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
