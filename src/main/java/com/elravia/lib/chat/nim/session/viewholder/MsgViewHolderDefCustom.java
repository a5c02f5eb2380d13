/*
 * Shows a custom message that has no dedicated view in the plain text item layout:
 * inflateContentView finds the body text view once, and bindContentView fills it on each bind.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.widget.TextView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A custom message this version cannot show: its text, else a prompt to update.
 */
public class MsgViewHolderDefCustom extends MsgViewHolderBase {

    private TextView bodyView;

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        String content = message.getContent();
        // Null or empty content falls back to the fixed update prompt; any other content is shown
        // as it is.
        bodyView.setText(content == null || content.isEmpty() ? "请更新至最新版本查看此消息" : content);
    }
}
