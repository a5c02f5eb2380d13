/*
 * Shows a chat row for a voice-notice message: the attachment's text always, plus a tappable
 * banner when app notifications are off that opens the system notification settings.
 * inflateContentView fills the two view fields and bindContentView reads them, so the lookup must
 * run before any bind.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.n.a;
import com.elravia.base.util.NotificationSettingsUtil;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.extension.VoiceNoticeAttachment;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;

/**
 * 语音消息提示，未开启消息推送时引导用户开启
 */

public class MsgViewHolderVoiceNotice extends MsgViewHolderBase {
    private TextView                 noticeTv;
    private LinearLayout noticeLayout;

    public MsgViewHolderVoiceNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the message carries a VoiceNoticeAttachment; any other attachment type
        // throws ClassCastException here.
        VoiceNoticeAttachment attachment = (VoiceNoticeAttachment) message.getAttachment();
        noticeTv.setText(attachment.getMsg());
        // The notification state is read on every bind, so a reused row shows or hides the banner
        // for the current setting.
        if (!AppUtils.isNotificationEnabled()) {
            noticeLayout.setVisibility(View.VISIBLE);
            noticeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击埋点
                    a.onClick(view);
                    // Checked again at tap time because notifications may have been enabled after
                    // the row was bound; then only a toast is shown.
                    if (!AppUtils.isNotificationEnabled()) {
                        NotificationSettingsUtil.INSTANCE.openNotificationSettings(MsgViewHolderVoiceNotice.this.view.getContext());
                    } else {
                        ToastUtils.showToast("亲，您开启消息推送了");
                    }
                }
            });
        } else {
            // Hiding explicitly matters because the row may be reused after an earlier bind made
            // the banner visible.
            noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_voice_notice;
    }

    @Override
    protected void inflateContentView() {
        noticeTv = findViewById(R.id.noticeTv);
        noticeLayout = (LinearLayout) findViewById(R.id.noticeLayout);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }


}
