/*
 * Prompt that leads the user to the system notification settings for this app.
 * showNotificationDialog() inflates and sizes the layout, shows it and logs an exposure event.
 * Tapping the image dismisses the dialog and opens the settings screen; tapping close logs an
 * element click and dismisses.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.udesk.R;

import com.bytedance.applog.n.a;
import com.elravia.base.sensor.bean.SensorElementClickInfo;
import com.elravia.base.tracking.AnalyticsTracker;
import com.garrolia.basekit.utils.AppUtils;

/**
 *
 * 消息推送dialog
 *
 */

public class NotificationDialog extends Dialog implements View.OnClickListener {

    public NotificationDialog(Activity context) {
        super(context, R.style.dialog);
        setOwnerActivity(context);
    }

    private void openNotificationSettings() {
        AnalyticsTracker.INSTANCE.trackEventWithPage("notificationClick","首页");
        Intent intent = new Intent();
        // The settings action and its extras depend on the OS version, and below Lollipop the app
        // details screen is opened instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.1
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        }
        // The new-task flag lets the settings screen start whatever kind of context getContext()
        // returns.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void trackClick(String element) {
        SensorElementClickInfo clickInfo = new SensorElementClickInfo();
        clickInfo.setElementName(element);
        clickInfo.setElementType("dialog");
        clickInfo.setPageName("首页");
        AnalyticsTracker.INSTANCE.trackElementClick(clickInfo);
    }

    public void showNotificationDialog() {
        setContentView(R.layout.dialog_notification);
        ImageView ivMsg = findViewById(R.id.iv_message);
        ImageButton btnClose = findViewById(R.id.dialog_notification_close);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMsg.getLayoutParams();
        // The image height follows its width (screen width less 96 dp) at a 560:748 ratio. On a
        // 1080-pixel screen where dpToPx(96) is 288, (1080 - 288) * 748 / 560 = 1057 pixels with
        // integer division.
        layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dpToPx(96)) * 748 / 560;
        ivMsg.setLayoutParams(layoutParams);
        ivMsg.setImageResource(R.drawable.bg_dialog_notice);
        btnClose.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        findViewById(R.id.dialog_notification_root).setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(), AppUtils.getScreenHeight()));
        setCanceledOnTouchOutside(false);
        // With cancelling disabled, only the image and the close button dismiss the dialog.
        setCancelable(false);
         show();
        AnalyticsTracker.INSTANCE.trackEventWithPage("notificationExpose","首页");
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        switch (v.getId()) {
            case R.id.iv_message:
                // Dismissing first closes the dialog even when the settings screen then fails to
                // start.
                dismiss();
                openNotificationSettings();
                break;
            case R.id.dialog_notification_close:
                trackClick("关闭消息通知弹窗");
                dismiss();
                break;
            default:
                break;
        }
    }

}
