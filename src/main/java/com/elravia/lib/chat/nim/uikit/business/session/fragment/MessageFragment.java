/*
 * Runs one conversation screen. It reads the session from its arguments, loads up to HISTORY_SIZE
 * stored messages and listens to the SDK for new and changed messages. Every message is shown
 * through MsgAdapter.put, so one already listed is replaced rather than doubled. Sending goes
 * through sendMessage, which the session's actions also reach through the Container built here,
 * and activity results go to the action whose index is packed into the request code. Observers are
 * registered in onViewCreated and removed in onDestroyView, and the unread count is cleared on
 * resume and whenever messages arrive while resumed.
 */
package com.elravia.lib.chat.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.uikit.business.session.actions.BaseAction;
import com.elravia.lib.chat.nim.uikit.business.session.actions.ProductAction;
import com.elravia.lib.chat.nim.uikit.business.session.module.Container;
import com.elravia.lib.chat.nim.uikit.business.session.module.ModuleProxy;
import com.elravia.lib.chat.nim.uikit.business.session.module.list.MsgAdapter;
import com.elravia.lib.chat.nim.uikit.common.fragment.TFragment;
import com.elravia.lib.chat.nim.uikit.impl.NimUIKitImpl;
import com.garrolia.basekit.bean.NimProductBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The conversation of a chat screen: its messages (the history, what arrives and what is sent), the input bar,
 * the session's actions, and the goods the chat was opened about with a button to send it. The session counts as
 * read while the screen is in front.
 */
public class MessageFragment extends TFragment implements ModuleProxy {

    /**
     * Upper bound on the stored messages loaded when the view is created; no older page is loaded
     * here.
     */
    private static final int HISTORY_SIZE = 100;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected Container container;
    private SessionCustomization customization;
    private MsgAdapter adapter;
    private RecyclerView messageListView;
    private EditText messageEditText;
    protected View bottomLayout;

    /**
     * The SDK calls this with received messages from every session, so each is filtered to this
     * one before it is shown.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        for (IMMessage message : messages) {
            if (isMyMessage(message)) {
                showMessage(message);
            }
        }
        // A message that arrives while the screen is in front counts as read at once; in the
        // background the unread count is left to grow.
        if (isResumed()) {
            clearUnread();
        }
    };

    /**
     * Status changes, such as a send finishing or failing, arrive with the updated message, which
     * put swaps in place of the listed copy by uuid.
     */
    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (isMyMessage(message)) {
            showMessage(message);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        // sessionId must be present, because isMyMessage calls equals on it.
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        // The Container carries this fragment as its proxy, so actions send through sendMessage
        // below.
        container = new Container(getActivity(), sessionId, sessionType, this);

        adapter = new MsgAdapter();
        messageListView = view.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListView.setAdapter(adapter);
        messageEditText = view.findViewById(R.id.editTextMessage);
        bottomLayout = view.findViewById(R.id.messageActivityBottomLayout);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextMessageSendButtonPressed());
        initActions(view.findViewById(R.id.actionsLayout));
        initProduct(view, arguments.getParcelable("product_detail"));

        // The history loads asynchronously. A failure or exception is ignored, leaving only the
        // live and sent messages in the list.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, 0, HISTORY_SIZE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        if (adapter != null) {
                            for (IMMessage message : messages) {
                                showMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        // put matches by uuid, so a message that comes both from the history and from an observer
        // is listed once.
        registerObservers(true);
        String autoMessage = arguments.getString("auto_msg");
        // Only on a fresh creation, so the automatic text is not sent again when the fragment is
        // restored from saved state.
        if (savedInstanceState == null && !TextUtils.isEmpty(autoMessage)) {
            sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, autoMessage));
        }
    }

    private void initActions(LinearLayout actionsLayout) {
        List<BaseAction> actions = customization == null ? null : customization.actions;
        if (actions == null) {
            return;
        }
        // Each action's stored index is its position in this list, which onActivityResult uses to
        // find it again.
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            TextView button = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.nim_message_action_item, actionsLayout, false);
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button);
        }
    }

    /** The goods the chat was opened about: shown above the input bar until it is sent. */
    private void initProduct(View view, NimProductBean product) {
        View productLayout = view.findViewById(R.id.productLayout);
        if (product == null) {
            productLayout.setVisibility(View.GONE);
            return;
        }
        ((TextView) view.findViewById(R.id.product_name)).setText(product.getProductTitle());
        ((TextView) view.findViewById(R.id.product_item_priceTv)).setText(product.getProductPrice());
        view.findViewById(R.id.tv_send_product).setOnClickListener(v -> {
            // The card is hidden before sending, so the goods are offered for sending only once
            // per view.
            productLayout.setVisibility(View.GONE);
            ProductAction.sendProductMessage(product, container);
        });
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
    }

    private boolean isMyMessage(IMMessage message) {
        // The type is compared first, then equals is called on sessionId, which therefore must not
        // be null.
        return message.getSessionType() == sessionType && sessionId.equals(message.getSessionId());
    }

    private void showMessage(IMMessage message) {
        // put returns the index of the new or replaced row, so the list scrolls to it in either
        // case.
        int position = adapter.put(message);
        messageListView.scrollToPosition(position);
    }

    private void clearUnread() {
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Whitespace-only input is not sent, though a text that is sent keeps its surrounding
        // spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            // The box is cleared only when sendMessage accepted the message, so a refused text
            // stays for editing.
            messageEditText.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clearUnread();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes, so the SDK no longer calls observers that touch a
        // destroyed list.
        registerObservers(false);
        super.onDestroyView();
    }

    /** Sends the message when the session allows it; it shows in the list at once. */
    @Override
    public boolean sendMessage(IMMessage message) {
        // A null customization allows every message.
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return false;
        }
        NimUIKitImpl.setTeamRemoteExtension(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // Shown before the SDK confirms; the status observer later replaces the row with the
        // message in its final state.
        showMessage(message);
        return true;
    }

    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Hands a result to the action whose request it answers. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action's index + 1 sits in the bits above the low byte and the action's own code in
        // the low byte. Example: 0x204 gives index (0x204 >> 8) - 1 = 1 and passes 4 to the second
        // action. Codes below 256 give index -1 and reach no action.
        int index = (requestCode >> 8) - 1;
        List<BaseAction> actions = customization == null ? null : customization.actions;
        if (actions != null && index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /**
     * Returns false, so the fragment never consumes the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onInputPanelExpand() {
        // Scrolls to the last row so the newest message stays visible when the panel opens.
        messageListView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void shouldCollapseInputPanel() {
        Activity activity = getActivity();
        // Uses the edit box's window token; with no activity attached nothing is done.
        if (activity != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }
}
