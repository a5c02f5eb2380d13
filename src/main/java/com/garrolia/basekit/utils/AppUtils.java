/*
 * Static helpers for the app. They cover notification state with setup of a fixed notification
 * channel, and launching another app, the app market or a browser. They also cover sp/dp to pixel
 * conversion, string-to-number parsing with fallback values, JSON parsing through the shared
 * GsonUtils.gson, duration formatting, file MD5, reading package info and meta-data, hiding the
 * keyboard, and blank-string checks. Most methods reach resources and system services through
 * XsBaseApplication.getInstance(), so that application must already exist when they run. Failures
 * are mostly caught and turned into default values such as 0, -1, null or a fallback string rather
 * than thrown. Some methods build on others: the number parsers use isBlank, formatDuration uses
 * splitDuration, and openAppOrMarket uses isAppInstalled.
 */
package com.garrolia.basekit.utils;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.json.GsonUtils;
import com.garrolia.basekit.reporterror.ExitAppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 应用通用工具类
 */
public class AppUtils {
    /**
     * 是否打开了通知权限
     */
    public static boolean isNotificationEnabled(){
        // The result combines the app-wide notification switch with the importance of one fixed
        // channel. Because the channel is created when it is missing, the first call also
        // registers it.
        Application context = XsBaseApplication.getInstance();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        // Notification channels exist only from Android 8.0 (API 26). Below that, only the
        // app-wide switch counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) { //8.0手机以上
            NotificationChannel channel = notificationManager.getNotificationChannel("com.MIRIVO.sph.notifyChannel.first");
            // A missing channel is created with IMPORTANCE_HIGH and then read back, so the check
            // below sees the importance the system actually stored.
            if (channel == null) {
                channel = new NotificationChannel("com.MIRIVO.sph.notifyChannel.first","晴川推送消息" , NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                channel = notificationManager.getNotificationChannel("com.MIRIVO.sph.notifyChannel.first");
            }
            // The user can turn off just this channel (importance NONE) while app notifications
            // stay on. That case reports false.
            return isOpened && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return isOpened;
    }

    /**
     * 是否特殊身份
     */
    public static boolean isSpecialAccount(String id) {
        // A null or empty id is never special.
        if(TextUtils.isEmpty(id)){
            return false;
        }
        // Every "offline" occurrence is removed before comparing, so "offline2302" and
        // "2302offline" both compare as "2302".
        if(id.contains("offline")){
            id = id.replaceAll("offline", "");
        }
        return "20517051".equals(id) || "2302".equals(id);
    }

    /**
     * 打开某个app或者市场上它所对应的页面
     */
    public static void openAppOrMarket(Activity activity, String packageName) {
        // An installed app is started through its launcher intent. If the package has no launcher
        // activity, that intent is null and nothing happens. A package that is not installed opens
        // its market details page instead.
        if (isAppInstalled(activity, packageName)) {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
            }

        } else {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    /**
     * 打开网址
     */
    public static void openBrowser(Activity activity, String url) {
        // The system picks the handling app by the URI's scheme, so the string is parsed as is and
        // is not limited to http links.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * sp单位转像素
     */
    public static int spToPx(float sp) {
        // scaledDensity includes the user's font scale. Adding 0.5f rounds positive results to the
        // nearest pixel: 14sp at 2.75 gives 38.5 + 0.5 = 39.
        final float scale = XsBaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * string转int
     */
    public static int stringToInt(String value) {
        // Blank input, including the literal "null", gives 0. So does any text Integer.valueOf
        // rejects, because the exception is swallowed: "12.5", " 7" (no trimming) and values
        // beyond the int range all return 0.
        if (isBlank(value)) return 0;
        int i = 0;
        try {
            i = Integer.valueOf(value);
        } catch (NumberFormatException e) {
        }
        return i;
    }

    /**
     * String 转 double
     */
    public static double stringToDouble(String value) {
        // -1 marks both blank and unparseable input, so a real "-1" can't be told apart from a
        // failure. For example, "3.5" gives 3.5 and "abc" gives -1.
        if (isBlank(value)) {
            return -1;
        }
        double result;
        try {
            result = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            result = -1;
        }
        return result;
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(final CharSequence copy) {
        // This goes through the application context, so it works without an Activity. The clip is
        // given a null label.
        ClipboardManager clipboard = (ClipboardManager) XsBaseApplication.getInstance().getSystemService(Context
                .CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, copy));
        }
    }

    /**
     * dp转px
     */
    public static int dpToPx(float dp) {
        // This uses the application's display density and rounds to the nearest pixel. For
        // example, 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
        final float scale = XsBaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dpToPxWithContext(Context context, final float dpValue) {
        // The result is exactly dpToPx, based on the application's display metrics.
        return dpToPx(dpValue);
    }

    /**
     * 解析JSON
     */
    public static <T> T parseJson(String data, Class<T> clazz) {
        // Any exception Gson throws, such as one for malformed JSON, is printed and turned into
        // null. Gson also returns null for null or empty input, so null covers both "no data" and
        // "parse failure".
        try {
            return GsonUtils.gson.fromJson(data, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析JSON
     */
    public static <T> T parseJsonType(String jsonStr, Type type) {
        // This is the same as parseJson but takes a full Type, for generic targets such as a list
        // built with a TypeToken.
        try {
            return GsonUtils.gson.fromJson(jsonStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Color资源
     */
    public static int getColorById(@ColorRes int resourceId) {
        // The resource is resolved through the application's resources, so no activity theme is
        // applied.
        return XsBaseApplication.getInstance().getResources().getColor(resourceId);
    }

    /**
     * @param duration 毫秒
     */
    public static String formatDuration(long duration) {
        // Output is hours:minutes:seconds, and the hours field is not capped at 24. For example,
        // 90061000 ms (1 day, 1 h, 1 min, 1 s) formats as "25:01:01".
        String[] times = splitDuration(duration);
        return String.format("%s:%s:%s", times[0], times[1], times[2]);
    }

    /**
     * 拆分时间
     *
     * @param duration 毫秒
     */
    public static String[] splitDuration(long duration) {
        // The array holds hours, minutes and seconds as strings. Leftover milliseconds are
        // dropped.
        String[] times = new String[3];
        //时
        long day = duration / 24 / 60 / 60 / 1000;
        // hours is only the part within the current day. Below one day it is zero-padded to two
        // digits. From one day on, whole days are folded back in as day * 24, so 90061000 ms gives
        // day 1, hours 1 and the string "25".
        long hours = (duration % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        if (hours < 10 && day <= 0) {
            times[0] = "0" + hours;
        } else {
            times[0] = "" + (hours + day * 24);
        }

        //分
        long hoursCenter = duration % (60 * 60 * 1000);
        long minutes = hoursCenter / (60 * 1000);
        if (minutes < 10) {
            times[1] = "0" + minutes;
        } else {
            times[1] = "" + minutes;
        }
        //秒
        long minutesCenter = hoursCenter % (60 * 1000);
        long seconds = minutesCenter / 1000;
        if (seconds < 10) {
            times[2] = "0" + seconds;
        } else {
            times[2] = "" + seconds;
        }

        return times;
    }

    /**
     * 获取Drawable资源
     */
    public static Drawable getDrawableById(@DrawableRes int resourceId) {
        // The drawable is loaded through the application's resources, without an activity theme.
        return XsBaseApplication.getInstance().getResources().getDrawable(resourceId);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return XsBaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 计算文件的MD5值（十六进制）
     */
    public static String getFileMd5(String filePath) {
        // The file is read in 8 KB chunks, so large files are never held in memory at once. The
        // 16-byte digest is read as a positive BigInteger and printed in lowercase base 16. A
        // missing or unreadable file raises an IOException, which makes the method return null.
        MessageDigest digest = null;
        FileInputStream in = null;
        File f = new File(filePath);
        BigInteger bigInt = null;
        try {
            byte[] buffer = new byte[8192];
            int len = 0;
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(f);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            byte[] b = digest.digest();
            bigInt = new BigInteger(1, b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        }
        return bigInt == null ? null : bigInt.toString(16);
    }

    /**
     * 读取应用的meta-data
     */
    public static String getMetaData(String metaName) {
        // The method returns "" only when the package lookup fails. Bundle.getString returns null
        // for a key that is absent or not a string, so callers can also get null.
        Context context = XsBaseApplication.getInstance();
        String result = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            result = applicationInfo.metaData.getString(metaName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        Context context = XsBaseApplication.getInstance();
        // The hardcoded name is returned only if looking up the app's own package fails. Otherwise
        // the name comes from PackageInfo.
        String result = "com.MIRIVO.sph";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            result = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取string资源
     */
    public static String getStringById(@StringRes int resourceId) {
        return XsBaseApplication.getInstance().getResources().getString(resourceId);
    }

    /**
     * 获取版本号 versionCode
     */
    public static String getVersionCode() {
        // The versionCode is returned as a string. "1" is the fallback if the package lookup
        // fails.
        Context context = XsBaseApplication.getInstance();
        String result = "1";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            result = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取versionName
     */
    public static String getVersionName() {
        // The value is "" only if the lookup fails. PackageInfo.versionName itself can be null
        // when the manifest sets none.
        Context context = XsBaseApplication.getInstance();
        String result = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            result = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return XsBaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Hide input method panel.
     *
     * @param context The context of View by which View's window token was got.
     * @return {@code true}: success<br>{@code false}: failure
     */
    public static boolean hideKeyboard(Context context) {
        // The cast below needs an Activity. A null or non-Activity context is therefore replaced
        // by the top activity that ExitAppUtils tracks.
        if (context == null || !(context instanceof Activity)) {
            context = ExitAppUtils.getInstance().getTopActivity();
        }
        View currentFocus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (currentFocus != null && imm != null) {
            // With HIDE_NOT_ALWAYS, a keyboard the user opened with SHOW_FORCED stays visible. If
            // nothing has focus, no hide is attempted and the method returns false.
            return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(final String cs) {
        // Null, "", whitespace-only text and the exact literal "null" all count as blank. The
        // "null" check is case-sensitive and untrimmed, so " null" is not blank.
        return (TextUtils.isEmpty(cs) || cs.trim().length() == 0) || "null".equals(cs);
    }

    /**
     * Null and empty collections both count as empty.
     */
    public static boolean isCollectionEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A null array counts as blank, but calling with no arguments returns false. isAnyBlank("a", "
     * ") returns true at the second value.
     */
    public static boolean isAnyBlank(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (isBlank(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This adds the exact string "0" to the isBlank cases. "00" and "0.0" do not match.
     */
    public static boolean isEmptyOrZero(final String cs) {
        return (TextUtils.isEmpty(cs) || cs.trim().length() == 0) || "null".equals(cs) || "0".equals(cs);
    }

    /**
     * This is the same as isEmptyOrZero, plus the single dash "-".
     */
    public static boolean isEmptyOrZeroOrDash(final String cs) {
        return (TextUtils.isEmpty(cs) || cs.trim().length() == 0) || "null".equals(cs) || "0".equals(cs) || "-".equals
                (cs);
    }

    /**
     * A null first argument always gives false, so two nulls compare as unequal.
     */
    public static boolean isEqual(final String first, final String second) {
        return first != null && first.equals(second);
    }

    /**
     * The method lists every package visible to this app and searches the names in a linear scan.
     * A null list from the package manager is treated as nothing installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    public static boolean isNull(final Object object) {
        return object == null;
    }
}
