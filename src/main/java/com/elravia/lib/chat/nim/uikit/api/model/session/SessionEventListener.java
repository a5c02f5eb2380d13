/*
 * Callbacks for avatar clicks, avatar long clicks and ack-message clicks, each given the context
 * and the message.
 */
package com.elravia.lib.chat.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
