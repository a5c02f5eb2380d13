/*
 * Produces a device identifier that stays fixed across calls and restarts, in two forms: an MD5
 * hash and the raw value. Each getter checks its static cache, then shared preferences, and only
 * when both are empty resolves a new ID and stores it. Resolution prefers the wlan0 MAC address,
 * then the Android ID, then the build serial, and falls back to a random UUID. The two getters
 * resolve and store separately, so the hashed and plain IDs come from independent resolutions.
 */
package com.elravia.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIdUtil {

    /**
     * Memory cache for the hashed ID, filled from preferences or a fresh resolution on first use.
     */
    private static String cachedDeviceId;
    private static String cachedPlainDeviceId;
    /**
     * 16进制表示的字符
     */
    private final static byte hexDigits[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F'};

    /**
     * 获得设备硬件标识符
     *
     * @return 设备硬件标识符
     */
    public static String getDeviceId() {
        // TextUtils.isEmpty treats null and "" alike, so an empty stored value also triggers a new
        // resolution.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            AppUtils app = AppUtils.instance;
            cachedDeviceId = app.getPrefs().getString("deviceId", "");
            if (TextUtils.isEmpty(cachedDeviceId)) {
                String plainDeviceId = resolveDeviceId();
                // Only the hash is stored under this key; the raw value is kept separately by
                // getPlainDeviceId.
                cachedDeviceId = Md5Util.md5(plainDeviceId);
                // apply() writes asynchronously, and the static cache serves later calls in this
                // process before the write lands.
                app.getPrefs().edit().putString("deviceId", cachedDeviceId).apply();
            }
        }
        return cachedDeviceId;
    }

    public static String getPlainDeviceId() {
        if (TextUtils.isEmpty(cachedPlainDeviceId)) {
            AppUtils app = AppUtils.instance;
            cachedPlainDeviceId = app.getPrefs().getString("plainDeviceId", "");
            if (TextUtils.isEmpty(cachedPlainDeviceId)) {
                // This stored value does not pass through Md5Util.
                cachedPlainDeviceId = resolveDeviceId();
                app.getPrefs().edit().putString("plainDeviceId", cachedPlainDeviceId).apply();
            }
        }
        return cachedPlainDeviceId;
    }

    private static String getAndroidId(Context context) {
        // 获取AndroidId并进行判断
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An empty ID and this one constant value are both treated as no Android ID, giving
            // "".
            if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                return androidId;
            }
        }
        return "";
    }

    private static String resolveDeviceId() {
        //获取设备唯一标识符
        String deviceId = getWifiMacAddress();
        // All three sources are read even when the MAC address is found first.
        Context context = AppUtils.instance.getContext();
        String androidId = getAndroidId(context);
        String serialNumber = getSerialNumber();

        // Priority is MAC address, then Android ID, then serial; an empty string at each step
        // moves to the next.
        if (TextUtils.isEmpty(deviceId)) {
            if (!TextUtils.isEmpty(androidId)) {
                deviceId = androidId;
            } else if (!TextUtils.isEmpty(serialNumber)) {
                deviceId = serialNumber;
            } else {
                // A random UUID stays stable only because the getters persist it; with cleared
                // preferences a new one is made.
                deviceId = UUID.randomUUID().toString();
            }
        }
        return deviceId;
    }

    /**
     * 获取设备的unique_id
     *
     * @return unique_id
     */
    private static String getSerialNumber() {
        String serial = "";
        try {
            // Above API level N Build.SERIAL is read directly; otherwise the ro.serialno system
            // property is read through reflection.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                serial = Build.SERIAL;
            } else {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class);
                serial = (String) method.invoke(clazz, "ro.serialno");
            }
        } catch (Exception e) {
            // Any failure leaves serial as "", which resolveDeviceId treats as absent.
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * 获取WIFI 的 MAC地址
     *
     * @return WIFI 的 MAC地址
     */
    private static String getWifiMacAddress() {
        // A MAC string equal to this value is treated the same as having no address.
        String defaultMacAddress = "02:00:00:00:00:00";
        byte[] macBytes = readWlanMacBytes();
        String macAddress = formatMacAddress(macBytes);
        if (!TextUtils.isEmpty(macAddress) && !defaultMacAddress.equals(macAddress)) {
            return macAddress;
        }
        return "";
    }

    /**
     * 获取wlan0的mac_address
     *
     * @return mac_address(byte数组形式)
     */
    private static byte[] readWlanMacBytes() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return null;
            }
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface iface = networkInterfaces.nextElement();
                // Only the interface named wlan0 is considered, and its address is returned as
                // soon as it is found.
                if (iface.getName().equals("wlan0")) {
                    return iface.getHardwareAddress();
                }
            }
            return null;
        } catch (Exception e) {
            // Errors are logged and null is returned, which formatMacAddress turns into "".
            Log.e("tag", e.getMessage(), e);
        }
        return null;
    }

    /**
     * 格式化wlan0的mac_address
     *
     * @param bytes mac_address(byte数组形式)
     */
    private static String formatMacAddress(byte[] bytes) {
        // Only 6-byte addresses are formatted; anything else yields "".
        if (bytes == null || bytes.length != 6) {
            return "";
        }
        // 17 = 6 bytes × 2 hex digits + 5 colons; for example, byte 0xAB gives hexDigits[10] = 'A'
        // and hexDigits[11] = 'B'.
        byte[] formattedByte = new byte[17];
        for (int i = 0, j = 0; i <= 5; i++, j += 3) {
            byte b = bytes[i];
            // 高四位
            formattedByte[j] = hexDigits[(b & 0xf0) >> 4];
            // 低四位
            formattedByte[j + 1] = hexDigits[b & 0xf];
            // No colon follows the sixth byte, which keeps the result at exactly 17 characters.
            if (i != 5) {
                formattedByte[j + 2] = (byte) ':';
            }
        }
        return new String(formattedByte);
    }
}
