package com.elravia.lib.chat;

import android.content.Context;
import android.content.Intent;

/**
 * An IM client as the app uses it.
 */
public interface IChat {

    /** Whether the IM account is logged in; when not, a login starts and false comes back. */
    boolean checkLogin(Context context);

    void config(Context context, String account, String easemobPwd);

    String getIconUrl(String id, boolean isTeam);

    void init(Context context);

    void login();

    void logout();

    /** Opens the chat with an account (P2P) or a group (Team), by SessionTypeEnum value. */
    void startChatting(Context context, String id, int sessionTypeEnum, Intent intent);
}
