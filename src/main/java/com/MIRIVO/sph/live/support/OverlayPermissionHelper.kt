/*
 * Checks and requests the floating-window permission that the live small window needs. On API 23
 * and later, Settings.canDrawOverlays decides. Below that, only ROMs flagged by
 * DimenUtils.isLegacyRom are checked through PermissionUtil, and every other device counts as
 * granted. requestOverlayPermission returns true only when the permission is already there.
 * Otherwise it shows a ConfirmDialog and returns false at once, without waiting for the user's
 * choice or for the settings screen.
 */
package com.MIRIVO.sph.live.support

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.AppUtils
import com.garrolia.basekit.utils.permission.PermissionUtil
import com.garrolia.basekit.utils.rom.DimenUtils
import com.garrolia.basekit.utils.rom.RomUtils

// 描述: 悬浮窗权限辅助方法

/**
 * 检查是否具有悬浮窗权限
 */
fun hasOverlayPermission(): Boolean {
    return when {
        // Android 6.0+ 使用标准 API
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> Settings.canDrawOverlays(AppUtils.getContext())
        DimenUtils.isLegacyRom() -> PermissionUtil.canDrawOverlays(AppUtils.getContext())
        // 其他情况默认允许
        else -> true
    }
}

/**
 * 没有悬浮窗权限时弹窗引导开启，已有权限时返回 true
 */
fun requestOverlayPermission(
    fragmentManager: FragmentManager,
    activity: FragmentActivity?,
    cancelLick: () -> Unit,
) : Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (!Settings.canDrawOverlays(AppUtils.getContext())) {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("开启直播小窗功能")
            dialog.setDesc("开启直播小窗播放功能，需要在应用设置中开启悬浮窗权限。")
            // The positive button carries the cancel label and cancelLick, and the negative button
            // carries the open action.
            dialog.setPositiveButton(
                key = "取消",
                onClick = cancelLick
            )
            dialog.setNegativeButton(
                key = "开启",
                onClick = {
                    if (!RomUtils.isSpecialRom()) {
                        val uri = Uri.parse("package:" + AppUtils.getContext().packageName)
                        activity?.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), 0)
                    } else {
                        activity?.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0)
                    }
                }
            )
            // Both branches show their dialog under the same tag.
            dialog.show(fragmentManager, "dialog_order_confirm")
        } else {
            return true
        }
    } else if (DimenUtils.isLegacyRom()) {
        if (PermissionUtil.canDrawOverlays(AppUtils.getContext())) {
            return true
        } else {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("开启直播小窗功能")
            dialog.setDesc("开启直播小窗播放功能，需要在应用设置中开启悬浮窗权限。")
            dialog.setPositiveButton(
                key = "取消",
                onClick = cancelLick
            )
            dialog.setNegativeButton(
                key = "开启",
                // 打开悬浮窗权限设置页
                onClick = { DimenUtils.openPermissionSettings(AppUtils.getContext()) }
            )
            dialog.show(fragmentManager, "dialog_order_confirm")
        }
    } else {
        return true
    }
    // Reached only after one of the dialogs was shown.
    return false
}
