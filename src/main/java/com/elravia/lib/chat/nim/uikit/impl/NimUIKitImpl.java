package com.elravia.lib.chat.nim.uikit.impl;

import com.garrolia.basekit.utils.PrefsStore;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKitImpl {

    /** Online state shows only when the app names a provider of its text; it names none. */
    private static OnlineStateContentProvider onlineStateContentProvider;

    private NimUIKitImpl() {
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    /**
     * Puts the sender's IM id, nickname and avatar into the message's remote extension, where the other side of a
     * group chat reads who wrote to it and a chat room reads the speaker's name.
     */
    public static void setTeamRemoteExtension(IMMessage message) {
        // A copy is made so the keys already there are kept and the message's own map is not
        // changed in place. These three keys overwrite any earlier values.
        Map<String, Object> extension = message.getRemoteExtension() == null
                ? new HashMap<>() : new HashMap<>(message.getRemoteExtension());
        extension.put("easemobID", PrefsStore.getImAccount());
        extension.put("nickName", PrefsStore.getNickname());
        extension.put("headUrl", PrefsStore.getHeadImgUrl());
        message.setRemoteExtension(extension);
    }

    public interface OnlineStateContentProvider {
        String getDetailDisplay(String account);
    }
}
