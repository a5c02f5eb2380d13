package com.elravia.lib.chat.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.elravia.lib.chat.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a kind of session adds to the chat screen: the actions under the input bar, and the checks and results it
 * takes part in.
 */
public class SessionCustomization implements Serializable {

    /** The buttons under the input bar, in order. */
    public ArrayList<BaseAction> actions;

    /**
     * Whether the chat screen offers stickers.
     */
    public boolean withSticker;

    /**
     * Empty here. A subclass overrides it to receive activity results.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** A message is sent only when this answers true. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /**
     * Returns null here. A subclass builds the attachment for a chosen category and item.
     */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
