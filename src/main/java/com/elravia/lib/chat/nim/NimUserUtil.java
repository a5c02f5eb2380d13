/*
 * Logs in to NIM with the credentials stored in PrefsStore and runs follow-up setup once login
 * succeeds. Only one login request is tracked, in the static loginRequest: a new call aborts a
 * pending one, and every outcome clears it. On success the login flag is set first, then the
 * stored nickname and avatar are pushed to the profile and the caller is notified. After that the
 * account is cached in TempCache and the notification style is applied, with notifications
 * switched on only when data sync reports completion.
 */
package com.elravia.lib.chat.nim;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.elravia.lib.chat.nim.preference.UserPreferences;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.HashMap;
import java.util.Map;

public class NimUserUtil {


    /**
     * The pending login future; it is non-null only while a request is in flight.
     */
    private static AbortableFuture<LoginInfo> loginRequest;

    /**
     * Prefers the saved status-bar config. If none was saved, it saves the default that NimChat
     * cached in TempCache during config, so both places use the same value.
     */
    private static void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化通知栏消息提醒样式
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = TempCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public static void loginNim(NimLoginCallBack nimLoginCallBack) {
        boolean isLogin = PrefsStore.isNimLogin();
        // Returns without calling the callback when already logged in, so a caller waiting on it
        // gets no answer in that case.
        if (isLogin) return;
        if (loginRequest != null) {
            loginRequest.abort();
            loginRequest = null;
        }
        final String account = PrefsStore.getImAccount();
        final String token = PrefsStore.getEasemobPwd();
        LoginInfo loginInfo = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Set before the callback so that a caller which retries, such as
                        // NimChat's private checkLogin, sees the logged-in state. The nickname is
                        // sent only when non-blank; the avatar is always sent.
                        PrefsStore.markNimLoggedIn();
                        if (!AppUtils.isBlank(PrefsStore.getNickname())) {
                            updateProfileNickName(PrefsStore.getNickname());
                        }
                        updateProfileAvatar(PrefsStore.getHeadImgUrl());
                        if (nimLoginCallBack != null) nimLoginCallBack.call(true);
                        loginRequest = null;
                        TempCache.setAccount(account);
                        initNotificationConfig();
                        // 等待同步数据完成
                        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(new Observer<LoginSyncStatus>() {
                            @Override
                            public void onEvent(LoginSyncStatus status) {
                                // Registered on each successful login. Notifications stay off, as
                                // NimChat.init leaves them, until this event reports
                                // SYNC_COMPLETED.
                                if (status == LoginSyncStatus.SYNC_COMPLETED) {
                                    // 数据同步完成，打开消息提醒
                                    NIMClient.toggleNotification(true);
                                }
                            }
                        }, true);

                    }

                    @Override
                    public void onFailed(int code) {
                        if (nimLoginCallBack != null) nimLoginCallBack.call(false);
                        loginRequest = null;
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (nimLoginCallBack != null) nimLoginCallBack.call(false);
                        exception.printStackTrace();
                        loginRequest = null;
                    }
                };
        loginRequest = NimUIKit.login(loginInfo, callback);
    }

    interface NimLoginCallBack {
        void call(boolean isSuccess);
    }


    /**
     * Fire-and-forget profile update: with a null callback, both the result and any failure are
     * ignored.
     */
    public static void updateProfileAvatar(String headUrl) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(UserInfoFieldEnum.AVATAR, headUrl);
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(null);
    }

    /**
     * Uses the same pattern as updateProfileAvatar, for the display name field.
     */
    public static void updateProfileNickName(String nickname) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(UserInfoFieldEnum.Name, nickname);
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(null);
    }

}
