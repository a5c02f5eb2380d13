package com.elravia.lib.chat.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The session a chat screen shows: its activity, the peer, group or room id, the session type, and the proxy
 * through which its parts send.
 */
public class Container {
    /**
     * All fields are final; a new container is built each time the screen's view is created.
     */
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
