/*
 * Shows short toasts from any thread, plus a separately styled, centred long toast. showToast
 * keeps the last text and Toast in static fields, so repeating the same text cancels the earlier
 * toast before the new one is shown. Calls made off the main thread are posted to
 * HttpManager.mainHandler.
 */
package com.garrolia.basekit.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.net.okhttp.HttpManager;

/**Toast工具类
 */
@SuppressWarnings("all")
public class ToastUtils {
    //如果上次弹出的提示内容与本次相同，则取消上次的显示

    private static Object lastToastMessage;
    /**
     * Only set by showToast; toasts from showStyledToast are never stored here, so a repeated
     * message does not cancel them.
     */
    private static Toast currentToast;

    /**
     * 自定义Toast样式
     */
    public static void showStyledToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        //使用自定义系统默认的效果
        XsBaseApplication application = XsBaseApplication.getInstance();
        Toast toast = new Toast(application);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        //设置自定义的View
        TextView msgView = new TextView(application);
        msgView.setPadding(AppUtils.dpToPx(12.0F), AppUtils.dpToPx(7.0F),
                AppUtils.dpToPx(12.0F), AppUtils.dpToPx(7.0F));
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        msgView.setGravity(Gravity.CENTER);
        msgView.setText(msg);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.dpToPx(3.0F));
        // An ARGB colour with alpha below full, giving a partly see-through dark background.
        drawable.setColor(0xd8161616);
        msgView.setBackground(drawable);
        toast.setView(msgView);
        toast.show();
    }

    public static void showToastById(int msgId) {
        Resources resources = XsBaseApplication.getInstance().getResources();
        showToast(resources.getString(msgId));
    }

    /**
     * The context argument is ignored; the application resources are used instead.
     */
    public static void showToastById(int msgId, Context context) {
        ToastUtils.showToastById(msgId);
    }

    public static void showToast(final String msgText, Context context) {
        showToast(msgText);
    }

    public static void showToast(final String msgText) {
        if (TextUtils.isEmpty(msgText)) {
            return;
        }
        // The literal text "success" is swallowed and never shown.
        if ("success".equals(msgText)) {
            return;
        }
        // The comparison and cancel run on the calling thread, while the fields are written on the
        // main thread, either directly or inside the posted runnable.
        if (null != currentToast && msgText.equals(lastToastMessage)) {
            currentToast.cancel();
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            lastToastMessage = msgText;
            currentToast = Toast.makeText(XsBaseApplication.getInstance(),
                    msgText, Toast.LENGTH_SHORT);
            currentToast.show();
        } else {
            HttpManager.mainHandler.post(() -> {
                lastToastMessage = msgText;
                currentToast = Toast.makeText(XsBaseApplication.getInstance(),
                        msgText, Toast.LENGTH_SHORT);
                currentToast.show();
            });
        }
    }
}
