/*
 * Shows an image message's picture through the thumbnail base and opens it full screen on tap.
 */
package com.elravia.lib.chat.nim.uikit.business.session.viewholder;

import com.elravia.lib.chat.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * An image message.
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String thumbFromSourceFile() {
        // Cast without a check, which relies on MsgAdapter choosing this holder only for image
        // messages.
        return ((ImageAttachment) message.getAttachment()).getPath();
    }

    @Override
    protected void onItemClick() {
        // The same path goes to the full-screen viewer, so it opens the file shown in the
        // thumbnail.
        WatchMessagePictureActivity.start(context, thumbFromSourceFile());
    }
}
