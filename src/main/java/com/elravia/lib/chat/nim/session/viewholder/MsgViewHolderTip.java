/*
 * Shows a tip message's content in the notification layout, with the label found once at inflate
 * time and filled on each bind.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.widget.TextView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A tip message: a grey line of text in the middle of the chat.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // The content is shown as sent, with no fallback: null content leaves the label empty.
        notificationTextView.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        // True, so the base holder treats this item as a middle one rather than as a left or right
        // message.
        return true;
    }
}
