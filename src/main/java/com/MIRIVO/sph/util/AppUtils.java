/*
 * Static helpers built on the base library's AppUtils: phone checking, lenient number parsing,
 * money and number formatting, relative and absolute date text, a first-character code for
 * sorting, a network check and a date-window test. Each method stands alone and keeps no state.
 * For bad numeric text, the parsing helpers return 0, "0.00", the input itself or false instead of
 * throwing. Time helpers use the device's default time zone through Calendar and SimpleDateFormat.
 */
package com.MIRIVO.sph.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AppUtils extends com.garrolia.basekit.utils.AppUtils {

    /**
     * Returns true when the number can't be used. Empty input returns true silently. Anything that
     * isn't 11 digits, starting with 1 and with a second digit from 3 to 9, also shows a toast.
     * "13812345678" passes and returns false.
     */
    public static boolean isInvalidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return true;
        }
        if (!phone.matches("^1[3-9][\\d]{9}$")) {
            ToastUtils.showToast("请输入正确的手机号");
            return true;
        }
        return false;
    }
    
    /**
     * Blank or unparseable text gives 0 instead of an exception. Double.valueOf also accepts forms
     * such as "1e3", which gives 1000.0.
     */
    public static double parseDouble(String s) {
        if (isBlank(s)) return 0d;
        double d;
        try {
            d = Double.valueOf(s);
        } catch (NumberFormatException e) {
            d = 0d;
        }
        return d;
    }

    /**
     * 格式化金额
     */
    public static String formatMoney(double money) {
        // The result always has two decimals and at least one integer digit, with no grouping: 3.5
        // gives "3.50", 0.1 gives "0.10" and 12345 gives "12345.00".
        DecimalFormat format = new DecimalFormat("######0.00");
        return format.format(money);
    }

    /**
     * Any failure, including null or non-numeric text, yields "0.00". Valid text is formatted as
     * in formatMoney, so "7" gives "7.00".
     */
    public static String formatMoneyString(String money) {
        try {
            double account = Double.valueOf(money);
            DecimalFormat format = new DecimalFormat("######0.00");
            return format.format(account);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 格式化时间
     * 1分钟内，显示：刚刚
     * 1-60分钟内，显示：xx分钟前
     * 当天60分钟以上，显示：xx小时前
     * 昨天，显示：昨天 xx:xx
     * 大于昨天-本年，显示：7-20
     * 前几年，显示：2015-7-3
     */
    public static String formatRelativeTime(long time) {
        // All of the "now" fields are read before setTimeInMillis reuses the same Calendar for the
        // input time. Moving that call earlier would make both sides equal.
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        int currentDate = c.get(Calendar.DAY_OF_YEAR);
        // Minutes since midnight, so 14:30 is 870.
        int currentTime = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        c.setTimeInMillis(time);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int date = c.get(Calendar.DAY_OF_YEAR);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int timeOfDay = hour * 60 + minute;
        String result = "";
        if (currentYear == year) {
            if (currentMonth == month) {
                if (currentDay == day) {// 当月当天
                    // Difference in whole minutes within the same day. With now at 14:30 (870) and
                    // input at 12:00 (720) the difference is 150, which reaches the hour branch as
                    // 150 / 60 = 2 hours. A time later today gives a negative value and lands in
                    // the first branch.
                    int tmpTime = currentTime - timeOfDay;
                    if (tmpTime <= 1) {
                        result = "刚刚";
                    } else if (tmpTime <= 60) {
                        result = tmpTime + "分钟前";
                    } else {
                        result = (tmpTime / 60) + "小时前";
                    }
                } else if (currentDay - day == 1) {// 当月昨天
                    result = "昨天 " + hour + ":" + minute;
                } else {// 当月时间超过昨天
                    result = (month + 1) + "-" + day;
                }
            } else {
                // Across a month boundary, yesterday is found by day-of-year: input day 31 and
                // today day 32 match.
                if ((date + 1) == currentDate) {// 非元旦，昨天
                    result = "昨天 " + hour + ":" + minute;
                } else {// 本年
                    result = (month + 1) + "-" + day;
                }
            }
        } else {
            // Calendar.MONTH is zero-based, so 11 is December. Here December 31 counts as
            // yesterday when today is the first day of the year.
            if (month == 11 && day == 31 && currentDate == 1) {// 元旦昨天
                result = "昨天 " + hour + ":" + minute;
            } else {// 非本年
                result = year + "-" + (month + 1) + "-" + day;
            }
        }
        return result;
    }

    /**
     * 格式化时间
     * <p>
     * 输入毫秒时间戳
     * 输出2017-06-21格式
     */
    public static String formatDate(long time) {
        // Uses the default time zone. UserPrefs compares these strings to test whether two times
        // fall on the same day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }


    /**
     * Returns -1 for null or blank input. Otherwise it returns a code for the first character,
     * taken without trimming.
     */
    public static int getFirstCharCode(String letter) {
        if (letter == null || letter.trim().length() == 0) {
            return -1;
        }
        String firstChar = letter.substring(0, 1);
        try {
            // The first character is encoded as GB2312 and the bytes are reread as ISO8859-1, so
            // charAt(0) is the first byte as a value from 0 to 255. 'A' gives 65, while a two-byte
            // GB2312 character gives its lead byte, which is 0xA1 or above.
            return new String(firstChar.getBytes("GB2312"), "ISO8859-1").charAt(0);
        } catch (UnsupportedEncodingException e) {
            // Used when the runtime lacks either charset: returns the raw UTF-16 value of the
            // character.
            return firstChar.charAt(0);
        }
    }

    /**
     * 检查当前网络是否不可用
     */
    static boolean isNetworkUnavailable() {
        boolean netWorkUnavailable;
        // Reads the connectivity service from the application instance, so no Activity context is
        // needed.
        ConnectivityManager connectivity = (ConnectivityManager) XsBaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no network.
        if (connectivity == null) {
            netWorkUnavailable = true;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // No active network, or one that isn't connected, both count as unavailable.
            if (info == null || !info.isConnected()) {
                netWorkUnavailable = true;// 当前无网络
            } else {
                netWorkUnavailable = false;// 当前有网络
            }
        }
        return netWorkUnavailable;
    }

    /*
    格式化数字，如2.90格式化为2.9，20.0格式化为20
     */
    public static String formatNumber(double discount) {
        // Zero short-circuits to "0", and this includes -0.0 because -0.0 == 0.
        if (discount == 0)
            return "0";
        // At most two decimals, with trailing zeros dropped: 2.90 gives "2.9", 20.0 gives "20" and
        // 1.234 gives "1.23".
        DecimalFormat format = new DecimalFormat("#.##");
        return format.format(discount);
    }

    /**
     * null gives "". Text that doesn't parse is returned unchanged, so "abc" stays "abc", while
     * "20.0" becomes "20".
     */
    public static String formatNumberString(String discount) {
        String format = discount;
        if (format == null)
            return "";
        try {
            double aDouble = Double.valueOf(discount);
            format = formatNumber(aDouble);
        } catch (NumberFormatException e) {
        }
        return format;
    }

    /*
    判断日期加一天后是否晚于当前时间，日期无法解析时返回false
     */
    public static boolean isValidDate(String str) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // A parse failure is logged and leaves date null, so the method returns false below.
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return false;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Because one day is added, a date string for today gives midnight tomorrow, which is
        // after now (true). Yesterday gives midnight today, which is before now (false).
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime().after(new Date());
    }
}
