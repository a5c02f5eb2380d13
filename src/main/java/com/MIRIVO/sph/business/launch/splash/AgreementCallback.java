/*
 * Handles the choices made in the privacy agreement dialog that SplashActivity shows. Confirming
 * stores the agreement flag, starts the SDKs and hands control to the activity's launch dispatch.
 * Cancelling opens a second confirmation: its positive button finishes the activity through
 * DisagreeAction, and its negative button closes that confirmation through DismissAction. Back
 * finishes the activity, and tapping a policy link opens a web page.
 */
package com.MIRIVO.sph.business.launch.splash;

import com.MIRIVO.sph.config.dialog.PrivacyDialog;
import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.ui.SphApplication;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.garrolia.basekit.utils.PrefsStore;

import kotlin.Unit;

class AgreementCallback implements PrivacyDialog.Listener {
    final SplashActivity activity;

    AgreementCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached from DisagreeAction when the user still refuses in the confirmation. It finishes the
     * splash without storing agreement, so the agreement dialog appears again on the next launch.
     */
    public Unit onDisagree() {
        finishActivity();
        return null;
    }

    private Unit finishActivity() {
        this.activity.finish();
        return null;
    }

    @Override
    public void onCancel() {
        ConfirmDialog dialog = ConfirmDialog.create();
        dialog.setTitle("您需要同意《注册协议》和《隐私政策》才能使用我们的服务");
        dialog.setPositiveText("仍不同意");
        dialog.setOnPositiveClick(new DisagreeAction(this));
        dialog.setNegativeText("去同意");
        dialog.setOnNegativeClick(new DismissAction(dialog));
        dialog.show(this.activity.getSupportFragmentManager(), "dialog_order_confirm");
    }

    @Override
    public void onBackPressed() {
        this.activity.finish();
    }

    @Override
    public void onLinkClick(String link, String name) {
        String title = "";
        // The dialog reports which document was tapped by the name "1" or "2". Any other name
        // opens the link with an empty title.
        if (name.equals("1")) {
            title = "示例用户注册协议";
        } else if (name.equals("2")) {
            title = "示例用户隐私条款";
        }
        RouteNavigator.INSTANCE.openWebViewPage(link, title);
    }

    @Override
    public void onConfirm() {
        // Storing "1" first makes isUserAgreed true, so later focus changes also run initSdks and
        // later launches skip the agreement dialog.
        PrefsStore.setSplashAuthorizeReaded("1");
        XsBaseApplication.getInstance().initThirdPartySdks();
        SphApplication.getInstance3().initSdks();
        this.activity.initSdks();
        SplashConfigManager.INSTANCE.fetchGlobalConfig();
        SplashDialogHelper.INSTANCE.requestConfigDialog("1");
        AnalyticsTracker.INSTANCE.trackPageView(AgreementCallback.class);
        this.activity.dispatchLaunchIntent();
    }
}
