/*
 * Shows a notice image that spans the screen width for a StartChatAttachment message and opens the
 * attachment's jump URL when it is tapped. The image view is found once in inflateContentView.
 * bindContentView then sizes it, loads the image with Glide and sets the click handler.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.elravia.base.ui.extensions.UiUtils;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.extension.StartChatAttachment;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.garrolia.basekit.utils.ScreenUtils;
import com.garrolia.basekit.utils.UrlRouter;

public class MsgViewHolderStartChat extends MsgViewHolderBase {

    private ImageView startChatIv;

    public MsgViewHolderStartChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_start_chat;
    }

    @Override
    protected void inflateContentView() {
        startChatIv = findViewById(R.id.startChatIv);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        StartChatAttachment attachment = (StartChatAttachment) message.getAttachment();
        // With no attachment the method returns before sizing, loading or setting a click
        // listener.
        if (attachment == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) startChatIv.getLayoutParams();
        // Width is the screen width less 20dp and height is 0.5817 times that width: on a 1080 px
        // screen where 20dp is 60 px, width is 1020 and height is (int) 593.334 = 593.
        layoutParams.width = ScreenUtils.getScreenWidth() - UiUtils.dpToPx(20);
        layoutParams.height = (int)(layoutParams.width * 0.5817);
        Glide.with(context).load(attachment.getNoticeImageUrl()).into(startChatIv);
        startChatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the AppLog tracker before opening the URL.
                Tracker.onClick(v);
                UrlRouter.openUrl(startChatIv.getContext(),attachment.getNoticeJumpUrl());
            }
        });
    }
}
