/*
 * Runs a chat room's text input bar. A watcher on the edit box swaps emoticon codes, trims the
 * text to a fixed length, and turns the send button on or off depending on whether the box holds
 * non-blank text and has focus. Pressing send builds a chat room text message for the container's
 * account and passes it to the container's proxy. Only on success is the box cleared and the input
 * layout hidden through a posted runnable. Custom notice messages go out through the same proxy.
 * After onDestroy the handler is null, so no hide may be requested after it.
 */
package com.elravia.lib.chat.nim.uikit.business.chatroom.module;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elravia.base.ext.FragmentExtKt;
import com.elravia.base.util.AppUtils;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper;
import com.elravia.lib.chat.nim.uikit.business.session.emoji.MoonUtil;
import com.elravia.lib.chat.nim.uikit.business.session.module.Container;
import com.elravia.lib.chat.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入模块
 */
public class ChatRoomInputPanel {


    // container
    private Container container;
    /**
     * Created on the constructing thread and used only to post the hide runnable; onDestroy clears
     * its queue and sets it to null.
     */
    private Handler uiHandler;

    private View view;
    public EditText messageEditText;
    private TextView sendMessageButtonInInputBar;
    private View mBottomRootView;
    //Emoji
    Pattern emoji = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


    /**
     * Compared against String.length, so it counts UTF-16 units and a surrogate-pair emoji counts
     * as two.
     */
    private static int MAX_INPUT_TEXT_LENGTH = 50;

    public ChatRoomInputPanel(Container container, View view) {
        this.container = container;
        this.view = view;
        this.uiHandler = new Handler();

        initView();
    }

    private void initView() {
        messageEditText = (EditText) view.findViewById(R.id.editTextMessage);
        sendMessageButtonInInputBar = view.findViewById(R.id.buttonSendMessage);
        mBottomRootView = view.findViewById(R.id.message_bottom_layout);

        // Replacing the filters with an empty array drops any length filter set in the layout, so
        // the watcher's cap is the only limit.
        messageEditText.setFilters(new InputFilter[]{});

        messageEditText.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged and read in afterTextChanged: start and count describe the
            // latest inserted range, and isLastEmoji decides how many chars each trim pass
            // removes.
            private boolean isLastEmoji = false;
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
                // Matches against the whole current text, not only the inserted range.
                isLastEmoji = isEmoji(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(messageEditText);
                MoonUtil.replaceEmoticons(container.activity, s, start, count);
                int editEnd = messageEditText.getSelectionEnd();
                // The watcher is detached while it deletes text so its own edits do not re-enter
                // it; it is attached again after the cursor is restored.
                messageEditText.removeTextChangedListener(this);
                while (s.toString().length()
                        > MAX_INPUT_TEXT_LENGTH && editEnd > 0) {
                    // With no emoji match, each pass removes one char before the cursor: 52 chars
                    // with the cursor at 52 becomes 51, then 50, and two toasts are shown. With a
                    // match, each pass removes count chars.
                    int tmpEditEnd = isLastEmoji ? editEnd - count : editEnd - 1;
                    s.delete(tmpEditEnd, editEnd);
                    editEnd = tmpEditEnd;
                    FragmentExtKt.toast(AppUtils.INSTANCE.getContext(), "您最多可输入50字哦！", Toast.LENGTH_SHORT);
                }
                // Puts the cursor where the last deletion ended, or leaves it unchanged if nothing
                // was trimmed.
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
            }
        });

        sendMessageButtonInInputBar.setOnClickListener(v -> onTextMessageSendButtonPressed());
    }

    private boolean isEmoji(CharSequence s) {
        Matcher emojiMatcher = emoji.matcher(s);
        return emojiMatcher.find();

    }

    // 发送文本消息
    private void onTextMessageSendButtonPressed() {
        IMMessage textMessage = createTextMessage(messageEditText.getText()
                .toString());
        // The text is cleared and the input hidden only when the proxy reports success; on failure
        // the text stays so the user can retry.
        if (container.proxy.sendMessage(textMessage)) {
            restoreText(true);
            customHideInputLayout();
        }
    }

    private void restoreText(boolean clear) {
        if (clear) {
            messageEditText.setText("");
        }
    }

    private IMMessage createTextMessage(String text) {
        return ChatRoomMessageBuilder
                .createChatRoomTextMessage(container.account, text);
    }

    public void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
    }

    /**
     * 隐藏聊天面板
     */
    private void customHideInputLayout() {
        hideAllInputLayout(true);
    }

    /**
     * Created lazily once and reused, so repeated hides post the same instance and
     * removeCallbacksAndMessages in onDestroy cancels it.
     */
    private Runnable hideAllInputLayoutRunnable;

    /**
     * 隐藏所有的输入布局
     */
    private void hideAllInputLayout(boolean smoothScroll) {
        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = () -> {
                mBottomRootView.setVisibility(View.INVISIBLE);
                Activity activity = container.activity;
                if (activity != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
                }
                messageEditText.clearFocus();
            };
        }

        // true posts with no delay and false waits the double-tap timeout; customHideInputLayout
        // always passes true.
        long delay = smoothScroll ? 0 : ViewConfiguration.getDoubleTapTimeout();
        uiHandler.postDelayed(hideAllInputLayoutRunnable, delay);
    }

    // 检测文本信息
    private void checkSendButtonEnable(EditText editTextMessage) {
        String textMessage = editTextMessage.getText().toString();
        // Text that is only blanks keeps the button disabled, and focus is also required. The
        // check runs only from afterTextChanged, so a focus change alone does not update the
        // button.
        boolean isEnable = (!TextUtils.isEmpty(StringUtil.removeBlanks(textMessage)) && editTextMessage.hasFocus());
        sendMessageButtonInInputBar.setEnabled(isEnable);

        int textColor = AppUtils.INSTANCE.getApp().getResources().getColor(isEnable ? R.color.color_fb5f5c : R.color.color_d8d8d8);
        sendMessageButtonInInputBar.setTextColor(textColor);
        
        int backgroundResId = isEnable ? R.drawable.round_border_fb5f5c_360dp : R.drawable.round_border_d8d8d8_360dp;
        sendMessageButtonInInputBar.setBackgroundResource(backgroundResId);
    }

    /**
     * Swaps only the container; the views, the watcher and the handler are kept.
     */
    public void reload(Container container) {
        this.container = container;
    }

    /**
     * **************************************** 自定义消息 ****************************************
     */

    /**
     * 自定义通知消息
     */
    public void sendCustomNoticeMessage(ChatRoomCustomNoticeHelper.CustomNoticeMessage customNoticeMessage) {
        // Builds a custom message with a null attachment and carries the notice as a map under the
        // "customJson" remote extension key; the send result is ignored.
        IMMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(container.account, null);
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("customJson", customNoticeMessage.toMap());
        message.setRemoteExtension(remoteExtension);
        container.proxy.sendMessage(message);
    }

    public void showInput() {
        if (messageEditText != null) {
            messageEditText.requestFocus();
            // Focus is requested at once, and the keyboard is requested 200 ms later;
            // showSoftInput checks the field, the container and its activity again before using
            // them.
            messageEditText.postDelayed(() -> showSoftInput(), 200);
        }
    }

    private void showSoftInput() {
        if (messageEditText != null && container != null && container.activity != null) {
            messageEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(messageEditText, 0);
        }
    }
}
