/*
 * Group-chat session customization that carries a SessionTeamCustomListener, which the group
 * screen reaches through getListener for picked accounts, a failed pick and building a popup
 * window for a team.
 */
package com.elravia.lib.chat.nim.session;

import android.content.Context;
import android.view.View;

import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/**
 * The customization of group chats, with a listener for what the group screen asks of the app.
 */
public class SessionTeamCustomization extends SessionCustomization {

    /**
     * The field is transient while SessionCustomization is Serializable, so the listener is left
     * out when the customization is serialized and is null in a deserialized copy.
     */
    private final transient SessionTeamCustomListener listener;

    public SessionTeamCustomization(SessionTeamCustomListener listener) {
        this.listener = listener;
    }

    public SessionTeamCustomListener getListener() {
        return listener;
    }

    public interface SessionTeamCustomListener {
        void onSelectedAccountsResult(ArrayList<String> accounts);

        void onSelectedAccountFail();

        void initPopupWindow(Context context, View parentView, String teamId, SessionTypeEnum sessionType);
    }
}
