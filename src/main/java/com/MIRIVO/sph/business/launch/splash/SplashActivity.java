/*
 * Shows a plain splash background and holds startup until the privacy agreement is stored, showing
 * the agreement dialog until then. After agreement, dispatchLaunchIntent chooses one of three
 * paths. A normal start requests permissions at most once a day, requests the second start page,
 * keeps the splash up for at least 500 ms, then opens either a promo splash or the main screen. A
 * push-notification open goes to the main screen with a message page, and a launch over existing
 * activities just finishes. initSdks, reached after agreement and on window focus, starts the chat
 * and push SDKs, reports the install and prefetches the pre-code.
 */
package com.MIRIVO.sph.business.launch.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.config.dialog.PrivacyDialog;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.ui.BaseActivity;
import com.MIRIVO.sph.ui.MsgActivityV331;
import com.MIRIVO.sph.ui.SphApplication;
import com.MIRIVO.sph.ui.Splash2Activity;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.analytics.JsonBuilder;
import com.elravia.base.ext.prefs.PrefsKt;
import com.elravia.base.ui.widget.AgreementDialog;
import com.elravia.base.util.AppUtils;
import com.elravia.lib.chat.XsChat;
import com.elravia.lib.chat.nim.uikit.common.util.sys.TimeUtil;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.permission.PermissionCallback;
import com.garrolia.basekit.utils.permission.PermissionUtil;

public class SplashActivity extends BaseActivity {
    /**
     * Set in onCreate. waitThenJump measures the elapsed display time from this value.
     */
    private long startTime;

    private void requestPermissionsThenInit() {
        ExitAppUtils.getInstance().destroyWithOutActivity(SplashActivity.class);
        if (PermissionUtil.hasPermissions(this)) {
            initView();
        } else if (PrefsKt.getStringOrEmpty(PrefsKt.getDefaultPrefs(), "request_permission_day").equals(TimeUtil.getToday())) {
            // permissions are requested at most once a day
            initView();
        } else {
            // The callback runs whether or not the permissions were granted, so in both cases the
            // pre-code is fetched and startup continues.
            PermissionUtil.requestPermissions(this, new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted, List<String> permissionList) {
                    SplashActivity.this.prefetchPreCode();
                    SplashActivity.this.initView();
                }
            });
            // Stored right after the request is issued, not in the callback. A request the user
            // never answers still counts for today, so it is not repeated until the date string
            // changes.
            PrefsKt.putString(PrefsKt.getDefaultPrefs(), "request_permission_day", TimeUtil.getToday());
        }
    }

    /**
     * Only runs for logged-out users. It is called both after the permission result and from
     * initSdks, so it can run more than once per launch.
     */
    private void prefetchPreCode() {
        if (!PrefsStore.isLoggedIn()) {
            LoginManager.INSTANCE.getPreCode();
        }
    }

    private void jumpToNextPage() {
        // A statusCode of "1" makes the splash just close, and it is reset to "0" so the next
        // launch navigates normally.
        if (SphApplication.getInstance3().statusCode.equals("1")) {
            SphApplication.getInstance3().statusCode = "0";
            finish();
        } else if (!TextUtils.isEmpty(PrefsKt.getDefaultString("secondStartPagePic"))) {
            startActivity(new Intent(this, Splash2Activity.class));
            overridePendingTransition(R.anim.activity_splash_fade_in, R.anim.activity_splash_fade_out);
            // On the first open, when "isAppFirstOpen" is not yet "1", the flag is saved at once
            // but finish waits 2000 ms. Later launches finish right after starting the next
            // screen.
            if (PrefsKt.getDefaultString("isAppFirstOpen").equals("1")) {
                finish();
            } else {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.finish();
                    }
                }, 2000L);
                PrefsKt.saveDefaultString("isAppFirstOpen", "1");
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.activity_splash_fade_in, R.anim.activity_splash_fade_out);
            if (PrefsKt.getDefaultString("isAppFirstOpen").equals("1")) {
                finish();
            } else {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashActivity.this.finish();
                    }
                }, 2000L);
                PrefsKt.saveDefaultString("isAppFirstOpen", "1");
            }
        }
    }

    // keeps the splash screen visible for at least 500 ms
    private void waitThenJump(long elapsed) {
        // An elapsed time of 180 ms posts the jump after 320 ms, while 600 ms jumps at once.
        // Exactly 500 ms takes the posted path with a 0 ms delay.
        if (elapsed > 500) {
            jumpToNextPage();
        } else {
            HttpManager.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.jumpToNextPage();
                }
            }, 500 - elapsed);
        }
    }

    private void initView() {
        // jumpToNextPage reads the stored "secondStartPagePic" value when the jump actually runs,
        // which can be up to 500 ms after this request.
        SecondStartPageManager.INSTANCE.requestSecondAdvPage();
        waitThenJump(System.currentTimeMillis() - this.startTime);
    }

    private void trackFirstInstall() {
        SharedPreferences sp = XsBaseApplication.getInstance().getAppDataSp();
        // The flag defaults to true, so the install events fire once for each app data store;
        // writing false afterwards suppresses them.
        if (!sp.getBoolean("firstTrackInstall", true)) {
            return;
        }
        AnalyticsTracker.INSTANCE.trackEvent("AppInstall");
        com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEvent("home_app_install");
        sp.edit().putBoolean("firstTrackInstall", false).apply();
    }

    /**
     * Called from AgreementCallback.onConfirm and from the focus handler once agreement is stored.
     * Push is initialised before reportInstall reads the push registration id.
     */
    final void initSdks() {
        XsChat.init(XsBaseApplication.getInstance());
        JPushInterface.setDebugMode(PrefsStore.isDebugMode());
        JPushInterface.init(XsBaseApplication.getInstance());
        reportInstall();
        prefetchPreCode();
    }

    private boolean isUserAgreed() {
        // AgreementCallback.onConfirm stores agreement as the string "1". Any other stored value
        // shows the dialog.
        return PrefsStore.getSplashAuthorizeReaded().equals("1");
    }

    final void dispatchLaunchIntent() {
        SplashConfigManager.INSTANCE.fetchGlobalConfig();
        SplashDialogHelper.INSTANCE.requestConfigDialog("1");
        // isPushCall is true only for a logged-in user whose intent carries the notification
        // content extra or the EXTRA_JUMP_P2P extra.
        boolean isPushCall = false;
        if (!PrefsStore.isLoggedIn() || !getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            if (PrefsStore.isLoggedIn() && getIntent().hasExtra("EXTRA_JUMP_P2P")) {
                isPushCall = true;
            }
        } else {
            isPushCall = true;
        }
        // The checks run in order. A restart intent always continues startup. Otherwise startup
        // continues only when this splash is the only tracked activity and the launch is not a
        // push open. A non-push launch over other activities finishes. A push open starts
        // MainActivity with MsgActivityV331 as the "next" page.
        if ("restart".equals(getIntent().getStringExtra("key_activity_id"))) {
            requestPermissionsThenInit();
        } else if (ExitAppUtils.getInstance().getList().size() == 1 && ExitAppUtils.getInstance().getList().contains(this) && !isPushCall) {
            requestPermissionsThenInit();
        } else if (!isPushCall) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("next", MsgActivityV331.class.getName());
            startActivity(intent);
            finish();
        }
    }

    private void showAgreementDialog() {
        AgreementDialog dialog = PrivacyDialog.newInstance().setListener(new AgreementCallback(this));
        // Outside touches cannot close the dialog, so the user has to use the dialog's own
        // choices.
        dialog.setCancelableOutside(false);
        dialog.show(getSupportFragmentManager(), "SplashAuthorizeDialog");
    }

    private void reportInstall() {
        // Sent on each call until the server returns installFlag 1. trackFirstInstall runs either
        // way.
        if (!PrefsStore.isActivated()) {
            String regId = JPushInterface.getRegistrationID(this);
            // A null registration id is sent as an empty string.
            ApiClient.put("userAppInstall/installInfo").addParam("deviceType", "2").addParam("easemobId", regId == null ? "" : regId).enqueueCall(new JsonResponseCallback<BaseResponse<AppInstallData>>() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson("home_app_install_request", new JsonBuilder().putInt("code", errorCode).putString("result", msg));
                }

                @Override
                public void onSuccess(int errorCode, BaseResponse<AppInstallData> response) {
                    // Missing data, or any flag other than 1, stores not activated, so the report
                    // is sent again on the next initSdks call.
                    PrefsStore.setActivated(response.getData() != null && response.getData().installFlag == 1);
                    com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson("home_app_install_request", new JsonBuilder().putInt("code", response.getCode()).putString("result", AppUtils.instance.getGson().toJson(response)));
                }
            });
        }
        trackFirstInstall();
    }

    @Override
    public void commitPage() {
        // The base class commit runs only after agreement is stored.
        if (isUserAgreed()) {
            super.commitPage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start time is taken before the view is built, so the 500 ms minimum also covers
        // setup time.
        this.startTime = System.currentTimeMillis();
        RelativeLayout bg = new RelativeLayout(this);
        bg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        bg.setBackgroundResource(R.drawable.bg_splash);
        setContentView(bg);
        if (!isUserAgreed()) {
            showAgreementDialog();
        } else {
            dispatchLaunchIntent();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, setup is posted to run 200 ms later, so initSdks runs
        // again whenever focus returns after agreement.
        if (hasFocus) {
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SplashActivity.this.isUserAgreed()) {
                        SplashActivity.this.initSdks();
                    }
                }
            }, 200L);
        }
    }

    /**
     * Empty override, so the back key does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Left empty because onCreate builds and sets its own content view.
     */
    @Override
    protected void setContentView() {
    }

    @Override
    protected void init() {
    }

    @Override
    protected void findView() {
    }
}
