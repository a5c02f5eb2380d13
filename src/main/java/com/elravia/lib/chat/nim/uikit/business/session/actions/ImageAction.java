/*
 * Adds an image picker to the chat input panel and sends each picked file to the current session
 * as an image message named after the file.
 */
package com.elravia.lib.chat.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.elravia.lib.chat.R;

import java.io.File;

public class ImageAction extends PickImageAction {

    public ImageAction() {
        super(R.drawable.chat_image_normal, R.string.input_panel_photo, true);
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
    }
}
