/*
 * Answers connectivity questions from the active NetworkInfo, which each call fetches again from
 * ConnectivityManager. A null context, a missing service or no active network all count as no
 * network, giving false or "NONE".
 */
package com.mitevia.xsutil

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

object NetworkUtils {

    private fun activeNetwork(context: Context?): NetworkInfo? {
        // as? gives null instead of throwing when the service is absent or of another type.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = activeNetwork(context)?.isAvailable == true

    @JvmStatic
    fun isConnected(context: Context?): Boolean = activeNetwork(context)?.isConnected == true

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE", or "NONE" when there is no connection.
     */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        val info = activeNetwork(context)
        // A network that is available but not connected also reports "NONE".
        if (info == null || !info.isConnected) return "NONE"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        // Any type other than Wi-Fi or mobile, such as ethernet, is also reported as "MOBILE".
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "MOBILE"
        // Maps the mobile subtype to a generation; LTE gives "4G", and any subtype not listed
        // falls back to "MOBILE".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "MOBILE"
        }
    }
}
