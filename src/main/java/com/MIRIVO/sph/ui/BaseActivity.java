/*
 * Base for the app's screens. On creation it fetches unread message counts for a logged-in user,
 * stores them in PrefsStore and broadcasts an update. On destroy it cancels requests tagged with
 * the activity and removes the activity from the ExitAppUtils list. Back presses go through
 * back(), which either finishes or restarts at SplashActivity depending on that list. It also
 * styles the status bar, hides the keyboard on touch and holds a single countdown receiver.
 */
package com.MIRIVO.sph.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.MessageInfoBeanV260;
import com.MIRIVO.sph.business.launch.splash.SplashActivity;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.callback.RefreshListener;
import com.MIRIVO.sph.receiver.TimeCountDownReceiver;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

public abstract class BaseActivity extends com.garrolia.basekit.base.BaseActivity {

    protected static final int FLAG_PULL_DOWN = 0x98;
    protected static final int FLAG_PULL_UP = 0x99;

    /**
     * Created by the first registTimeCountDownReiver call and then kept, so while it is set, later
     * registrations do nothing, even with another listener.
     */
    private TimeCountDownReceiver timeCountDownReceiver;

    /**
     * Despite the name, it colors the status bar. On API 21 and up, the window draws system bar
     * backgrounds in the color from colorResId, and on API 23 and up the status bar icons switch
     * to the dark style. Any exception, such as a missing resource, is printed and swallowed.
     */
    @Deprecated
    public void changeNavBarLight(int colorResId) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(colorResId));
                if (sdkInt >= Build.VERSION_CODES.M) {
                    // Setting visibility to this single flag replaces earlier flags, including the
                    // fullscreen layout flags set by hideNavigationBar.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Deprecated
    public void changeNavBarLight() {
        changeNavBarLight(R.color.app_title_bg);
    }

    /**
     * Lays the content out behind a transparent status bar; it does not set the hide-navigation
     * flag, so the navigation bar stays visible.
     */
    public void hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance of a subclass fetches the message counts again; nothing is sent when
        // the user is logged out.
        requestServerGetMsgCount();
    }

    @Override
    protected void onDestroy() {
        // Cancelling by this activity's tag covers the count request from requestServerGetMsgCount
        // and anything else tagged with this activity.
        HttpManager.getInstance().cancelByTag(this);
        super.onDestroy();
        ExitAppUtils.getInstance().delActivity(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes land here and close the soft keyboard.
        AppUtils.hideKeyboard(this);
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 销毁Dialog
     *
     * @param dialog 待销毁Dialog
     */
    protected void dialogDestroy(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void back() {
        // Example: a screen that is the only tracked activity, with no MainActivity open, goes to
        // SplashActivity instead of closing the app. With MainActivity open, or with two or more
        // tracked activities, it just finishes with a slide-right animation.
        if (ExitAppUtils.getInstance().containsActivity(MainActivity.class) || ExitAppUtils.getInstance().getList().size() >= 2) {
            finish();
            overridePendingTransition(cn.udesk.R.anim.slide_in_from_left, cn.udesk.R.anim.slide_out_to_right);
        } else {
            ExitAppUtils.getInstance().delActivity(this);
            startActivity(new Intent(this, SplashActivity.class));
            overridePendingTransition(cn.udesk.R.anim.slide_in_from_left, cn.udesk.R.anim.slide_out_to_right);
            finish();
        }
    }

    protected void registTimeCountDownReiver(RefreshListener listener) {
        if (timeCountDownReceiver == null) {
            timeCountDownReceiver = new TimeCountDownReceiver();
            timeCountDownReceiver.start();
            timeCountDownReceiver.setRefreshListener(listener);
        }
    }

    protected void unregistTimeCountDownReiver() {
        if (timeCountDownReceiver != null) {
            timeCountDownReceiver.stop();
        }
    }

    /**
     * Maps message ids to stored counters by setter: 2 fans, 3 seller, 4 buyer, 5 system; other
     * ids are ignored, and a failed or empty reply stores nothing.
     */
    private void updateMessageInfo(MessageInfoBeanV260 messageInfo) {
        if (messageInfo.isSuccess() && messageInfo.getData() != null && messageInfo.getData().result != null) {
            for (MessageInfoBeanV260.MessageBeanV260 messageBean : messageInfo.getData().result) {
                if (messageBean.messageId == 2) {
                    PrefsStore.setFansNum(messageBean.num);
                } else if (messageBean.messageId == 3) {
                    PrefsStore.setSellerWarmNum(messageBean.num);
                } else if (messageBean.messageId == 4) {
                    PrefsStore.setBuyerWarmNum(messageBean.num);
                } else if (messageBean.messageId == 5) {
                    PrefsStore.setSysWarmNum(messageBean.num);
                }
            }
        }
        // The broadcast is sent even when nothing was stored, so receivers reread PrefsStore in
        // every case.
        sendBroadcast(new Intent("com.MIRIVO.sph.action_yx_unread_msg"));
    }

    protected void requestServerGetMsgCount() {
        if (!PrefsStore.isLoggedIn())
            return;
        // Tagged with this activity so onDestroy cancels it. Only successful replies reach
        // updateMessageInfo; failures fall to the base callback's default handling.
        ApiClient.post2("user/message/count").tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<MessageInfoBeanV260>() {
                    @Override
                    public void onSuccess(int code, MessageInfoBeanV260 response) {
                        if (response.isSuccess())
                            updateMessageInfo(response);
                    }
                });
    }


}
