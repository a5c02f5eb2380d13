/*
 * Builds a ListView whose header holds a grid of message kinds and whose rows are the recent chat
 * conversations. On each resume and each pull-to-refresh it asks the server for unread counts and
 * the chat SDK for recent contacts. The counts land in unreadCounts by matching messageId against
 * MESSAGE_TYPES and are drawn by MessageTypeAdapter, while the contacts fill the list adapter. A
 * receiver registered between onStart and onStop reloads the conversations on each broadcast of
 * its action. Callbacks check binding, which onDestroyView clears, before they touch any view.
 */
package com.MIRIVO.sph.module.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.MIRIVO.sph.adapter.RecentContactAdapter;
import com.MIRIVO.sph.bean.MessageInfoBeanV260;
import com.MIRIVO.sph.databinding.MessageFragHeaderV274Binding;
import com.MIRIVO.sph.databinding.MsgFragmentBinding;
import com.MIRIVO.sph.navigation.RouteNavigator;
import com.MIRIVO.sph.ui.MessageFromNetListAct;
import com.elravia.lib.chat.nim.session.SessionHelper;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre of MsgActivityV331: a header with the server's message kinds (system, buyer
 * and seller reminders, with their unread counts from user/message/count; each opens
 * MessageFromNetListAct), the notification and WeChat-notice prompts, then the chat conversations.
 */
public class MessageCenterFragment extends Fragment {

    /** messageId of user/message/count, and the type MessageFromNetListAct lists. */
    private static final int[] MESSAGE_TYPES = {5, 4, 3};
    /**
     * Same order as MESSAGE_TYPES: index i names the kind MESSAGE_TYPES[i], so the two arrays must
     * change together.
     */
    private static final String[] MESSAGE_NAMES = {"系统消息", "买家提醒", "卖家提醒"};

    private MsgFragmentBinding binding;
    private MessageFragHeaderV274Binding header;
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place, each
     * time followed by notifyDataSetChanged.
     */
    private final List<RecentContact> contacts = new ArrayList<>();
    private RecentContactAdapter contactAdapter;
    /**
     * One slot per MESSAGE_TYPES entry; a kind the server leaves out keeps its last count.
     */
    private final int[] unreadCounts = new int[MESSAGE_TYPES.length];
    private final MessageTypeAdapter typeAdapter = new MessageTypeAdapter();

    private final BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadRecentContacts();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MsgFragmentBinding.inflate(inflater, container, false);
        // Inflated against the list but not attached, then added as a header. The header takes the
        // first list position, which is why the click handler reads the item rather than trusting
        // the index.
        header = MessageFragHeaderV274Binding.inflate(inflater, binding.msgFragmentListView, false);
        binding.msgFragmentListView.addHeaderView(header.getRoot());
        contactAdapter = new RecentContactAdapter(requireContext(), 0, contacts);
        binding.msgFragmentListView.setAdapter(contactAdapter);
        binding.msgFragmentListView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // The header row yields no RecentContact, so taps on it are ignored here.
            if (item instanceof RecentContact) {
                openConversation((RecentContact) item);
            }
        });

        // One column per kind, so the three kinds sit in a single row.
        header.messageFragHeaderV274Gv.setNumColumns(MESSAGE_TYPES.length);
        header.messageFragHeaderV274Gv.setAdapter(typeAdapter);
        // The grid position indexes MESSAGE_TYPES, so a tap on the second cell opens typeId 4.
        header.messageFragHeaderV274Gv.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(requireContext(), MessageFromNetListAct.class).putExtra("typeId", MESSAGE_TYPES[position])));
        header.openBtn.setOnClickListener(v -> RouteNavigator.instance.openWeChatNotice());
        header.closeBtn.setOnClickListener(v -> header.openWeChatNoticeLayout.setVisibility(View.GONE));
        // Hidden until a count response reports the notice as off.
        header.openWeChatNoticeLayout.setVisibility(View.GONE);
        header.notificationLayout.setTitle("开启通知, 及时接收订单和消息提醒");

        binding.srlRoot.setOnRefreshListener(refreshLayout -> {
            requestMessageCount();
            loadRecentContacts();
        });
        binding.tvNetError.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the receiver is live only while the
        // fragment is started. The two calls must stay paired, because unregistering a receiver
        // that is not registered throws.
        requireContext().registerReceiver(unreadReceiver, new IntentFilter("com.MIRIVO.sph.action_yx_unread_msg"));
    }

    @Override
    public void onStop() {
        super.onStop();
        requireContext().unregisterReceiver(unreadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        header.notificationLayout.refresh();
        requestMessageCount();
        loadRecentContacts();
    }

    private void requestMessageCount() {
        // When logged out no request is sent, but the refresh spinner still has to stop.
        if (!PrefsStore.isLoggedIn()) {
            binding.srlRoot.finishRefresh();
            return;
        }
        ApiClient.post2("user/message/count").tagWithContext(getActivity())
                .enqueueCall(new JsonResponseCallback<MessageInfoBeanV260>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The response may arrive after onDestroyView; binding is then null and
                        // the views are left alone.
                        if (binding == null) return;
                        binding.srlRoot.finishRefresh();
                        binding.tvNetError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(int code, MessageInfoBeanV260 response) {
                        if (binding == null) return;
                        binding.srlRoot.finishRefresh();
                        binding.tvNetError.setVisibility(View.GONE);
                        // A body that is not a success still stops the refresh, but the counts and
                        // the notice stay as they were.
                        if (response.isSuccess() && response.getData() != null) {
                            showMessageInfo(response.getData());
                        }
                    }
                });
    }

    private void showMessageInfo(MessageInfoBeanV260.MessageInfoBean info) {
        if (info.result != null) {
            for (MessageInfoBeanV260.MessageBeanV260 bean : info.result) {
                for (int i = 0; i < MESSAGE_TYPES.length; i++) {
                    // For example, an entry with messageId 4 and num 2 sets unreadCounts[1] to 2,
                    // so the second cell shows its name followed by (2). An unknown messageId
                    // matches no slot and is skipped.
                    if (MESSAGE_TYPES[i] == bean.messageId) {
                        unreadCounts[i] = bean.num;
                    }
                }
            }
        }
        typeAdapter.notifyDataSetChanged();
        // A value of 1 hides the prompt; any other value shows it.
        header.openWeChatNoticeLayout.setVisibility(info.isWeChatNoticeOpen == 1 ? View.GONE : View.VISIBLE);
    }

    private void loadRecentContacts() {
        // The list is emptied and redrawn before the login check, so a logged-out user sees no
        // conversations and each load starts from an empty list.
        contacts.clear();
        contactAdapter.notifyDataSetChanged();
        if (!PrefsStore.isLoggedIn()) {
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recent) {
                // Skipped when the result is null or the view is already gone; on failure or
                // exception the list stays empty.
                if (recent != null && binding != null) {
                    contacts.addAll(recent);
                    contactAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void openConversation(RecentContact contact) {
        // Team sessions and all other kinds open through different SessionHelper entries, each one
        // by the contact id.
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            SessionHelper.startTeamSession(requireContext(), contact.getContactId());
        } else {
            SessionHelper.startP2PSession(requireContext(), contact.getContactId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** One cell per message kind: its name and, when there is any, the unread count. */
    private class MessageTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return MESSAGE_TYPES.length;
        }

        @Override
        public Object getItem(int position) {
            return MESSAGE_NAMES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is a TextView; otherwise a new one is made.
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            // 12dp is converted to pixels by the screen density, for example 12 × 3.0 = 36 px on a
            // density-3 screen.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            int count = unreadCounts[position];
            // A count of zero or less shows the bare name.
            cell.setText(count > 0 ? MESSAGE_NAMES[position] + "(" + count + ")" : MESSAGE_NAMES[position]);
            return cell;
        }
    }
}
