package com.elravia.lib.chat.nim.uikit.api.wrapper;

import android.content.Context;
import android.database.Cursor;

import com.garrolia.basekit.db.UserDbHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Names and avatars of IM accounts: the profile the account set in the IM service, else the one the app saved
 * for it before a chat opened (the chat-user table of UserDbHelper).
 */
public class NimUserInfoProvider implements UserInfoProvider {

    private final Context context;

    public NimUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        // The profile from the IM service wins over the one saved locally.
        UserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null) {
            return info;
        }
        // Matched on hxid. Only the first row is read, and no row means no info. The cursor closes
        // on return, so the values are copied to locals first.
        try (Cursor cursor = UserDbHelper.getInstance().getReadableDatabase().query("user_table",
                new String[]{"nickname", "imgurl"}, "hxid = ?", new String[]{account}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The indexes follow the projection order: 0 is nickname, 1 is imgurl.
            String name = cursor.getString(0);
            String avatar = cursor.getString(1);
            return new UserInfo() {
                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getAvatar() {
                    return avatar;
                }
            };
        }
    }
}
