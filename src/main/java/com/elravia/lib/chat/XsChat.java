package com.elravia.lib.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveEventBus;

import com.elravia.base.net.ApiTransformers;
import com.elravia.base.net.BaseObserver;
import com.elravia.base.net.XsException;
import com.elravia.lib.chat.nim.ChatRepository;
import com.elravia.lib.chat.nim.NimChat;
import com.elravia.lib.chat.nim.uikit.impl.cache.TeamDataCache;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The app's IM: set-up and login of the IM account, and the chats it opens. A buyer talks to a seller (or to the
 * customer service of a live room) in a group of the two, whose merchant is the seller; the server first checks
 * that the two may talk.
 */
public final class XsChat {

    /**
     * Public; set only after config and init have both run.
     */
    public static boolean isInit;

    private static IChat chat;

    private XsChat() {
    }

    /**
     * Synchronized, so concurrent first calls create a single client.
     */
    private static synchronized IChat chat() {
        if (chat == null) {
            chat = new NimChat();
        }
        return chat;
    }

    /** Sets the IM client up once, logging in by itself with the saved account. */
    public static synchronized void init(Context context) {
        // Later calls do nothing, even with another context, so the account configured is the one
        // saved at the first call.
        if (isInit) {
            return;
        }
        // config comes before init, so the client starts with the saved account and password.
        chat().config(context, PrefsStore.getImAccount(), PrefsStore.getEasemobPwd());
        chat().init(context);
        isInit = true;
    }

    public static void login() {
        chat().login();
    }

    public static void logout() {
        chat().logout();
    }

    public static String getIconUrl(String id, boolean isTeam) {
        return chat().getIconUrl(id, isTeam);
    }

    /** Opens the chat with an IM account. */
    public static void startP2pMessage(Context context, String account, Intent intent) {
        // The account is the chat id and P2P is the session type.
        chat().startChatting(context, account, SessionTypeEnum.P2P.getValue(), newTask(context, intent));
    }

    /** Opens the logged-in buyer's chat with a seller. */
    public static void startTeamSession(Context context, String merchant, Intent intent) {
        startTeamSession(context, merchant, PrefsStore.getImAccount(), intent);
    }

    /** Opens the chat of a merchant and a buyer once the server allows it; a refusal shows its message. */
    public static void startTeamSession(Context context, String merchant, String buyer, Intent intent) {
        // With a party missing, or the same account on both sides, it returns silently: nothing
        // opens and no message shows.
        if (AppUtils.isEmptyOrZero(merchant) || AppUtils.isEmptyOrZero(buyer) || TextUtils.equals(merchant, buyer)) {
            return;
        }
        // The server is asked first; the group chat opens only from onSuccess.
        new ChatRepository().startSession(merchant, buyer)
                .compose(ApiTransformers.INSTANCE.<Object>defaultTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cache hands back the group of this merchant and buyer, and its id is
                        // what the team chat opens.
                        String tid = TeamDataCache.getInstance().addTeam(merchant, buyer).getId();
                        chat().startChatting(context, tid, SessionTypeEnum.Team.getValue(), newTask(context, intent));
                    }

                    @Override
                    protected void onFailure(XsException exception) {
                        // The server's message is shown as it comes.
                        ToastUtils.showStyledToast(exception.getMsg());
                    }
                });
    }

    /**
     * Opens the chat with a live room's customer service; the room's video then goes on in a floating window when
     * showLiveWindow (the room listens for "startTeamMessage").
     */
    public static void startTeamSessionForLive(Activity activity, String servicer, Intent intent,
                                               boolean showLiveWindow) {
        startTeamSession(activity, servicer, intent);
        // Posted right away, without waiting for the server's answer to startTeamSession.
        LiveEventBus.get().with("startTeamMessage").post(showLiveWindow);
    }

    /** Outside an activity a chat screen starts in a task of its own. */
    private static Intent newTask(Context context, Intent intent) {
        // A given intent is changed in place; null gets a new one.
        Intent result = intent == null ? new Intent() : intent;
        if (!(context instanceof Activity)) {
            result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return result;
    }
}
