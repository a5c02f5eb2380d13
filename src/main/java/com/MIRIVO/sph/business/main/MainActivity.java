/*
 * Hosts the app's five-tab bottom bar and swaps the matching fragments as tabs are tapped or
 * chosen by launch intents, keeping `currentTab` in step with the checked tab icon. During setup
 * it starts push and chat, preloads a React Native instance, registers a broadcast receiver and
 * chat observers, and checks for an app update. Startup popups wait on two asynchronous results,
 * the version check and the presenter's home-dialog list. When both have arrived, an update dialog
 * is shown if one is due; otherwise the home ad popups run one after another and end with a
 * notification-permission prompt. The cart badge is redrawn through `onChanged` from a
 * LiveEventBus event, a presenter callback and the logout broadcast.
 */
package com.MIRIVO.sph.business.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveEventBus;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.udesk.R;

import com.MIRIVO.sph.bean.HomeInfo;
import com.MIRIVO.sph.bean.ShopCartNumEvent;
import com.MIRIVO.sph.bean.UpdateVersionBean;
import com.MIRIVO.sph.business.main.callback.MainCallback;
import com.MIRIVO.sph.business.main.index.bean.LiveFloating;
import com.MIRIVO.sph.business.main.index.recommend.RecommendLiveView;
import com.MIRIVO.sph.business.main.mainmodule.bean.MainBean;
import com.MIRIVO.sph.business.main.presenter.MainPresenter;
import com.MIRIVO.sph.business.launch.splash.SplashConfigManager;
import com.MIRIVO.sph.business.rn.CategoryHomeFragment;
import com.MIRIVO.sph.business.rn.SellHomeFragment;
import com.MIRIVO.sph.business.rn.base.BaseRnModule;
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.business.user.mine.MineFragment;
import com.MIRIVO.sph.module.cart.ShoppingCartFragment;
import com.MIRIVO.sph.fragment.HomeTabFragment;
import com.MIRIVO.sph.live.support.FloatingVideoWindow;
import com.MIRIVO.sph.navigation.UserRepository;
import com.MIRIVO.sph.receiver.ReceiverHelper;
import com.MIRIVO.sph.ui.BaseActivity3;
import com.MIRIVO.sph.ui.SphApplication;
import com.MIRIVO.sph.util.UserPrefs;
import com.MIRIVO.sph.util.ClickFilter;
import com.MIRIVO.sph.widget.CheckImageView;
import com.MIRIVO.sph.widget.UpdateDialog;
import com.MIRIVO.sph.widget.dialog.HomePopupDialog;
import com.MIRIVO.sph.widget.dialog.NotificationDialog;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.bugly.crashreport.CrashReport;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.analytics.AnalyticsTracker;
import com.elravia.base.analytics.JsonBuilder;
import com.elravia.base.net.ApiTransformers;
import com.elravia.base.net.BaseObserver;
import com.elravia.base.net.XsException;
import com.elravia.base.sensor.bean.SensorButtonClickInfo;
import com.elravia.base.ui.extensions.LayoutParamsKt2;
import com.elravia.base.ui.extensions.RelativeLayoutKt;
import com.elravia.base.ui.extensions.TextViewKt;
import com.elravia.base.ui.extensions.FragmentKt;
import com.elravia.lib.chat.XsChat;
import com.elravia.lib.chat.nim.db.TeamUserInfoDb;
import com.mitevia.xsutil.DisplayUtils;
import com.mitevia.xsutil.DisplayUtils.OnInsetsChangedListener;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.navigation.IntentBuilder;
import com.garrolia.basekit.navigation.Navigator;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * the App main Activity.
 *
 */
public class MainActivity extends BaseActivity3 implements
        View.OnClickListener,
        OnItemClickListener,
        MainCallback,
        Observer<ShopCartNumEvent> {

    /**
     * The same instance as `fragments[0]`, set in `initFragments`; re-tapping the home tab and
     * `applyHomeButtons` reach the home page through it, and it is null before then.
     */
    private HomeTabFragment homeFragment;
    /**
     * Created only by `addRecommendLive`, which replaces the previous view on every call; stays
     * null until the first `showLiveFloating`, so every caller checks for null before releasing
     * it.
     */
    private RecommendLiveView recommendLiveView;


    /**
     * current state
     */
    private int currentTab = 0;

    /**
     * When true, tapping the category or mine tab while logged out also starts login after the tab
     * switch.
     */
    private boolean needLogin;

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * The push SDK's debug mode follows the stored debug flag; it is initialised with the
     * application instance rather than this activity.
     */
    public void initJPush() {
        // 初始化推送
        JPushInterface.setDebugMode(PrefsStore.isDebugMode());
        JPushInterface.init(XsBaseApplication.getInstance());
    }

    /**
     * The observers registered here are removed again in `onDestroy` through
     * `registerObservers(false)`.
     */
    public void initChat() {
        XsChat.init(XsBaseApplication.getInstance());
        registerObservers(true);

        // A chat login is started only when the user is logged into the app but not yet into chat;
        // in every other case chat notifications are just switched on.
        if (PrefsStore.isLoggedIn() && !PrefsStore.isNimLogin()) {
            XsChat.login();
        } else {
            NIMClient.toggleNotification(true);
        }
    }

    /**
     * Leaves early unless the home tab is current, no floating video is playing and no
     * `LiveActivity` is open; otherwise a fresh view is added hidden and then given the data.
     */
    public void showLiveFloating(LiveFloating liveFloating) {
        // 仅在首页tab且浮窗视频未播放时显示
        if (currentTab != 0 || FloatingVideoWindow.playing || ExitAppUtils.containsActivity("LiveActivity")) {
            return;
        }
        addRecommendLive();
        recommendLiveView.setDataSource(liveFloating);
    }

    /**
     * Replaced as a whole by `onHomeDialogs` and may become null; `showHomeDialog` walks it by
     * index.
     */
    private List<MainBean.HomeDialog> homeDialogs = new ArrayList<>();

    /**
     * Set only by the callbacks in `checkUpgrade`; together with `dialogsLoaded`, it lets
     * whichever result arrives second trigger the popups.
     */
    private boolean versionChecked;
    private boolean dialogsLoaded;

    /**
     * Created on first use; one helper shows every ad popup in the chain, and its callback is
     * replaced at each step.
     */
    private HomePopupDialog homeDialogHelper;

    /**
     * Example: the version result arrives first, so this returns; when the dialog list then
     * arrives, both flags are true. If the update dialog appears, the home chain starts only when
     * it is dismissed.
     */
    private void tryShowDialogs() {
        if (!versionChecked || !dialogsLoaded) {
            return;
        }
        // 如果(更新弹窗出现成功)则不显示其它;否则显示其它
        if (!showUpdateDialog()) {
            showHomeDialog(0);
        }
    }

    @Override
    public void onHomeDialogs(List<MainBean.HomeDialog> homeDialogs) {
        // No copy is made, and a null list is allowed; `showHomeDialog` treats null like an empty
        // list.
        this.homeDialogs = homeDialogs;
        dialogsLoaded = true;
        tryShowDialogs();
    }

    /**
     * 设置首页5个icon
     */
    public void applyHomeButtons(HomeInfo.HomeButtons buttons) {
        // A null argument leaves both the top button and the tab icons unchanged.
        if (null == buttons) {
            return;
        }
        // 回到顶部按钮
        if (!TextUtils.isEmpty(buttons.toTopUrl) && homeFragment != null) {
            homeFragment.setTopImageUrl(buttons.toTopUrl);
        }
        List<String> blackUrls = buttons.getBlackUrls();
        List<String> lightUrls = buttons.getLightUrls();

        // Each list must hold exactly one URL per tab. Example: five dark URLs but four light ones
        // means no icon changes, although the top button URL above has already been applied.
        if (AppUtils.isCollectionEmpty(blackUrls)
                || blackUrls.size() != 5
                || AppUtils.isCollectionEmpty(lightUrls)
                || lightUrls.size() != 5) {
            return;
        }

        // Index `i` matches the order set in `findView` (0 home, 1 category, 2 sell, 3 cart, 4
        // mine); dark URLs are the normal icons and light URLs the selected ones.
        for (int i = 0; i < 5; i++) {
            tabViews[i].setNormalNetData(blackUrls.get(i));
            tabViews[i].setSelectedNetData(lightUrls.get(i));
        }
    }

    // 网易云信用户在线
    com.netease.nimlib.sdk.Observer<StatusCode> onlineStatusObserver = new com.netease.nimlib.sdk.Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            // Acts only while chat counts as logged in and the status will not recover by
            // auto-login; of those statuses, only the three below are passed on, so each leads to
            // a forced logout with the flag true.
            if (PrefsStore.isNimLogin() && status.wontAutoLogin()) {
                if (status == StatusCode.KICK_BY_OTHER_CLIENT || status == StatusCode.KICKOUT
                        || status == StatusCode.FORBIDDEN) {
                    handleImStatus(status);
                }
            }
        }
    };

    /**
     * 选中tab
     */
    public int initialTab = 0;

    /**
     * The cart badge; `init` positions it and `onItemClick` parses its text back into a number.
     */
    private TextView cartCountText;

    /**
     * Indexed like `tabViews`; slot 2 can hold a plain `Fragment`, which is why code that touches
     * it checks the type first.
     */
    private Fragment[] fragments;

    /**
     * A dot that the login-task-finish broadcast shows or hides; logout and the `hidePoint` item
     * hide it.
     */
    private ImageView pointView;

    /**
     * Holds the five bottom-bar icons, filled in `findView`; their array positions are the tab
     * indexes used for `currentTab` and `fragments`.
     */
    private CheckImageView[] tabViews;

    /**
     * 更新对话框
     */
    private UpdateVersionBean updateInfo;

    /**
     * Created once by `registerLoginReceiver`; the null check there prevents a second
     * registration.
     */
    private ActionReceiver receiver;

    @Override
    public void commitPage() {
    }

    @SuppressLint("CheckResult")
    private void checkPendingSignIn() {
        // The prompt is requested only for a logged-in user, at most once per day and fewer than
        // three times in total. Both counters change only on success, so a failed request is tried
        // again on the next launch. Example: with two earlier successes, one more success raises
        // the count to 3, and no further requests are made.
        if (PrefsStore.isLoggedIn()
                && !UserPrefs.isLastWeChatNoticeToday()
                && UserPrefs.getWeChatNoticeTimes() < 3) {
            new UserRepository().wechatGuide().compose(ApiTransformers.INSTANCE.defaultTransformer())
                    .subscribeWith(new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            UserPrefs.saveLastWeChatNoticeDay();
                            UserPrefs.incrementWeChatNoticeTimes();
                        }

                        @Override
                        protected void onFailure(XsException exception) {
                        }
                    });
        }
    }

    /**
     * 通知权限提示对话框显示频率1次/天
     */
    private boolean isPopupDue() {
        // A stored time of 0 counts as never shown.
        long lastShowTime = PrefsStore.getNotifyDialogShowTime();
        // 小于24小时不显示
        boolean dueToChat = lastShowTime > 0 && 1f * (System.currentTimeMillis() - lastShowTime) / (60 * 60 * 1000) < 24;
        // 权限有效不开启
        boolean has = AppUtils.isNotificationEnabled();
        return !dueToChat && !has;
    }

    /**
     * Returns false when it shows the dialog and true when it does not; the callers in this class
     * ignore the result. The show time is stored right after showing, which starts the next
     * 24-hour window.
     */
    private boolean showDailyPopup() {
        if (isPopupDue()) {
            // 提示开启权限
            NotificationDialog dialog = new NotificationDialog(this);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dialog.showNotificationDialog();
            PrefsStore.setNotifyDialogShowTime(System.currentTimeMillis());
            return false;
        }
        return true;
    }

    /**
     * Walks the list recursively, and any index past the end finishes the chain with the daily
     * popup. Only type 1 entries are shown; other types are skipped. Example: with types [2, 1],
     * index 0 is skipped and index 1 is shown. Jumping from it calls index 2, which is past the
     * end, so the daily popup follows; closing it goes straight to the daily popup.
     */
    private void showHomeDialog(final int index) {
        if (homeDialogs == null || homeDialogs.size() <= 0 || index >= homeDialogs.size()) {
            showDailyPopup();
            return;
        }
        if (null == homeDialogHelper) {
            homeDialogHelper = new HomePopupDialog(this);
        }
        // 显示广告
        if (homeDialogs.get(index).type == 1) {
            homeDialogHelper.showDialog(homeDialogs.get(index));
            // The callback is attached to the shared helper after `showDialog` and is overwritten
            // at each step, so it always carries the current index.
            homeDialogHelper.setCallback(new HomePopupDialog.Callback2() {
                @Override
                public void onJump() {
                    showHomeDialog(index + 1);
                }

                @Override
                public void onClose() {
                    showDailyPopup();
                }
            });
        } else {
            showHomeDialog(index + 1);
        }
    }


    @Override
    protected void findView() {
        // The order of these assignments fixes the tab indexes used by `onClick`, `switchFragment`
        // and `applyHomeButtons`.
        tabViews = new CheckImageView[5];
        tabViews[0] = findViewById(R.id.main_bmb_rb_main);
        tabViews[1] = findViewById(R.id.main_bmb_rb_location);
        tabViews[2] = findViewById(R.id.main_bmb_rb_camera);
        tabViews[3] = findViewById(R.id.main_bmb_rb_car);
        tabViews[4] = findViewById(R.id.main_bmb_rb_mine);

        for (CheckImageView i : tabViews) {
            i.setOnClickListener(this);
        }
        cartCountText = findViewById(R.id.main_bmb_imtv_cart_num);

        pointView = findViewById(R.id.main_bmb_point);

        // `handleLaunchIntent` has to run after the tabs and fragments exist, because it simulates
        // clicks on `tabViews`.
        initFragments();
        handleLaunchIntent();
    }

    private void initFragments() {
        fragments = new Fragment[5];
        fragments[0] = homeFragment = new HomeTabFragment();
        // 分类
        fragments[1] = CategoryHomeFragment.Companion.newInstance();
        // 出售
        if (SplashConfigManager.INSTANCE.isSellHomeEnabled()) {
            fragments[2] = new Fragment();
        } else {
            fragments[2] = SellHomeFragment.Companion.newInstance();
        }
        // 购物车
        fragments[3] = new ShoppingCartFragment();
        // 我的
        fragments[4] = new MineFragment();
        // The start index 0 matches the initial value of `currentTab`.
        FragmentKt.loadFragments(this, R.id.main_fl_fragment_continer, 0, fragments);
    }

    @Override
    protected void init() {
        // The presenter is kept only as a local; `loadMainData` below is its one use here.
        MainPresenter presenter = new MainPresenter(this, this);
        TextViewKt.setBold(cartCountText, true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cartCountText.getLayoutParams();
        // The left margin is 70% of the screen width plus 4dp. Example: on a 1080px-wide screen
        // where 4dp is 12px, this gives 756 + 12 = 768px. This depends on `findView` having set
        // `cartCountText` already.
        params.leftMargin = (int) (AppUtils.getScreenWidth() * 0.7f + AppUtils.dpToPx(4.0f));
        cartCountText.setLayoutParams(params);

        Log.i("devuser jpush", "getRegistrationID: " + JPushInterface.getRegistrationID(this));
        // Its callbacks set `versionChecked`, one of the two gates for the startup popups.
        checkUpgrade();

        presenter.loadMainData();

        openProtocolUrl();
        //app是否有要跳转的页面
        String intentUrl = getIntent().getStringExtra("next");

        AdvBean pendingAdvBeanAction = (AdvBean) getIntent().getSerializableExtra("INTENT_PENDDING_ACTION");
        // A `next` extra takes priority, so the pending advert route runs only when no `next` is
        // present.
        if (!TextUtils.isEmpty(intentUrl)) {
            // 已在handleLaunchIntent中跳转
        } else if (null != pendingAdvBeanAction) {
            IntentBuilder intent = UrlRouter.buildAdvertRoute(this, pendingAdvBeanAction);
            if (intent != null) {
                // 传入标题
                intent.putString("title", pendingAdvBeanAction.getTitle());
                Navigator.getInstance().navigate(intent);
            }
        }
        // Both observers are bound to this activity's lifecycle; posters to these two keys must
        // send a Boolean, because the handlers cast the value directly.
        LiveEventBus.get().with("closeRecommendLive")
                .observe(this, value -> onRecommendLiveClosed(value));
        LiveEventBus.get().with("refreshHomeTopTab")
                .observe(this, value -> onRefreshHomeTab(value));
    }

    private void onRecommendLiveClosed(Object value) {
        // Fully releases the floating view; compare `onRefreshHomeTab`, which only stops it and
        // hides it.
        boolean close = (boolean) value;
        if (close) {
            if (recommendLiveView != null) {
                recommendLiveView.release();
            }
        }
    }

    /**
     * Stops playback and hides the view but keeps it attached, so a later `showLiveFloating`
     * replaces it.
     */
    private void onRefreshHomeTab(Object value) {
        boolean refresh = (boolean) value;
        if (refresh) {
            if (recommendLiveView != null) {
                recommendLiveView.stopPlayback();
                recommendLiveView.setVisibility(View.GONE);
            }
        }
    }

    public void hideRecommendLive() {
        if (recommendLiveView != null) {
            recommendLiveView.release();
        } else {
            return;
        }
    }

    /**
     * Returns null before `findView` has built the tab array.
     */
    public CheckImageView getHomeTab() {
        if (tabViews != null && tabViews.length > 0) {
            return tabViews[0];
        }
        return null;
    }

    /**
     * Handles the app's login-related broadcasts; it is registered in `setContentView` and
     * unregistered in `onDestroy`.
     */
    class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if ("com.MIRIVO.sph.action_login".equals(intent.getAction())) {
                // 请求服务器获信息提示数量
                requestServerGetMsgCount();
                // The chat unread total is read 500 ms later, then stored and announced with its
                // own broadcast.
                HttpManager.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 延迟500毫秒获取未读消息总数
                        int msgCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                        PrefsStore.setNimUnreadCount(msgCount);

                        sendBroadcast(new Intent("com.MIRIVO.sph.action_yx_unread_msg"));
                    }
                }, 500);
            } else if ("com.new.sph.action_login_task_finish".equals(intent.getAction())) {
                // If the extra is missing, it defaults to false and the dot is hidden.
                boolean isShow = intent.getBooleanExtra("key_is_show", false);
                pointView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            } else if ("com.MIRIVO.sph.action_logout".equals(intent.getAction())) {
                // Clears the badge twice: once through the `logout` item path and once by stepping
                // the count to 0 through `onChanged`, which leaves it invisible.
                PrefsStore.markLoginHistory();
                onItemClick(null, "logout", 0);
                pointView.setVisibility(View.GONE);
                PrefsStore.setCartNum(0);
                onChanged(new ShopCartNumEvent(0));
                // 通知未读消息数量
                sendBroadcast(new Intent("com.MIRIVO.sph.action_yx_unread_msg"));
                // 退出登录
                BaseRnModule.Companion.emitEventOnly("logout");
            } else if ("com.MIRIVO.sph.go_login".equals(intent.getAction())) {
                // All stored preferences are cleared first; the login screen is then posted to the
                // decor view so that it opens after the current message finishes.
                PrefsStore.clearAll();
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        LoginManager.INSTANCE.login(MainActivity.this);
                    }
                });
            }
        }
    }

    /**
     * h5跳转
     */
    private void openProtocolUrl() {
        // Runs from both `init` and `onNewIntent`; the route is opened with new-task and clear-top
        // flags.
        String url = getIntent().getStringExtra("protocolUrl");
        if (!TextUtils.isEmpty(url)) {
            IntentBuilder intent = UrlRouter.buildRouteFromUrl(this, url);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Navigator.getInstance().navigate(intent);
            }
        }
    }

    /**
     * From API 33 on, the receiver is registered as not exported, so other apps cannot deliver
     * these actions to it. Any exception during registration is printed and otherwise ignored.
     */
    private void registerLoginReceiver() {
        try {
            if (receiver == null) {
                receiver = new ActionReceiver();
                IntentFilter filter = new IntentFilter("com.MIRIVO.sph.action_login");
                filter.addAction("com.new.sph.action_login_task_finish");
                filter.addAction("com.MIRIVO.sph.action_logout");
                filter.addAction("com.MIRIVO.sph.go_login");
                filter.addAction("com.MIRIVO.sph.action_like");
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, filter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLoginReceiver() {
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once the activity is finishing; `currentTab` changes only after the target
     * fragment is shown.
     */
    private void switchFragment(int fromTag, int toTag) {
        if (isFinishing()) return;
        FragmentKt.showHideFragment(this, fragments[toTag]);
        currentTab = toTag;
    }

    /**
     * 处理其他地方跳转过来的位置
     */
    private void handleLaunchIntent() {
        // Checked in this order: `APP_QUIT`, then `next`, then the `tabIndex` string, then the
        // `key_tab` int, and only the first match is acted on.
        Intent intent = getIntent();
        String tabIndex = getIntent().getStringExtra("tabIndex");
        if (intent.hasExtra("APP_QUIT")) {
            SphApplication.getInstance3().logout(false);
        } else if (intent.hasExtra("next")) {
            String intentUri = getIntent().getStringExtra("next");
            Intent intentNext = new Intent();
            // The `next` value is used as a class name inside this app's package.
            intentNext.setClassName(this, intentUri);
            startActivity(intentNext);
        } else if (!TextUtils.isEmpty(tabIndex)) {
            String cateNo = getIntent().getStringExtra("cateNo");
            // `tabIndex` is used as a direct index into `tabViews`, unlike `key_tab` below; the
            // category number is stored after the tab switch.
            onClick(tabViews[Integer.parseInt(tabIndex)]);
            if (!TextUtils.isEmpty(cateNo)) {
                PrefsStore.setShouldSelectedCateNo(cateNo);
            }
        } else {
            Intent intentTab = getIntent();
            initialTab = intentTab.getIntExtra("key_tab", -1);
            // `key_tab` uses its own mapping: 0 to home, 2 to cart, 3 to mine, 5 to category and 6
            // to sell; any other value, including the default -1, switches nothing. Example:
            // `key_tab` 3 with `key_frag_tags` 1 opens the mine tab and broadcasts profile tab 1.
            switch (initialTab) {
                case 0:
                    onClick(tabViews[0]);
                    break;
                case 2:
                    onClick(tabViews[3]);
                    break;
                case 3:
                    onClick(tabViews[4]);
                    int profileTab = intentTab.getIntExtra("key_frag_tags", -1);
                    if (profileTab >= 0 && profileTab < 3) {
                        Intent broadIntent = new Intent("com.MIRIVO.sph.action_change_profile_tab");
                        broadIntent.putExtra("key_frag_tags", profileTab);
                        sendBroadcast(broadIntent);
                    }
                    break;
                case 5:
                    onClick(tabViews[1]);
                    break;
                case 6:
                    onClick(tabViews[2]);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the floating player, the receiver helper, the chat observers and the login
        // receiver, all of which were set up for this activity.
        FloatingVideoWindow.stopPlayer();
        FloatingVideoWindow.dismiss();
        ReceiverHelper.release();
        registerObservers(false);
        unregisterLoginReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first, because both handlers read their extras from
        // `getIntent()`.
        setIntent(intent);
        openProtocolUrl();
        handleLaunchIntent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The floating live view is released whenever the activity leaves the foreground.
        if (recommendLiveView != null) {
            recommendLiveView.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A listener is set on every focus change. It casts `fragments[1]` straight to the
        // category page, which `initFragments` always puts there, while slot 2 is type-checked.
        DisplayUtils.INSTANCE.setInsetsListener(this, new OnInsetsChangedListener() {
            @Override
            public void onInsetsChanged(boolean hasInsetsTop, int height) {
                ((CategoryHomeFragment) fragments[1]).setupView();
                if (fragments[2] instanceof SellHomeFragment) {
                    ((SellHomeFragment) fragments[2]).setupView();
                }
            }
        });
        if (hasFocus) {
            // 安装信息上传服务器
            uploadInstallInfo();
        }
    }

    /**
     * 上传安装信息
     */
    private void uploadInstallInfo() {
        // Runs only until the install is marked activated. The flag takes the response's success
        // value, so an unsuccessful reply is retried on a later focus gain; a null registration ID
        // is sent as an empty string.
        if (!PrefsStore.isActivated()) {
            String pushEasemobId = JPushInterface.getRegistrationID(this);
            if (pushEasemobId == null) {
                pushEasemobId = "";
            }
            ApiClient.put("userAppInstall/installInfo")
                    .addParam("deviceType", "2")
                    .addParam("easemobId", pushEasemobId)
                    .execute(new JsonResponseCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(int statusCode, BaseResponse response) {
                            PrefsStore.setActivated(response.isSuccess());
                        }
                    });
        }
    }

    @Override
    protected void setContentView() {
        // Services, the receiver and the cart-count observer are set up before the layout is
        // inflated.
        initServices();
        registerLoginReceiver();
        LiveEventBus.get().with("ShopCartNumEvent", ShopCartNumEvent.class).observe(this, this);
        CrashReport.setUserId(PrefsStore.getUserId());
        checkPendingSignIn();
        setContentView(R.layout.main);
    }

    private void initServices() {
        initJPush();
        initChat();
        preloadReactNative();
    }

    /**
     * Posted to the decor view so it runs after the current message. It creates the shared React
     * instance only once and starts `preLaunchPage` in a root view that is never added to the
     * layout.
     */
    private void preloadReactNative() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ReactInstanceHolder holder = ReactInstanceHolder.INSTANCE;
                if (!holder.isInstanceCreated()) {
                    ReactInstanceManager reactInstanceManager = holder.createReactInstanceManager(getApplication(), MainActivity.this);
                    ReactRootView reactRootView = new ReactRootView(MainActivity.this);
                    reactRootView.startReactApplication(reactInstanceManager, "preLaunchPage");
                }
            }
        });
    }

    /**
     * 检查版本更新
     */
    private void checkUpgrade() {
        // Both failure and success set `versionChecked`, so a failed check still lets the home
        // popups run.
        ApiClient.put("app/upgrade/prompt").tagWithContext(this)
                .execute(new JsonResponseCallback<BaseResponse<UpdateVersionBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        versionChecked = true;
                        tryShowDialogs();
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<UpdateVersionBean> response) {
                        versionChecked = true;
                        updateInfo = response.getData();
                        tryShowDialogs();
                    }
                });
    }

    // 更新
    private boolean showUpdateDialog() {
        // An update is due only when the server's `appId` equals this package name and its version
        // is greater than the local version code. Example: local 120 and server 121 sets the
        // need-update flag. If the description or URL is empty, it still returns false, so the
        // home popups show instead.
        int versionCode = Integer.parseInt(AppUtils.getVersionCode());
        if (updateInfo != null && AppUtils.getPackageName().equals(updateInfo.appId) && updateInfo.version > versionCode) {
            PrefsStore.setNeedToUpdate(true);
            if (!TextUtils.isEmpty(updateInfo.description) && !TextUtils.isEmpty(updateInfo.url)) {
                //显示更新
                Dialog dialog = new UpdateDialog(MainActivity.this, updateInfo);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showHomeDialog(0);
                    }
                });
                return true;
            }
        } else {
            PrefsStore.setNeedToUpdate(false);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
		com.bytedance.applog.n.a.onClick(v);
        if (null == v || ClickFilter.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.main_bmb_rb_main:
                if (currentTab == 0) {
                    // Re-tapping home refreshes the page only if the tab view carries an `iv_tag`
                    // tag.
                    if (v.getTag(R.id.iv_tag) != null) {
                        // 再次点击首页时刷新当前页
                        homeFragment.refreshCurrentTab();
                    }
                } else {
                    tabViews[0].setChecked(true);
                    tabViews[currentTab].setChecked(false);
                    trackBottomBarClick("底部bar-首页");
					AnalyticsTracker.INSTANCE.onEventWithJson("home_menu_item",
							new JsonBuilder()
									.putString("element_id", "menu_home")
									.putString("elment_content", "首页"));
                    switchFragment(currentTab, 0);
                }
                break;
            case R.id.main_bmb_rb_location:
                if (currentTab != 1) {
                    tabViews[1].setChecked(true);
                    tabViews[currentTab].setChecked(false);
                    trackBottomBarClick("底部bar-分类");
					AnalyticsTracker.INSTANCE.onEventWithJson("home_menu_item",
							new JsonBuilder()
									.putString("element_id", "menu_cate")
									.putString("elment_content", "分类"));
                    switchFragment(currentTab, 1);
                    if (recommendLiveView != null) {
                        recommendLiveView.release();
                    }
                    if (needLogin && !PrefsStore.isLoggedIn()) {
                        LoginManager.INSTANCE.login(this, "首页品牌tab点击登录");
                    }
                }
                break;
            case R.id.main_bmb_rb_camera:
                // Login is prompted when the flag is false and the user is logged out, but the tab
                // switch below still happens.
                if (!SplashConfigManager.INSTANCE.isSellHomeEnabled() && !PrefsStore.isLoggedIn()) {
                    LoginManager.INSTANCE.login(this, "main_tab03");
                }
                if (currentTab == 2) {
                    break;
                }
                trackBottomBarClick("底部bar-出售");
				AnalyticsTracker.INSTANCE.onEventWithJson("home_menu_item",
						new JsonBuilder()
								.putString("element_id", "menu_sale")
								.putString("elment_content", "出售"));
                tabViews[2].setChecked(true);
                tabViews[currentTab].setChecked(false);
                switchFragment(currentTab, 2);
                if (recommendLiveView != null) {
                    recommendLiveView.release();
                }
                break;
            case R.id.main_bmb_rb_car:
                if (currentTab == 3) {
                    break;
                }
                trackBottomBarClick("底部bar-购物车");
				AnalyticsTracker.INSTANCE.onEventWithJson("home_menu_item",
						new JsonBuilder()
								.putString("element_id", "menu_cart")
								.putString("elment_content", "购物车"));
                // A logged-out user is sent to login and stays on the current tab.
                if (!PrefsStore.isLoggedIn()) {
                    LoginManager.INSTANCE.login(this, "首页购物车tab点击");
                    break;
                }
                // Once logged in, opening the cart also starts a chat login if chat is not yet
                // logged in.
                if (!PrefsStore.isNimLogin()) {
                    XsChat.login();
                }
                tabViews[3].setChecked(true);
                tabViews[currentTab].setChecked(false);
                switchFragment(currentTab, 3);
                if (recommendLiveView != null) {
                    recommendLiveView.release();
                }
                break;
            case R.id.main_bmb_rb_mine:
                if (currentTab == 4) {
                    break;
                }
                tabViews[4].setChecked(true);
                tabViews[currentTab].setChecked(false);
                switchFragment(currentTab, 4);
                trackBottomBarClick("底部bar-我的");
				AnalyticsTracker.INSTANCE.onEventWithJson("home_menu_item",
						new JsonBuilder()
								.putString("element_id", "menu_mine")
								.putString("elment_content", "我的"));

                if (recommendLiveView != null) {
                    recommendLiveView.release();
                }

                if (needLogin && !PrefsStore.isLoggedIn()) {
                    LoginManager.INSTANCE.login(this, "首页我的tab点击登录");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加推荐直播浮窗
     */
    private void addRecommendLive() {
        // Any earlier view is removed first, so at most one floating view exists. The new one is
        // anchored to the bottom right with margins of 65 and 15 and starts hidden.
        RelativeLayout rootLayout = findViewById(R.id.root_layout);
        if (recommendLiveView != null) {
            rootLayout.removeView(recommendLiveView);
            recommendLiveView = null;
        }
        recommendLiveView = new RecommendLiveView(this);
        RelativeLayout.LayoutParams params = RelativeLayoutKt.newParams();
        RelativeLayoutKt.parentBottom(params);
        RelativeLayoutKt.parentRight(params);
        LayoutParamsKt2.marginBottom(params, 65);
        LayoutParamsKt2.marginRight(params, 15);
        recommendLiveView.setLayoutParams(params);
        recommendLiveView.setVisibility(View.GONE);
        rootLayout.addView(recommendLiveView);
    }

    /**
     * Sends a button-click record with the page name fixed and the button name taken from the
     * caller.
     */
    private void trackBottomBarClick(String value) {
        SensorButtonClickInfo info = new SensorButtonClickInfo();
        info.setPageName("首页");
        info.setBtnName(value);
        com.elravia.base.tracking.AnalyticsTracker.INSTANCE.trackButtonClick(info);
    }

    /**
     * 根据接口更新购物车角标
     */
    @Override
    public void onCartNumChanged(int num) {
        // Routes the presenter's count through the same path as the LiveEventBus cart event.
        onChanged(new ShopCartNumEvent(num));
    }

    /**
     * 更新购物车角标
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(ShopCartNumEvent event) {
        // Example: 150 shows `99+`, 7 shows `7`, and 0 or any negative count hides the badge while
        // keeping its layout space.
        if (event.shopCartNum > 99) {
            cartCountText.setText("99+");
            cartCountText.setVisibility(View.VISIBLE);
        } else if (event.shopCartNum > 0) {
            cartCountText.setText(String.valueOf(event.shopCartNum));
            cartCountText.setVisibility(View.VISIBLE);
        } else {
            cartCountText.setVisibility(View.INVISIBLE);
        }
    }

    //item 点击
    @Override
    public void onItemClick(View view, String object, int position) {
        // On `login`, the badge reappears only if its text parses to a positive number. Example:
        // `99+` fails to parse, the exception is caught and the badge stays hidden.
        if ("logout".equals(object)) {
            cartCountText.setText("");
            cartCountText.setVisibility(View.INVISIBLE);
        } else if ("login".equals(object)) {
            if (!TextUtils.isEmpty(cartCountText.getText().toString())) {
                try {
                    int cartNum = Integer.valueOf(cartCountText.getText().toString());
                    if (cartNum > 0) {
                        cartCountText.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (AppUtils.isEqual(object, "hidePoint")) {
            pointView.setVisibility(View.GONE);
        }
    }

    /**
     * The same calls register the observers when the flag is true and remove them when it is
     * false.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
        service.observeRecentContact(recentContactObserver, register);
        service.observeReceiveMessage(messageObserver, register);
    }

    /**
     * 处理被T
     */
    private void handleImStatus(StatusCode code) {
        // A password error logs out with false and shows a failure toast; every other status logs
        // out with true.
        if (code == StatusCode.PWD_ERROR) {
            // im登录账号密码有误
            SphApplication.getInstance3().logout(false);
            ToastUtils.showToastById(R.string.login_failed, this);
        } else {
            // 被踢 封号 (登录异常)
            SphApplication.getInstance3().logout(true);
        }
    }

    /**
     * 保存收到消息中的群成员信息
     */
    com.netease.nimlib.sdk.Observer<List<IMMessage>> messageObserver = new com.netease.nimlib.sdk.Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            // A null or empty batch is ignored; otherwise each message is stored one by one.
            if (AppUtils.isCollectionEmpty(imMessages)) {
                return;
            }
            for (IMMessage imMessage : imMessages) {
                TeamUserInfoDb.getInstance().saveTeamUserInfoToDb(imMessage);
            }
        }
    };

    /**
     * 全部未读变化请求角标更新
     */
    com.netease.nimlib.sdk.Observer<List<RecentContact>> recentContactObserver = new com.netease.nimlib.sdk.Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> imMessages) {
            // Ignores the changed contacts, recounts the total unread chat messages, stores the
            // total and broadcasts it.
            int msgCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            PrefsStore.setNimUnreadCount(msgCount);
            sendBroadcast(new Intent("com.MIRIVO.sph.action_yx_unread_msg"));
        }
    };
}
