/*
 * Shows a prompt to turn on notifications from three entry points, each with its own last-prompt
 * timestamp in PrefsStore. Each entry point reads its timestamp and asks shouldShowPrompt whether
 * to show. If so, it logs an exposure event and shows a ConfirmDialog whose "去开启" button logs a
 * click and calls openNotificationSettings. That method builds a settings intent that matches the
 * running Android version. The class holds no state of its own.
 */
package com.MIRIVO.sph.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.widget.ConfirmDialog
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.PrefsStore

class NotifyPermissionHelper {

    private fun shouldShowPrompt(lastTime: Long): Boolean {
        val nowTime = System.currentTimeMillis()
        // A stored 0 means no earlier prompt. Otherwise the elapsed milliseconds are turned into
        // hours, so 25 hours passes and exactly 24 does not. Either way the prompt shows only
        // while AppUtils reports notifications as disabled.
        return (lastTime == 0L || (nowTime - lastTime) / (60 * 60 * 1000.0) > 24) && !AppUtils.isNotificationEnabled()
    }

    /**
     * With a null context the intent is still built, but nothing is started.
     */
    fun openNotificationSettings(context: Context?) {
        val targetIntent = Intent()

        // The branches check from the newest SDK down, so each device takes the first branch its
        // version meets.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                //android 8.0引导
                targetIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                targetIntent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                //android 5.0-7.1
                targetIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                targetIntent.putExtra("app_package", context?.packageName)
                targetIntent.putExtra("app_uid", context?.applicationInfo?.uid)
            }
            else -> {
                //其他
                targetIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                targetIntent.data = Uri.fromParts("package", context?.packageName, null)
            }
        }

        // Needed because the context passed in may not be an Activity.
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(targetIntent)
    }

    fun showFavorPrompt(fragmentManager: FragmentManager?, suppress: Boolean, pageName: String) {
        // Returns before the timestamp write, so suppressed calls leave the stored time unchanged.
        if (suppress) {
            return
        }

        val nowTime = System.currentTimeMillis()
        val lastTime = PrefsStore.getOpenNotifyAddLikeTime()

        if (shouldShowPrompt(lastTime)) {
            // If fragmentManager is null, no event is sent and no dialog is shown, but the
            // timestamp below is still written.
            fragmentManager?.apply {
                //上报
                AnalyticsTracker.send(CustomHitBuilder("notificationExpose").setProperty("pageName", pageName).setProperty("type", "addFavor"))
                ConfirmDialog.create().apply {
                    setTitle("开启消息通知")
                    setDesc("开启后，您心爱的商品降价、卖家还价等信息才能及时收到哟～")
                    setPositiveText("取消")
                    // The open-settings action sits on the negative button, and the positive
                    // button is labelled cancel.
                    setNegativeButton("去开启") {
                        AnalyticsTracker.send(CustomHitBuilder("notificationClick").setProperty("pageName", pageName).setProperty("type", "addFavor"))
                        openNotificationSettings(getContext())
                    }

                    // All three prompts use this same fragment tag.
                    show(fragmentManager, "dialog_order_confirm")
                }
            }
        }
        // This write happens whether or not the dialog appeared, so the 24-hour window counts from
        // the latest call, not the latest dialog.
        PrefsStore.setOpenNotifyAddLikeTime(nowTime)
    }

    /**
     * Works like showFavorPrompt but has no suppress flag, uses the cart timestamp key and sends
     * type "addShoppingCart".
     */
    fun showCartPrompt(fragmentManager: FragmentManager?, pageName: String) {
        val nowTime = System.currentTimeMillis()
        val lastTime = PrefsStore.getOpenNotifyAddShoppingCartTime()
        if (shouldShowPrompt(lastTime)) {
            fragmentManager?.apply {
                //上报
                AnalyticsTracker.send(CustomHitBuilder("notificationExpose").setProperty("pageName", pageName).setProperty("type", "addShoppingCart"))
                ConfirmDialog.create().apply {
                    setTitle("开启消息通知")
                    setDesc("开启后，您心爱的商品降价、卖家还价等信息才能及时收到哟～")
                    setPositiveText("取消")
                    setNegativeButton("去开启") {
                        AnalyticsTracker.send(CustomHitBuilder("notificationClick").setProperty("pageName", pageName).setProperty("type", "addShoppingCart"))
                        openNotificationSettings(getContext())
                    }
                    show(fragmentManager, "dialog_order_confirm")
                }
            }
        }
        // Written on every call, whether or not the dialog was shown.
        PrefsStore.setOpenNotifyAddShoppingCartTime(nowTime)
    }

    /**
     * Uses its own timestamp key and a different description, and logs through trackEventWithPage
     * instead of custom hits.
     */
    fun showMinePrompt(fragmentManager: FragmentManager?) {
        val nowTime = System.currentTimeMillis()
        val lastTime = PrefsStore.getOpenNotifyClickMineTime()
        if (shouldShowPrompt(lastTime)) {
            fragmentManager?.apply {
                //上报
                AnalyticsTracker.trackEventWithPage("notificationExpose", "我的")
                ConfirmDialog.create().apply {
                    setTitle("开启消息通知")
                    setDesc("开启后可及时掌握订单发货鉴定通知、商品降价提醒、活动打折等信息")
                    setPositiveText("取消")
                    setNegativeButton("去开启") {
                        AnalyticsTracker.trackEventWithPage("notificationClick", "我的")
                        openNotificationSettings(getContext())
                    }
                    show(fragmentManager, "dialog_order_confirm")
                }
            }
        }
        // Here too the timestamp is written on every call, which restarts the 24-hour window.
        PrefsStore.setOpenNotifyClickMineTime(nowTime)
    }
}
