/*
 * Holds the chat kit's process-wide static state and routes callers to it. init must run first,
 * since it keeps the application context and builds the user-info provider, which is null until
 * then. login forwards the SDK result and records the account on success, and logout clears the
 * account and the chat-room members. The start methods open the one-to-one or team chat screen
 * with a stored or given customization, and attachment classes map to the item views the message
 * list builds. The observables and the chat-room provider are created once with the class and
 * shared by every caller.
 */
package com.elravia.lib.chat.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elravia.lib.chat.nim.uikit.api.model.contact.ContactChangedObservable;
import com.elravia.lib.chat.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionEventListener;
import com.elravia.lib.chat.nim.uikit.api.model.team.TeamChangedObservable;
import com.elravia.lib.chat.nim.uikit.api.model.user.UserInfoObservable;
import com.elravia.lib.chat.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.elravia.lib.chat.nim.uikit.business.session.activity.P2PMessageActivity;
import com.elravia.lib.chat.nim.uikit.business.session.activity.TeamMessageActivity;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.impl.NimUIKitImpl;
import com.elravia.lib.chat.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Entry of the chat kit: the logged-in account, opening chat screens, the message item views and the data the
 * screens observe.
 */
public final class NimUIKit {

    /**
     * The application context from init, so this static field holds no activity.
     */
    private static Context context;
    /**
     * The logged-in account: set by setAccount or by a successful login, and null after logout.
     */
    private static String account;
    private static NimUserInfoProvider userInfoProvider;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static SessionEventListener sessionListener;
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    /**
     * Maps an attachment class to its item view class; registering the same class again replaces
     * its earlier view.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;
    private static final ChatRoomProvider chatRoomProvider = new ChatRoomProvider();

    private NimUIKit() {
    }

    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
        userInfoProvider = new NimUserInfoProvider(NimUIKit.context);
    }

    public static Context getContext() {
        return context;
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        // The wrapper records the account before forwarding success, so a caller reading
        // getAccount inside its onSuccess already sees it; failures and exceptions are forwarded
        // unchanged and leave the account as it was.
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
        // The members kept for entered chat rooms are dropped along with the account.
        chatRoomProvider.members.clear();
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    // ---- chat screens ----

    public static void startP2PSession(Context context, String account, Intent extIntent) {
        // Uses whatever setCommonP2PSessionCustomization stored last, which is null if it was
        // never called.
        P2PMessageActivity.start(context, account, commonP2PSessionCustomization, null, extIntent);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor, Intent extIntent) {
        P2PMessageActivity.start(context, account, commonP2PSessionCustomization, anchor, extIntent);
    }

    public static void startTeamSession(Context context, String tid, Intent extIntent) {
        TeamMessageActivity.start(context, tid, commonTeamSessionCustomization, null, null, extIntent);
    }

    public static void startTeamSession(Context context, String tid, SessionCustomization customization,
                                        IMMessage anchor) {
        // Unlike the overload above, this one takes its customization from the caller and passes
        // no extra intent and no back-to class.
        TeamMessageActivity.start(context, tid, customization, null, anchor, null);
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        startChatting(context, id, sessionType, customization, null, anchor);
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, Class<? extends Activity> backToClass,
                                     IMMessage anchor) {
        // Only P2P and Team sessions open a screen; any other session type returns without doing
        // anything.
        if (sessionType == SessionTypeEnum.P2P) {
            P2PMessageActivity.start(context, id, customization, anchor, null);
        } else if (sessionType == SessionTypeEnum.Team) {
            TeamMessageActivity.start(context, id, customization, backToClass, anchor, null);
        }
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    // ---- message items ----

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipMsgViewHolder;
    }

    /** The item view of an attachment: the one registered for its class or, failing that, for a superclass. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        // Walks from the attachment's own class up through its superclasses, so the closest
        // registration wins. With views registered for A and for B extends A, a B attachment gets
        // B's view, and a C extends B attachment with no view of its own also gets B's. The result
        // is null when no class up to Object is registered.
        for (Class<?> type = attachment.getClass(); type != null; type = type.getSuperclass()) {
            Class<? extends MsgViewHolderBase> viewHolder = viewHolders.get(type);
            if (viewHolder != null) {
                return viewHolder;
            }
        }
        return null;
    }

    // ---- data ----

    public static NimUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamDataCache getTeamProvider() {
        // Returns the cache singleton on each call rather than a field kept here.
        return TeamDataCache.getInstance();
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static boolean enableOnlineState() {
        return NimUIKitImpl.enableOnlineState();
    }

    // ---- chat rooms ----

    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        if (data != null) {
            // Keyed by room id, so entering the same room again replaces the member stored for it;
            // null data is ignored.
            chatRoomProvider.members.put(data.getRoomId(), data.getMember());
        }
    }

    public static void exitedChatRoom(String roomId) {
        chatRoomProvider.members.remove(roomId);
    }

    public static ChatRoomProvider getChatRoomProvider() {
        return chatRoomProvider;
    }

    /** The member this client is in each chat room entered; the kit knows no other member. */
    public static final class ChatRoomProvider {
        /**
         * Maps a room id to the member entry received on entering that room.
         */
        private final Map<String, ChatRoomMember> members = new HashMap<>();

        public ChatRoomMember getChatRoomMember(String roomId, String account) {
            ChatRoomMember member = members.get(roomId);
            // The account must match too: asking about any other account, or about a room not
            // entered, gives null.
            return member != null && Objects.equals(account, member.getAccount()) ? member : null;
        }
    }
}
