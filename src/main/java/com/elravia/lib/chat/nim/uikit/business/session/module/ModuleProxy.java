package com.elravia.lib.chat.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the parts of a chat screen (message list, input, actions) ask of the screen that holds them.
 */
public interface ModuleProxy {
    /** Sends the message; false when it was not sent. */
    boolean sendMessage(IMMessage msg);

    /**
     * Called when the input panel opens, so the list can keep its newest message in view.
     */
    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
