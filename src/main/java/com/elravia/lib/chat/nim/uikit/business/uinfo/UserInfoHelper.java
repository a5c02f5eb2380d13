package com.elravia.lib.chat.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    /** The name shown for an account: its nickname, else the account itself. */
    public static String getUserDisplayName(String account) {
        // With no info, or an empty nickname, the account itself is shown.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    /** The title of a chat screen: "我的电脑" for one's own account, the peer's name, or the group's. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            // A chat with one's own account is titled "我的电脑". Any session type other than P2P is
            // looked up as a group.
            return id.equals(NimUIKit.getAccount()) ? "我的电脑" : getUserDisplayName(id);
        }
        return TeamHelper.getTeamName(id);
    }
}
