/*
 * Implements the chat interface on top of the NIM SDK and its UI kit. config builds the SDK
 * options (notification style, storage path, thumbnails, push settings) and passes them to
 * NIMClient with any stored credentials; init then starts the SDK, pinyin search and the UI kit.
 * Login runs through NimUserUtil. startChatting opens a session only when the login flag in
 * PrefsStore is set, and otherwise reopens it once a deferred login succeeds. The default
 * notification config is cached in TempCache so NimUserUtil can reuse it after login.
 */
package com.elravia.lib.chat.nim;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.LiveEventBus;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elravia.lib.chat.IChat;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.db.TeamUserInfoDb;
import com.elravia.lib.chat.nim.preference.UserPreferences;
import com.elravia.lib.chat.nim.session.SessionHelper;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.elravia.lib.chat.nim.uikit.business.contact.core.query.PinYin;
import com.elravia.lib.chat.nim.uikit.business.session.activity.P2PMessageActivity;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ViewUtils;

public class NimChat implements IChat {

    final String PROCESS_MAIN;

    // 定制通知栏提醒文案
    private MessageNotifierCustomization messageNotifierCustomization;

    public NimChat() {
        PROCESS_MAIN = "com.MIRIVO.sph";
        // Every text hook returns null. getOptions hands this object to the SDK through
        // options.messageNotifierCustomization.
        messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                return null;
            }

            @Override
            public String makeRevokeMsgTip(String nick, IMMessage message) {
                return null;
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                return null;
            }
        };
    }

    /**
     * Builds the base options used by config, which adds push and startup flags before
     * NIMClient.config. SDK data is stored under the external storage directory, in <package
     * name>/nim.
     */
    private SDKOptions getOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 配置通知栏提醒，优先使用本地保存的配置
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        // The default config is always built, and cached in TempCache, but a previously saved
        // config takes precedence. On first run the default is saved, so later runs and
        // NimUserUtil read the same value.
        StatusBarNotificationConfig statusConfig = UserPreferences.getStatusConfig();
        if (statusConfig == null) {
            UserPreferences.setStatusConfig(config);
        } else {
            config = statusConfig;
        }
        options.statusBarNotificationConfig = config;

        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName() + "/nim";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(context);

        // 定制通知栏提醒文案
        options.messageNotifierCustomization = messageNotifierCustomization;

        // 开启已读回执
        options.sessionReadAck = true;

        return options;
    }

    // 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
    private LoginInfo getLoginInfo(String account, String easemobPwd) {
        // Both account and password must be non-empty; otherwise null is returned and
        // NIMClient.config starts without automatic login. The account is cached lower-cased in
        // TempCache, which also forwards it to NimUIKit, while LoginInfo keeps the case as given:
        // "Abc" is cached as "abc" but logs in as "Abc".
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(easemobPwd)) {
            TempCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, easemobPwd);
        } else {
            return null;
        }
    }

    /**
     * Fills the per-vendor push ids, keys and certificate names that config attaches as
     * options.mixPushConfig.
     */
    private MixPushConfig getManufacturerPushConfig() {
        MixPushConfig config = new MixPushConfig();

        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "xiaomipush";
        config.hwCertificateName = "huaweipush";
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "meizupush";
        config.vivoCertificateName = "vivopush";
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "oppopush";
        return config;
    }

    /**
     * Called from init after SDK and pinyin setup: it starts the UI kit first, then applies the
     * session-window customisation.
     */
    private void initUiKit(Context context) {

        // 初始化
        NimUIKit.init(context);

        // 会话窗口的定制初始化。
        SessionHelper.init();

    }

    /**
     * 配置通知栏消息提醒 config
     */
    private StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        // Runs on every getOptions call and always stores its result in TempCache, even when a
        // saved config is used instead. The LED blinks green, 1000 ms on and 1500 ms off, and
        // tapping a notification opens P2PMessageActivity.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 点击通知需要跳转到的界面
        config.notificationEntrance = P2PMessageActivity.class;
        config.notificationSmallIconId = R.drawable.ic_launcher;

        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;

        config.notificationSound = "android.resource://com.MIRIVO.sph/raw/msg";

        TempCache.setNotificationConfig(config);
        return config;
    }

    @Override
    public boolean checkLogin(Context context) {
        // This check shows no UI. When not logged in, it starts a background login with no
        // callback and returns false at once, so the caller has to try again later.
        boolean isLogined = PrefsStore.isNimLogin();
        if (!isLogined) {
            NimUserUtil.loginNim(null);
            return false;
        }
        return true;
    }

    @Override
    public void config(Context context, String account, String easemobPwd) {
        // Must run before init, which calls NIMClient.initSDK. The options from getOptions gain
        // push and startup flags, and the login info is null when credentials are missing (see
        // getLoginInfo).
        SDKOptions options = getOptions(context);
        // 配置推送
        options.mixPushConfig = getManufacturerPushConfig();
        options.asyncInitSDK = true;
        options.reducedIM = true;
        options.disableAwake = true;
        NIMClient.config(context, getLoginInfo(account, easemobPwd), options);
    }

    @Override
    public String getIconUrl(String id, boolean isTeam) {
        // For teams, the head image from TeamUserInfoDb comes first, with empty or zero treated as
        // missing, then the team's own icon. For single users the user's avatar is used. If no
        // source knows the id, the result is the empty string.
        String iconUrl = "";
        if (isTeam) {
            String headImgUrl = TeamUserInfoDb.getInstance().getUserHeadImgUrl(id);
            if (!AppUtils.isEmptyOrZero(headImgUrl)) return headImgUrl;
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            if (!AppUtils.isNull(team)) iconUrl = team.getIcon();
        } else {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(id);
            if (userInfo != null) iconUrl = userInfo.getAvatar();
        }
        return iconUrl;
    }

    /**
     * Expects config to have run first. The user's notification preference is applied while
     * NIMInitManager initialises, and then notifications are switched off. NimUserUtil turns them
     * back on only after a successful login finishes syncing data.
     */
    @Override
    public void init(Context context) {
        // SDK初始化
        NIMClient.initSDK();

        // 拼音检索初始化
        PinYin.init(context);
        PinYin.validate();

        initUiKit(context);

        // 按用户设置开关消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化消息提醒
        NIMInitManager.getInstance().init(true);
        // 关闭消息提醒
        NIMClient.toggleNotification(false);
    }

    @Override
    public void login() {
        // When PrefsStore already reports a login, loginNim returns early and no event is posted.
        // Otherwise "NimChatLoginSuccess" is posted with 1 once the callback fires, for success
        // and failure alike.
        NimUserUtil.loginNim(isSuccess -> LiveEventBus.get().with("NimChatLoginSuccess").post(1));

    }

    @Override
    public void logout() {
        //注销退出云信
        NimUIKit.logout();
        // Only the cached account is cleared; the notification config in TempCache stays for the
        // next login.
        TempCache.clear();
    }

    @Override
    public void startChatting(Context context, String id, int sessionTypeEnum, Intent intent) {
        // Empty or zero ids are ignored. If not logged in, checkLogin defers the whole call and
        // re-enters it after login.
        if (AppUtils.isEmptyOrZero(id)) return;
        if (!checkLogin(context, id, sessionTypeEnum, intent)) return;
        // The values 257 and 258 are accepted alongside the SDK's P2P and Team values. Any other
        // type opens nothing.
        if (sessionTypeEnum == SessionTypeEnum.P2P.getValue() || sessionTypeEnum == 257) {
            NimUIKit.startP2PSession(context, id, intent);
        } else if (sessionTypeEnum == SessionTypeEnum.Team.getValue() || sessionTypeEnum == 258) {
            NimUIKit.startTeamSession(context, id, intent);
        }
    }

    /**
     * Shows a loading indicator and starts login. NimUserUtil sets the login flag before calling
     * back, so the retried startChatting passes this check on its second pass. On failure the
     * loading view is dismissed and nothing opens.
     */
    private boolean checkLogin(Context context, String id, int sessionTypeEnum, Intent intent) {
        boolean isLogined = PrefsStore.isNimLogin();
        if (!isLogined) {
            ViewUtils.showLoadingIfAlive(context,true);
            NimUserUtil.loginNim(new NimUserUtil.NimLoginCallBack() {
                @Override
                public void call(boolean success) {
                    ViewUtils.dismissLoading(context);
                    if (success) startChatting(context, id, sessionTypeEnum, intent);
                }
            });
            return false;
        }
        return true;
    }

}
