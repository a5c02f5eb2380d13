/*
 * Shows a message's content in a plain text view; MsgAdapter also uses it for any message that has
 * no holder of its own.
 */
package com.elravia.lib.chat.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        // Found once when the row is created and reused on every bind.
        bodyView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // Shows getContent as it is, so a non-text message that falls back here shows whatever
        // content it carries.
        bodyView.setText(message.getContent());
    }
}
