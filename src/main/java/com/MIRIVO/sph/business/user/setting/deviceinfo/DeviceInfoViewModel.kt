/*
 * Builds a fixed list of labelled device, app and account facts as display strings.
 * getDeviceInfoList calls each private reader once, in display order, and wraps the result in a
 * key/value bean. The readers query Build constants, display metrics, system services, the data
 * partition and stored login preferences at call time. Nothing is cached, so each call yields
 * fresh values.
 */
package com.MIRIVO.sph.business.user.setting.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.text.format.Formatter
import com.MIRIVO.sph.business.user.setting.deviceinfo.bean.DeviceInfoBean
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.util.AppUtils
import com.elravia.base.util.DeviceIdUtil
import com.garrolia.basekit.utils.PrefsStore
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class DeviceInfoViewModel : MvvmViewModel() {
    /**
     * Returns eleven entries in a fixed order, and that order becomes the row order on screen.
     */
    fun getDeviceInfoList(): ArrayList<DeviceInfoBean> {
        val deviceList = arrayListOf<DeviceInfoBean>()
        deviceList.add(DeviceInfoBean("设备品牌", getBrand()))
        deviceList.add(DeviceInfoBean("设备型号", getDeviceModel()))
        deviceList.add(DeviceInfoBean("硬件信息", getHardwareInfo()))
        deviceList.add(DeviceInfoBean("分辨率", getScreenResolution()))
        deviceList.add(DeviceInfoBean("本地时间", getCurrentTime()))
        deviceList.add(DeviceInfoBean("本地语言", getLocale()))
        deviceList.add(DeviceInfoBean("网络状态", getNetworkState()))
        deviceList.add(DeviceInfoBean("App版本", getAppVersion()))
        deviceList.add(DeviceInfoBean("用户ID", getUserId()))
        deviceList.add(DeviceInfoBean("登录手机号", getPhoneNumber()))
        deviceList.add(DeviceInfoBean("示例ID", DeviceIdUtil.getDeviceId()))
        return deviceList
    }

    private fun getBrand(): String {
        return "安卓/${android.os.Build.MANUFACTURER}"
    }

    private fun getDeviceModel(): String {
        return """
            型号：${android.os.Build.MODEL}
            产品：${android.os.Build.PRODUCT}
            Build：${Build.DISPLAY}
            版本：Android ${android.os.Build.VERSION.RELEASE}(${android.os.Build.VERSION.SDK_INT})
            """.trimIndent()
    }

    private fun getHardwareInfo(): String {
        val hardware = android.os.Build.HARDWARE
        val abi1 = android.os.Build.CPU_ABI
        val abi2 = android.os.Build.CPU_ABI2
        // The second ABI is appended after two spaces only when it is non-empty. Memory and
        // storage each read as available over total.
        return "CPU: $hardware \n$abi1" + (if (!TextUtils.isEmpty(abi2)) "  $abi2" else "") + "\n内存：${getMemoryAvailable()}/${getTotalMemory()}\n存储：${getDiskAvailable()}/${getTotalStorage()}"
    }

    private fun getScreenResolution(): String {
        val metrics = AppUtils.instance.getApp().resources.displayMetrics
        // Scaled density is rounded to two decimals by multiplying by 100, rounding and dividing
        // by 100f, e.g. 2.625 gives 262.5, rounds to 263 and shows as 2.63.
        return "${metrics.widthPixels}w * ${metrics.heightPixels}h\nDensity: ${metrics.density}/${(
            metrics.scaledDensity * 100
        ).roundToInt() / 100f}"
    }

    private fun getCurrentTime(): String {
        // The full date and time styles follow the default locale.
        return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL)
            .format(Date())
    }

    private fun getLocale(): String {
        return Locale.getDefault().displayName + " " + Locale.getDefault().language
    }

    private fun getNetworkState(): String {
        // Stays at the offline label when either the service or the active network is null.
        var info = "未联网"
        val connectivityManager =
            AppUtils.instance.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetInfo = connectivityManager?.activeNetworkInfo
        activeNetInfo?.let { netInfo ->
            info = "${netInfo.typeName} ${netInfo.subtypeName}"
        }
        return info
    }

    private fun getMemoryAvailable(): String {
        val manager =
            AppUtils.instance.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memInfo)
        // Each memory reader queries the service on its own, so available and total come from two
        // separate snapshots.
        return Formatter.formatFileSize(AppUtils.instance.getApp(), memInfo.availMem)
    }

    private fun getTotalMemory(): String? {
        val manager =
            AppUtils.instance.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memInfo)
        return Formatter.formatFileSize(AppUtils.instance.getApp(), memInfo.totalMem)
    }

    private fun getDiskAvailable(): String? {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val availableBlocks = statFs.availableBlocksLong
        // Free bytes are available blocks times block size, computed in Long, e.g. 1,000,000
        // blocks of 4096 bytes give 4,096,000,000 bytes.
        return Formatter.formatFileSize(AppUtils.instance.getApp(), availableBlocks * blockSize)
    }

    private fun getTotalStorage(): String {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val availableBlocks = statFs.blockCountLong
        // The total multiplies the block count of the same data partition, so it pairs with the
        // available figure.
        return Formatter.formatFileSize(AppUtils.instance.getApp(), availableBlocks * blockSize)
    }

    private fun getAppVersion(): String {
        // Reads as version name, then version code in parentheses, then the channel meta-data
        // value after a space.
        return "${com.garrolia.basekit.utils.AppUtils.getVersionName()}(${com.garrolia.basekit.utils.AppUtils.getVersionCode()}) ${
            com.garrolia.basekit.utils.AppUtils.getMetaData(
                "UMENG_CHANNEL"
            )
        }"
    }

    fun getPhoneNumber(): String {
        val phone = PrefsStore.getPhone()
        // When logged out, a placeholder is returned instead of the stored phone.
        if (!PrefsStore.isLoggedIn()) {
            return "登录后显示"
        }
        return phone
    }

    fun getUserId(): String {
        val userId = PrefsStore.getUserId()
        // Same login gate as the phone number entry.
        if (!PrefsStore.isLoggedIn()) {
            return "登录后显示"
        }
        return userId
    }
}
