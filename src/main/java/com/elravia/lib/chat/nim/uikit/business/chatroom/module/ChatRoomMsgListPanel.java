/*
 * Builds the room's visible lines from incoming and sent messages, keeping them in a list capped
 * at MAX_LINES that the adapter reads directly. Each message is checked against the room id in the
 * current Container, which reload swaps in. onIncomingMessage sorts messages into text, custom
 * notices and the rest, and addLine formats and appends each line. Whether the user was at the
 * bottom before a line arrives decides between following the list and counting unseen lines; the
 * scroll listener, a click on the tip and onResume reset that count.
 */
package com.elravia.lib.chat.nim.uikit.business.chatroom.module;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveEventBus;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper;
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper.CustomNoticeMessage;
import com.elravia.lib.chat.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The messages of a live chat room: one line each, the speaker's name before the text. Custom notices go to the
 * room ("InComeCustomMessage"); those of people coming, liking or buying show as lines too, and a system notice
 * runs in the notice bar. While the list is scrolled up, new lines are counted in a tip that scrolls down.
 */
public class ChatRoomMsgListPanel {

    /**
     * When a new line would make 201, the oldest is dropped, so the list never holds more than
     * 200.
     */
    private static final int MAX_LINES = 200;

    private Container container;
    private final RecyclerView listView;
    private final TextView newMessageTip;
    private final TextView systemNotice;
    private final List<CharSequence> lines = new ArrayList<>();
    private final LineAdapter adapter = new LineAdapter();
    /**
     * Counts the lines added while the list was not at the bottom; the tip shows the count, which
     * resets when the bottom is reached.
     */
    private int unseen;

    public ChatRoomMsgListPanel(Container container, View rootView) {
        this.container = container;
        listView = rootView.findViewById(R.id.live_rv_message_list);
        newMessageTip = rootView.findViewById(R.id.tv_message_notice);
        systemNotice = rootView.findViewById(R.id.tv_system_notice);
        listView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false when nothing lies below, so the user has caught
                // up and the tip is hidden.
                if (!recyclerView.canScrollVertically(1)) {
                    unseen = 0;
                    newMessageTip.setVisibility(View.GONE);
                }
            }
        });
        newMessageTip.setOnClickListener(v -> scrollToBottom());
        newMessageTip.setVisibility(View.GONE);
    }

    public void reload(Container container) {
        this.container = container;
    }

    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            // container.account holds the room id here; messages of any other room are skipped.
            if (!TextUtils.equals(message.getSessionId(), container.account)) {
                continue;
            }
            if (!ChatRoomCustomNoticeHelper.isCustomNoticeMessage(message)) {
                // Outside custom notices, only text messages become lines; other message types are
                // dropped.
                if (message.getMsgType() == MsgTypeEnum.text) {
                    addLine(message, message.getContent());
                }
                continue;
            }
            CustomNoticeMessage notice = ChatRoomCustomNoticeHelper.getCustomNoticeMessage(message);
            if (notice == null) {
                continue;
            }
            // Every parsed notice is posted to the bus, whether or not it also shows in the list
            // or in the notice bar.
            LiveEventBus.get().with("InComeCustomMessage").post(notice);
            CustomNoticeMessage shown = ChatRoomCustomNoticeHelper.showChatCustomMessage(message);
            // A notice that showChatCustomMessage returns becomes a line under its title.
            // Otherwise only a system notice shows, in the notice bar when the layout has one; any
            // other type goes to the bus alone.
            if (shown != null) {
                addLine(message, shown.getTitle());
            } else if (notice.getType() == CustomNoticeMessage.SYSTEM_NOTICE_MESSAGE && systemNotice != null) {
                systemNotice.setText(notice.getTitle());
                systemNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    /** A message this client sent: a line of its own, whatever became of the sending. */
    public void onMsgSend(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            addLine(message, message.getContent());
            // Sending always jumps to the bottom and clears the tip, so the user's own line shows
            // even after scrolling up.
            scrollToBottom();
        }
    }

    private void addLine(IMMessage message, String text) {
        Map<String, Object> extension = message.getRemoteExtension();
        // The speaker name comes from the remote extension key nickName; a missing or empty value
        // gives the fixed guest name.
        Object nick = extension == null ? null : extension.get("nickName");
        String name = nick == null || nick.toString().isEmpty() ? "游客" : nick.toString();
        // The colon follows the name only for text messages, so a custom notice runs the name
        // straight into its title. For example, name "Ann" and text "hi" give "Ann：hi", and the
        // span covers characters 0 to 3, the name alone.
        SpannableStringBuilder line = new SpannableStringBuilder(name).append(
                message.getMsgType() == MsgTypeEnum.text ? "：" : "").append(text);
        line.setSpan(new ForegroundColorSpan(0xFFFFD88A), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Read before the line is added, so it tells whether the user was at the bottom before
        // this message.
        boolean atBottom = !listView.canScrollVertically(1);
        lines.add(line);
        // With 200 lines, a new one makes 201: index 0 is removed and notified first, then the
        // insert is notified at 199, which keeps the adapter positions in step with the list.
        if (lines.size() > MAX_LINES) {
            lines.remove(0);
            adapter.notifyItemRemoved(0);
        }
        adapter.notifyItemInserted(lines.size() - 1);
        if (atBottom) {
            listView.scrollToPosition(lines.size() - 1);
        } else {
            unseen++;
            // For example, three lines arriving while scrolled up make the tip read 3 followed by
            // the new-message suffix.
            newMessageTip.setText(unseen + "条新消息");
            newMessageTip.setVisibility(View.VISIBLE);
        }
    }

    public void scrollToBottom() {
        // An empty list skips the scroll, but the count and the tip are still reset.
        if (!lines.isEmpty()) {
            listView.scrollToPosition(lines.size() - 1);
        }
        unseen = 0;
        newMessageTip.setVisibility(View.GONE);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        scrollToBottom();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Drops every line and redraws the list empty.
        lines.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads lines directly, so every change to that list has to be followed by a notify call, as
     * the methods above do.
     */
    private class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nim_chat_room_message_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_msg)).setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
