/*
 * Home-screen promotional popup built from a MainBean.HomeDialog. showDialog() stores the bean,
 * inflates and sizes the image, and shows the dialog only while its owner activity is alive,
 * sending an exposure event when it does. onClick routes the image tap to the bean's jump URL and
 * the close button to Callback2.onClose, sending click events that differ by login state. onClick
 * reads the bean saved by showDialog(), so showDialog must come before any click.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.udesk.R;

import com.MIRIVO.sph.business.main.mainmodule.bean.MainBean;
import com.bytedance.applog.n.a;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.tracking.CustomHitBuilder;
import com.elravia.base.analytics.JsonBuilder;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.image.ImageLoader;

/**
 *
 * 首页弹层
 *
 */

public class HomePopupDialog extends Dialog implements View.OnClickListener {

    private MainBean.HomeDialog homeDialog;
    /**
     * Must be set before the user taps, because both click paths call it directly.
     */
    private Callback2 callback;

    public HomePopupDialog(Activity context) {
        super(context, R.style.dialog);
        setOwnerActivity(context);
    }

    /**
     * Every event sent through this helper carries the element id and the same fixed page name.
     */
    private void trackEvent(String eventId,String elementId) {
        CustomHitBuilder hitBuilderCustom = new CustomHitBuilder(eventId)
                .setProperty("elementId", elementId)
                .setProperty("pageName", "首页");
        AnalyticsTracker.INSTANCE.send(hitBuilderCustom);
    }


    public interface Callback2 {
        void onClose();
        void onJump();
    }

    public void setCallback(HomePopupDialog.Callback2 callback) {
        this.callback = callback;
    }

    public void showDialog(MainBean.HomeDialog homeDialog) {
        this.homeDialog = homeDialog;

        setContentView(R.layout.dialog_home_popup);
        ImageView ivUpdateTip = (ImageView) findViewById(R.id.iv_toast);
        ImageButton btnClose = (ImageButton) findViewById(R.id.btn_close);
        ImageLoader.loadImageWithPlaceholder(this.homeDialog.imgUrl, ivUpdateTip, 0);
        int screenWidth = AppUtils.getScreenWidth();
        // Keeps a 750:900 aspect ratio at full screen width. With integer math, a 1080-pixel width
        // gives 1080 * 900 / 750 = 1296 pixels of height.
        ivUpdateTip.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth * 900 / 750));
        btnClose.setOnClickListener(this);
        ivUpdateTip.setOnClickListener(this);
        findViewById(R.id.layout_main).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        setCanceledOnTouchOutside(false);
        // Back and outside touches cannot cancel the popup, so the close button and the image are
        // the ways out.
        setCancelable(false);
        getWindow().setDimAmount(0.7f);
        getWindow().getAttributes().width = screenWidth;
        // Over a finishing or destroyed activity, the dialog is not shown and no exposure event is
        // sent.
        if (getOwnerActivity() != null && !getOwnerActivity().isDestroyed() && !getOwnerActivity().isFinishing()) {
            show();
            if (PrefsStore.isLoggedIn()) {
                trackEvent("HomeLoggedinPopupExposure",homeDialog.dialogId);
            } else {
                trackEvent("HomeNonloginPopupExposure",homeDialog.dialogId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        switch (v.getId()) {
            case R.id.iv_toast:
                UrlRouter.openUrl(getOwnerActivity(), homeDialog.jumpUrl);
                dismiss();
                if (PrefsStore.isLoggedIn()) {
                    trackEvent("HomeLoggedinPopupClick",homeDialog.dialogId);
                } else {
                    trackEvent("HomeNonloginPopupClick",homeDialog.dialogId);
                }
                // This is fully qualified because this AnalyticsTracker is a different class from
                // the imported one that trackEvent uses.
                com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson(
                        "home_popup_click",
                        new JsonBuilder().putString("activity_id",homeDialog.dialogId));
                // onJump runs one second after the tap, on the looper of the thread that handled
                // the click, by which time the dialog is already gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onJump();
                    }
                },1000);
                break;

            case R.id.btn_close:
                // Unlike the image path, onClose is called at once and before the dismiss.
                callback.onClose();
                dismiss();
                if (PrefsStore.isLoggedIn()) {
                    trackEvent("HomeLoggedinPopupCloseClick",homeDialog.dialogId);
                } else {
                    trackEvent("HomeNonloginPopupCloseClick",homeDialog.dialogId);
                }
                com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson(
                        "home_popup_close",
                        new JsonBuilder().putString("activity_id",homeDialog.dialogId));
                break;
            default:
                break;
        }
    }

}
