/*
 * Settings screen: it labels a list of items, and taps open web pages, other screens or the login
 * flow, or clear cached files in the background. It also closes itself when a logout broadcast
 * arrives. A hidden test-mode entry shares one counter, clickCount, among title taps, header taps
 * and the nav button, and every regular item tap resets it. On start a background task sums four
 * cache locations and, above 500 MB, starts the clearing task itself. The receiver is registered
 * with the content view and released in onDestroy; both tasks hold the activity weakly and skip
 * their UI work once it is finishing or destroyed.
 */
package com.MIRIVO.sph.business.user.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.business.user.setting.developer.DeveloperSettingsDialog;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.ui.EditProfileAct;
import com.MIRIVO.sph.ui.PushMsgSetAct;
import com.MIRIVO.sph.widget.MineFragmentItem;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.ext.FragmentExtKt;
import com.elravia.base.ext.prefs.PrefsKt;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.tracking.PageTitle;
import com.elravia.base.ui.CommonTitleBar;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.elravia.base.ui.widget.menu.MenuItem;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

@PageTitle("设置页")
public class MineSetAct extends BaseActivity2 implements View.OnClickListener {
    private MineFragmentItem aboutItem;
    private MineFragmentItem messageItem;
    private MineFragmentItem clearCacheItem;
    private MineFragmentItem logoutAccountItem;
    private MineFragmentItem versionItem;
    private MineFragmentItem editProfileItem;
    private MineFragmentItem privacyItem;
    private MineFragmentItem infoCheckItem;
    private MineFragmentItem userAgreementItem;
    private MineFragmentItem developerItem;
    private TextView logoutView;
    private EditText testCodeInput;
    private Button testConfirmButton;
    private LogoutReceiver logoutReceiver;
    private CommonTitleBar titleBar;

    /**
     * Shared by countTitleClick, handleNavAction, the header listener and onClick; each of those
     * moves it differently.
     */
    private int clickCount = 0;
    private int pendingCount = 0;

    /**
     * The status bar colour matches the title bar, and titleBar pads the title bar so it is not drawn
     * under the status bar.
     */
    private void initStatusBar() {
        ImmersionBar barConfig = ImmersionBar.with(this).statusBarColor(R.color.d).statusBarDarkFont(true).fitsSystemWindows(false);
        barConfig.navigationBarColor(R.color.d).navigationBarDarkIcon(true);
        // titleBar must already be assigned, which is why init calls initTitleBar before
        // initStatusBar; in the other order null would be passed here.
        barConfig.titleBar(titleBar);
        barConfig.init();
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.v_title_bar);
        titleBar.setTitleText("设置");
        // The two handler objects forward the title click and the nav action back to onTitleClick
        // and onNavAction below.
        titleBar.setOnTitleClick(new TitleClickHandler(this));
        titleBar.showNavButton();
        titleBar.setOnActionNav(new TitleNavActionHandler(this));
        titleBar.commit();
    }

    /**
     * Public bridge for TitleClickHandler; the Unit it returns is always null.
     */
    public Unit onTitleClick(String title) {
        return this.countTitleClick(title);
    }

    public Unit onNavAction(CommonTitleBar bar, MenuItem menuItem) {
        return this.handleNavAction(bar, menuItem);
    }

    /**
     * Counts title taps only while the developer item is not shown, so once debug mode makes it
     * visible the title stops advancing the unlock count.
     */
    private Unit countTitleClick(String it) {
        if (!developerItem.isShown()) {
            clickCount++;
        }
        return null;
    }

    private Unit handleNavAction(CommonTitleBar bar, MenuItem menuItem) {
        // Exactly five counted taps are needed: five title taps and then the nav button reveal the
        // test code input and its button, while four or six taps make the nav button reset the
        // count and go back instead.
        if (clickCount == 5) {
            clickCount = 0;
            testCodeInput.setVisibility(View.VISIBLE);
            testConfirmButton.setVisibility(View.VISIBLE);
        } else {
            clickCount = 0;
            back();
        }
        return null;
    }

    @Override
    protected void findView() {
        aboutItem = findViewById(R.id.mf_mine_set_about);
        userAgreementItem = findViewById(R.id.mf_mine_set_user_agreement);
        messageItem = findViewById(R.id.mf_mine_set_message);
        clearCacheItem = findViewById(R.id.mf_mine_set_clear_cache);
        logoutAccountItem = findViewById(R.id.mf_mine_set_logout_account);
        versionItem = findViewById(R.id.mf_mine_set_version_notice);
        editProfileItem = findViewById(R.id.mf_mine_set_edit_profile);
        developerItem = findViewById(R.id.mf_mine_set_developer);
        privacyItem = findViewById(R.id.mf_mine_set_privacy);
        logoutView = findViewById(R.id.tv_logout);
        infoCheckItem = findViewById(R.id.mf_device_info_check);
        testCodeInput = findViewById(R.id.et_developers_code);
        testConfirmButton = findViewById(R.id.bt_developers_confirm);
        // Header taps add to the same counter, so they also affect the nav-button unlock; on
        // reaching six, from header taps plus any counted title taps, the channel value is toasted
        // and the count starts over.
        findViewById(R.id.item_header).setOnClickListener(v -> {
            com.bytedance.applog.n.a.onClick(v);
            if (++clickCount >= 6) {
                FragmentExtKt.toast(this, com.elravia.base.util.AppUtils.INSTANCE.getMetaDataOrThrow("UMENG_CHANNEL"));
                clickCount = 0;
            }
        });
    }

    @Override
    protected void init() {
        // The size task starts before anything else and runs off the UI thread; its result arrives
        // later in onPostExecute and may start a clear.
        new CacheSizeTask(this).execute();
        // In debug mode the developer item is named, shown and refreshed; otherwise it is hidden
        // and versionItem is refreshed instead. Its click listener is attached in both cases.
        if (PrefsStore.isDebugMode()) {
            developerItem.setItemName("开发者功能");
            developerItem.setVisibility(View.VISIBLE);
            developerItem.refresh();
        } else {
            developerItem.setVisibility(View.GONE);
            versionItem.refresh();
        }
        developerItem.setOnClickListener(this);
        initTitleBar();
        initStatusBar();
        aboutItem.setItemName("关于我们");
        userAgreementItem.setItemName("用户协议");
        messageItem.setItemName("消息通知");
        privacyItem.setItemName("隐私条款");
        clearCacheItem.setItemName("清除缓存");
        logoutAccountItem.setItemName("注销账户");
        editProfileItem.setItemName("编辑资料");
        infoCheckItem.setItemName("信息检测");
        versionItem.setItemName("版本信息 V" + AppUtils.getVersionName());
        aboutItem.setOnClickListener(this);
        userAgreementItem.setOnClickListener(this);
        messageItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
        logoutAccountItem.setOnClickListener(this);
        versionItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        testConfirmButton.setOnClickListener(this);
        editProfileItem.setOnClickListener(this);
        infoCheckItem.setOnClickListener(this);
        // The update badge on the version row follows the stored need-to-update flag.
        if (PrefsStore.isNeedToUpdate()) {
            versionItem.setUpdateImgVisibility(View.VISIBLE);
        } else {
            versionItem.setUpdateImgVisibility(View.GONE);
        }
        // The logout text is shown only to logged-in users; LogoutReceiver hides it again when a
        // logout broadcast comes in.
        if (PrefsStore.isLoggedIn()) {
            logoutView.setVisibility(View.VISIBLE);
        } else {
            logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Any item tap resets the hidden counter, so the unlock sequence must be title taps
        // followed directly by the nav button.
        clickCount = 0;
        String url;
        switch (v.getId()) {
            case R.id.mf_mine_set_about:// 1.关于我们
                RouteNavigator.INSTANCE.openWebViewPage(ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/About.html", "关于我们");
                break;
            case R.id.mf_mine_set_user_agreement:// 1.用户协议
                RouteNavigator.INSTANCE.openWebViewPage(ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/noteList.html", "用户协议");
                break;
            case R.id.mf_mine_set_message:
                startActivity(new Intent(this, PushMsgSetAct.class));
                break;
            case R.id.tv_logout:
                // LogoutConfirmAction fills in the dialog's title and buttons; the logout itself
                // runs only from its confirm-exit button.
                ConfirmDialogKt.show(getSupportFragmentManager(), LogoutConfirmAction.INSTANCE);
                break;
            case R.id.mf_mine_set_clear_cache:
                // The loading dialog shown here is dismissed in ClearCacheTask.onPostExecute.
                ViewUtils.showLoadingCancelable(this, false);
                new ClearCacheTask(this).execute();
                break;
            case R.id.mf_mine_set_logout_account:
                // Account deletion opens the Unregister page for logged-in users; otherwise the
                // login flow starts instead, as it does for editing the profile.
                if (isLogin()) {
                    RouteNavigator.INSTANCE.openWebPage(ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/Unregister.html");
                } else {
                    LoginManager.INSTANCE.login(this);
                }
                break;
            case R.id.mf_mine_set_version_notice:
                url = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/appVersion.html";
                RouteNavigator.INSTANCE.openWebViewPage(url, "版本信息");
                break;
            case R.id.mf_mine_set_developer: {
                DeveloperSettingsDialog dlg = new DeveloperSettingsDialog(this);
                dlg.show();
                break;
            }
            case R.id.bt_developers_confirm:
                // The input is compared with a fixed code. A mismatch hides the input and the
                // button again, so the five-tap sequence must be repeated. A match only stores the
                // debug flag, which the toast says takes effect after a restart.
                if (!AppUtils.isEqual(testCodeInput.getText().toString(), "sph123")) {
                    testConfirmButton.setVisibility(View.GONE);
                    testCodeInput.setVisibility(View.GONE);
                    break;
                }
                PrefsStore.setDebugMode(true);
                ToastUtils.showToast("测试模式重启后生效！本功能仅供测试使用，如有疑问请联系tester@mail.example", this);
                break;
            case R.id.mf_mine_set_privacy:
                url = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/user_privacy_clause.html";
                RouteNavigator.INSTANCE.openWebViewPage(url, "示例用户隐私条款");
                break;
            case R.id.mf_mine_set_edit_profile:
                if (isLogin()) {
                    Intent editProfileIntent = new Intent(this, EditProfileAct.class);
                    // The stored nickname is passed as the nick extra, and the custom transition
                    // is applied right after startActivity.
                    editProfileIntent.putExtra("nick", PrefsStore.getNickname());
                    startActivity(editProfileIntent);
                    overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                } else {
                    LoginManager.INSTANCE.login(this);
                }
                break;
            case R.id.mf_device_info_check:
                // This is a different RouteNavigator from the imported one, reached through its
                // instance field.
                com.MIRIVO.sph.navigation.RouteNavigator.instance.openDeviceInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterLogoutReceiver();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_set_mine);
        // The receiver is registered here, after the layout is set, and unregistered in onDestroy.
        registerLogoutReceiver();
    }

    private void registerLogoutReceiver() {
        // The null check keeps a second call from registering a second receiver.
        if (logoutReceiver == null) {
            logoutReceiver = new LogoutReceiver();
            IntentFilter filter = new IntentFilter("com.MIRIVO.sph.action_logout");
            registerReceiver(logoutReceiver, filter);
        }
    }

    private void unregisterLogoutReceiver() {
        if (logoutReceiver != null) {
            unregisterReceiver(logoutReceiver);
        }
    }

    class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the logout action is acted on: the logout text is hidden and the settings
            // screen closes.
            if (intent != null && "com.MIRIVO.sph.action_logout".equals(intent.getAction())) {
                logoutView.setVisibility(View.GONE);
                finish();
            }
        }
    }

    private static class CacheSizeTask extends AsyncTask<Void, Void, Long> {
        /**
         * A weak reference, so a running task does not keep a closed activity in memory.
         */
        private final WeakReference<MineSetAct> activityRef;

        @Override
        protected Long doInBackground(Void... params) {
            // Either sd-card path is left out of the sum when it is null or empty.
            String tempFileDir = FileUtils.getSdcardDirPath("tempdata");
            String externalCacheDir = FileUtils.getSdcardDirPath("cache_data");
            long dirSize = FileUtils.getFolderSize(new File(FileUtils.getFilesDirPath(null)))
                + FileUtils.getFolderSize(new File(FileUtils.getCacheDirPath(null)));

            if (!TextUtils.isEmpty(tempFileDir)) {
                dirSize += FileUtils.getFolderSize(new File(tempFileDir));
            }
            if (!TextUtils.isEmpty(externalCacheDir)) {
                dirSize += FileUtils.getFolderSize(new File(externalCacheDir));
            }
            return dirSize;
        }

        @Override
        protected void onPostExecute(Long dirSize) {
            MineSetAct activity = activityRef.get();
            // The task skips touching the views of a finishing or destroyed activity, and it also
            // skips the automatic clear.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.clearCacheItem.getRightTextView().setTextColor(AppUtils.getColorById(R.color.e));
            // Bytes to megabytes: 629145600 bytes give 600.0 MB, which is above 500 and starts a
            // clear with the loading dialog; exactly 500 MB does not.
            double megaSize = dirSize.longValue() / (1024.0 * 1024.0);
            if (megaSize > 500) {
                ViewUtils.showLoadingCancelable(activity, false);
                new ClearCacheTask(activity).execute();
            }
        }

        private CacheSizeTask(MineSetAct activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    private static class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<MineSetAct> activityRef;

        @Override
        protected Void doInBackground(Void... params) {
            // Deletes the same four locations that CacheSizeTask measures, skipping sd-card paths
            // that are null or empty.
            FileUtils.deleteRecursively(new File(FileUtils.getFilesDirPath(null)));
            FileUtils.deleteRecursively(new File(FileUtils.getCacheDirPath(null)));
            String tempFileDir = FileUtils.getSdcardDirPath("tempdata");
            if (!TextUtils.isEmpty(tempFileDir)) {
                FileUtils.deleteRecursively(new File(tempFileDir));
            }
            String externalCacheDir = FileUtils.getSdcardDirPath("cache_data");
            if (!TextUtils.isEmpty(externalCacheDir)) {
                FileUtils.deleteRecursively(new File(externalCacheDir));
            }
            // The two stored start-page values are emptied along with the files.
            PrefsKt.saveDefaultString("secondStartPageBean", "");
            PrefsKt.saveDefaultString("secondStartPagePic", "");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            MineSetAct activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ViewUtils.dismissLoadingDialog(activity);
            // setText(null) leaves the right-hand text empty after clearing.
            activity.clearCacheItem.getRightTextView().setText(null);
            ToastUtils.showToast("清除成功");
        }

        private ClearCacheTask(MineSetAct activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }
}
