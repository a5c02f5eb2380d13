package com.elravia.lib.chat.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.elravia.lib.chat.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * A button under the chat input bar. Its requests for results carry its place among the actions in the bits above
 * the low eight, so the chat screen hands each result back to the action that asked.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    /**
     * The container and index are transient, so neither survives serialization. The screen sets
     * both again each time it builds its actions.
     */
    private transient Container container;
    private transient int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    /**
     * This must be the action's position in the session's list of actions, because the screen uses
     * that position to route results back.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Like the other getters below, this works only after setContainer and throws on a null
     * container.
     */
    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    /** The request code to start an activity with: this action's place above the low eight bits of the code. */
    protected int makeRequestCode(int requestCode) {
        // Index 0 with code 4 gives (1 << 8) + 4 = 260. Adding 1 keeps results of codes below 256
        // away from every action. Only the low eight bits of the code survive, so codes 4 and 260
        // arrive the same.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** The result of a request made through makeRequestCode, with the low eight bits of its code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public abstract void onClick();
}
