// Stand-in for the core of the NetEase IM SDK (NIM, not served; its servers can't be had): an in-process message
// store. It keeps the logged-in account, the messages of each session, the recent contacts with their unread counts
// and the chat rooms entered, and tells the registered observers of each change on the main thread. receive() is the
// inbound side that the vendor's servers would play: it hands a message from another account to this client.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Nim {
    /** Response codes: done; wrong account or token; refused locally (not logged in, not in the room). */
    public static final int OK = 200, BAD_LOGIN = 302, REFUSED = 1000;

    public static final List<Observer<StatusCode>> ONLINE = new CopyOnWriteArrayList<>();
    public static final List<Observer<LoginSyncStatus>> SYNC = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> RECEIVE = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> RECENT = new CopyOnWriteArrayList<>();
    public static final List<Observer<IMMessage>> MSG_STATUS = new CopyOnWriteArrayList<>();
    public static final List<Observer<CustomNotification>> CUSTOM = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<ChatRoomMessage>>> ROOM_RECEIVE = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomKickOutEvent>> ROOM_KICK_OUT = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomStatusChangeData>> ROOM_STATUS = new CopyOnWriteArrayList<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String account;
    private static final Map<String, List<IMMessage>> messages = new HashMap<>();
    private static final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private static final Map<String, ChatRoomMember> rooms = new HashMap<>();
    private static final Map<String, Integer> enterErrors = new HashMap<>();

    private Nim() {
    }

    public static String account() {
        return account;
    }

    public static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    static <T> void notify(List<Observer<T>> observers, T event) {
        MAIN.post(() -> {
            for (Observer<T> observer : observers) observer.onEvent(event);
        });
    }

    public static <T> Result<T> done(T value) {
        return new Result<T>().complete(value, OK, null);
    }

    public static <T> Result<T> failed(int code) {
        return new Result<T>().complete(null, code, null);
    }

    // ---- login ----

    /** Logs in any account with a token; a new account starts with an empty store. Data sync ends right after. */
    public static AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isBlank(info.getAccount()) || isBlank(info.getToken())) {
            return failed(BAD_LOGIN);
        }
        setAccount(info.getAccount());
        return new Result<LoginInfo>().then(() -> notify(SYNC, LoginSyncStatus.SYNC_COMPLETED)).complete(info, OK, null);
    }

    /** The automatic login of NIMClient.config with saved credentials. */
    public static void autoLogin(LoginInfo info) {
        if (info != null && !isBlank(info.getAccount()) && !isBlank(info.getToken())) {
            setAccount(info.getAccount());
            notify(SYNC, LoginSyncStatus.SYNC_COMPLETED);
        }
    }

    private static void setAccount(String newAccount) {
        if (!newAccount.equals(account)) {
            messages.clear();
            recents.clear();
        }
        account = newAccount;
        notify(ONLINE, StatusCode.LOGINED);
    }

    public static void logout() {
        account = null;
        rooms.clear();
        notify(ONLINE, StatusCode.UNLOGIN);
    }

    // ---- messages ----

    /** Sends from the logged-in account; without one the message is kept as failed. */
    public static Result<Void> send(IMMessage message) {
        if (account == null) {
            message.setStatus(MsgStatusEnum.fail);
            store(message, false);
            notify(MSG_STATUS, message);
            return failed(REFUSED);
        }
        message.setFromAccount(account);
        message.setStatus(MsgStatusEnum.success);
        store(message, false);
        notify(MSG_STATUS, message);
        return done(null);
    }

    /**
     * Hands this client a message, as the server would. A chat-room message reaches the room's observers while the
     * room is entered. Any other message is stored in its session (the session id names the peer or the team, as
     * this client sees it); when it comes from another account it counts as unread and reaches the receive observers.
     */
    public static void receive(IMMessage message) {
        MAIN.post(() -> {
            if (message instanceof ChatRoomMessage) {
                if (rooms.containsKey(message.getSessionId())) {
                    message.setStatus(MsgStatusEnum.success);
                    notify(ROOM_RECEIVE, Collections.singletonList((ChatRoomMessage) message));
                }
                return;
            }
            boolean incoming = account == null || !account.equals(message.getFromAccount());
            message.setStatus(incoming ? MsgStatusEnum.unread : MsgStatusEnum.success);
            store(message, incoming);
            if (incoming) notify(RECEIVE, Collections.singletonList(message));
        });
    }

    private static void store(IMMessage message, boolean incoming) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = messages.get(key);
        if (list == null) messages.put(key, list = new ArrayList<>());
        list.removeIf(m -> m.getUuid().equals(message.getUuid()));
        list.add(message);
        RecentContact old = recents.remove(key);
        RecentContact contact = new RecentContact(message, (old == null ? 0 : old.getUnreadCount()) + (incoming ? 1 : 0));
        recents.put(key, contact);
        notify(RECENT, Collections.singletonList(contact));
    }

    public static void update(IMMessage message) {
        List<IMMessage> list = messages.get(key(message.getSessionId(), message.getSessionType()));
        if (list != null) list.replaceAll(m -> m.getUuid().equals(message.getUuid()) ? message : m);
    }

    /** The messages of a session in time order: up to limit of them, leaving out the newest offset ones. */
    public static List<IMMessage> messages(String sessionId, SessionTypeEnum type, long offset, int limit) {
        List<IMMessage> list = messages.get(key(sessionId, type));
        if (list == null) return new ArrayList<>();
        int end = (int) Math.max(0, list.size() - offset);
        return new ArrayList<>(list.subList(Math.max(0, end - limit), end));
    }

    /** Most recent first. */
    public static List<RecentContact> recentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.reverse(list);
        return list;
    }

    public static int totalUnread() {
        int total = 0;
        for (RecentContact contact : recents.values()) total += contact.getUnreadCount();
        return total;
    }

    public static void clearUnread(String sessionId, SessionTypeEnum type) {
        String key = key(sessionId, type);
        RecentContact old = recents.get(key);
        if (old != null && old.getUnreadCount() > 0) {
            RecentContact contact = new RecentContact(old.getLastMessage(), 0);
            recents.put(key, contact);
            notify(RECENT, Collections.singletonList(contact));
        }
    }

    // ---- chat rooms ----

    /**
     * Enters a room: as the logged-in account, or in independent mode as the given account or an anonymous guest,
     * after the app's callback has named the room's link addresses (it is called off the main thread).
     */
    public static AbortableFuture<EnterChatRoomResultData> enterRoom(EnterChatRoomData data) {
        Result<EnterChatRoomResultData> result = new Result<>();
        String roomId = data.getRoomId();
        if (data.getIndependentCallback() == null) {
            if (account == null) {
                enterErrors.put(roomId, REFUSED);
                return result.complete(null, REFUSED, null);
            }
            return result.complete(entered(roomId, account, MemberType.NORMAL), OK, null);
        }
        String guest = data.getIndependentAccount();
        new Thread(() -> {
            try {
                List<String> addresses = data.getIndependentCallback().getChatRoomLinkAddresses(roomId, guest);
                MAIN.post(() -> {
                    if (addresses == null || addresses.isEmpty()) {
                        enterErrors.put(roomId, REFUSED);
                        result.complete(null, REFUSED, null);
                    } else if (isBlank(guest)) {
                        result.complete(entered(roomId, null, MemberType.ANONYMOUS), OK, null);
                    } else {
                        result.complete(entered(roomId, guest, MemberType.NORMAL), OK, null);
                    }
                });
            } catch (Exception e) {
                MAIN.post(() -> {
                    enterErrors.put(roomId, REFUSED);
                    result.complete(null, OK, e);
                });
            }
        }, "NimEnterRoom").start();
        return result;
    }

    private static EnterChatRoomResultData entered(String roomId, String member, MemberType type) {
        ChatRoomMember self = new ChatRoomMember(member, type);
        rooms.put(roomId, self);
        enterErrors.remove(roomId);
        notify(ROOM_STATUS, new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        return new EnterChatRoomResultData(roomId, new ChatRoomInfo(roomId), self);
    }

    public static void exitRoom(String roomId) {
        rooms.remove(roomId);
    }

    public static int enterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    /** Sends to a room entered; the sender's own message is not handed back to its observers. */
    public static Result<Void> sendToRoom(ChatRoomMessage message) {
        ChatRoomMember self = rooms.get(message.getSessionId());
        if (self == null) {
            message.setStatus(MsgStatusEnum.fail);
            return failed(REFUSED);
        }
        message.setFromAccount(self.getAccount());
        message.setStatus(MsgStatusEnum.success);
        return done(null);
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A result handed to its callback on the main thread, once both it and the callback are there. */
    public static final class Result<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done, delivered, aborted;
        private T value;
        private int code;
        private Throwable error;
        private Runnable after;

        Result<T> then(Runnable after) {
            this.after = after;
            return this;
        }

        Result<T> complete(T value, int code, Throwable error) {
            MAIN.post(() -> {
                this.value = value;
                this.code = code;
                this.error = error;
                done = true;
                deliver();
                if (after != null) after.run();
            });
            return this;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            if (done) MAIN.post(this::deliver);
        }

        @Override
        public boolean abort() {
            if (delivered) return false;
            aborted = true;
            return true;
        }

        private void deliver() {
            if (!done || aborted || delivered || callback == null) return;
            delivered = true;
            if (error != null) {
                callback.onException(error);
            } else if (code == OK) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        }
    }
}
