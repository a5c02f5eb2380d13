/*
 * Builds a chat row in two stages. createView inflates the shared row layout, places the
 * subclass's content layout in the bubble container and lets the subclass find its views. bind
 * then sets avatars, bubble, alignment, time and the failed-send mark for a message before the
 * subclass fills its content. createView must run before bind, since bind uses the views it found.
 */
package com.elravia.lib.chat.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.common.ui.imageview.HeadImageView;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the chat: the sender's avatar on the left for a received message and on the right for a sent one, the
 * message's own content view in a bubble between, and its time. A middle item shows the content alone, centred.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The row. */
    protected View view;
    protected IMMessage message;

    private HeadImageView portraitLeft;
    private HeadImageView portraitRight;
    private FrameLayout contentContainer;
    private TextView timeView;
    private TextView statusView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * A middle item gets no avatar, no bubble background and no failure mark.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_left_bubble;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right_bubble;
    }

    /** Whether a sent message shows how its sending went. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isReceivedMessage() {
        // A message counts as received when its sender is not the logged-in account; a null sender
        // account would throw here.
        return !message.getFromAccount().equals(NimUIKit.getAccount());
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        portraitLeft = view.findViewById(R.id.message_item_portrait_left);
        portraitRight = view.findViewById(R.id.message_item_portrait_right);
        contentContainer = view.findViewById(R.id.message_item_content);
        timeView = view.findViewById(R.id.message_item_time);
        statusView = view.findViewById(R.id.message_item_alert);
        // Attached to the container with attachToRoot true, so inflateContentView can find the
        // content views through the row.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        // Month, day, hours and minutes in 24-hour form, with no year.
        timeView.setText(DateFormat.format("MM-dd HH:mm", message.getTime()));
        boolean middle = isMiddleItem();
        // A middle item is treated as not received, so the checks below also test middle to keep
        // it from being drawn as sent.
        boolean received = !middle && isReceivedMessage();
        portraitLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        portraitRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        if (!middle) {
            (received ? portraitLeft : portraitRight).loadBuddyAvatar(message.getFromAccount(), false);
        }
        // 0 clears the background, so a recycled row that held a bubble loses it.
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        contentContainer.setBackgroundResource(background);
        ((LinearLayout.LayoutParams) contentContainer.getLayoutParams()).gravity =
                middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        boolean failed = message.getStatus() == MsgStatusEnum.fail;
        // The alert shows only for this account's own failed message, and only while the subclass
        // keeps shouldDisplayReceipt true.
        statusView.setVisibility(!middle && !received && failed && shouldDisplayReceipt() ? View.VISIBLE : View.GONE);
        // Runs last, so the subclass sees message set and the shared parts already bound.
        bindContentView();
    }
}
