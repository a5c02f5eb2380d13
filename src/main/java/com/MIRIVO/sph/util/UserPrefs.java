/*
 * Typed getters and setters over the inherited PrefsStore, split between two stores. getUserPrefs
 * holds session, account, address and search data, and getGlobalPrefs holds flags and counters.
 * Per-user entries in the global store append getUserId to the key. Writes use apply, so memory
 * updates at once and the disk write happens asynchronously. Day-based checks store a date string
 * and compare it with today's string from the same formatter.
 */
package com.MIRIVO.sph.util;

import android.text.TextUtils;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.elravia.lib.chat.nim.uikit.common.util.sys.TimeUtil;
import com.garrolia.basekit.json.GsonUtils;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;

public class UserPrefs extends PrefsStore {

    public static String getWxUnionId() {
        // The null default lets callers tell an unset union id from an empty one.
        return getUserPrefs().getString("wx_unionid", null);
    }

    public static void setWxUnionId(String unionId) {
        getUserPrefs().edit().putString("wx_unionid", unionId).apply();
    }

    public static String getSessionId() {
        return getUserPrefs().getString("key_session_id", "");
    }

    public static void setSessionId(String sessionId) {
        getUserPrefs().edit().putString("key_session_id", sessionId).apply();
    }

    public static AddressInfoBean getSavedAddress() {
        // Stored as JSON through the raw preference. A parse failure, or a blank address id or
        // city id, gives null.
        AddressInfoBean addressBean = com.garrolia.basekit.utils.AppUtils.parseJson(getRawPreference("add_gloves_bean"), AddressInfoBean.class);
        if (addressBean != null && !com.garrolia.basekit.utils.AppUtils.isBlank(addressBean.getAddressId()) && !com.garrolia.basekit.utils.AppUtils.isBlank(addressBean.getCityId())) {
            return addressBean;
        }
        return null;
    }

    public static void setSavedAddress(AddressInfoBean addressBean) {
        if (addressBean == null) {
            // null clears the stored address.
            putRawPreference("add_gloves_bean", null);
        } else {
            putRawPreference("add_gloves_bean", GsonUtils.gson.toJson(addressBean));
        }
    }

    public static String getAliCertifyId() {
        return getUserPrefs().getString("key_ali_certify_id", "");
    }

    public static void setAliCertifyId(String certifyId) {
        getUserPrefs().edit().putString("key_ali_certify_id", certifyId).apply();
    }

    public static boolean isMineAuthToday() {
        // Keyed per user. Returns true only when saveMineAuthDay ran on the same local day, since
        // both sides use formatDate's yyyy-MM-dd text.
        String lastDay = getGlobalPrefs().getString("mine_auth_day" + getUserId(), "");
        return lastDay.equals(AppUtils.formatDate(System.currentTimeMillis()));
    }

    public static void saveMineAuthDay() {
        getGlobalPrefs().edit().putString("mine_auth_day" + getUserId(), AppUtils.formatDate(System.currentTimeMillis())).apply();
    }

    public static void setCustomerLevel(String level) {
        getUserPrefs().edit().putString("key_customer_level", level).apply();
    }

    public static void setCustomerIncome(String income) {
        getUserPrefs().edit().putString("key_customer_income", income).apply();
    }

    public static void setCustomerInviteCode(String inviteCode) {
        getUserPrefs().edit().putString("key_customer_invite_code", inviteCode).apply();
    }

    public static int getWeChatNoticeTimes() {
        return getGlobalPrefs().getInt("SendWeChatNoticeTimes", 0);
    }

    public static void incrementWeChatNoticeTimes() {
        // Reads and then writes, so a stored 2 becomes 3.
        int cnt = getWeChatNoticeTimes();
        getGlobalPrefs().edit().putInt("SendWeChatNoticeTimes", cnt + 1).apply();
    }

    public static void saveLastWeChatNoticeDay() {
        getGlobalPrefs().edit().putString("LastWeChatNoticeDay", TimeUtil.getToday()).apply();
    }

    public static String getLastWeChatNoticeDay() {
        return getGlobalPrefs().getString("LastWeChatNoticeDay", "");
    }

    public static boolean isJustLoggedIn() {
        return getGlobalPrefs().getBoolean("LoginSuccessFlag", false);
    }

    public static void setJustLoggedIn(boolean justLoggedIn) {
        getGlobalPrefs().edit().putBoolean("LoginSuccessFlag", justLoggedIn).apply();
    }

    public static boolean isLastWeChatNoticeToday() {
        String lastNoticeDay = getLastWeChatNoticeDay();
        // Both sides come from TimeUtil.getToday, so they match only on the day
        // saveLastWeChatNoticeDay last ran.
        String today = TimeUtil.getToday();
        return lastNoticeDay.equals(today);
    }

    public static boolean isNoticeTypeShown(int type) {
        // One flag per type, e.g. "notice_type3". Once markNoticeType sets a flag, nothing in this
        // class resets it.
        return getGlobalPrefs().getBoolean("notice_type" + type, false);
    }

    public static void markNoticeType(int type) {
        getGlobalPrefs().edit().putBoolean("notice_type" + type, true).apply();
    }

    public static int getCommunityNum() {
        return getUserPrefs().getInt("key_community_num", 0);
    }

    public static <T> T getCached(Class<T> cls) {
        // The key is the class's simple name in the global store. An absent entry reaches
        // parseJson as null.
        String key = cls.getSimpleName();
        return com.garrolia.basekit.utils.AppUtils.parseJson(getGlobalPrefs().getString(key, null), cls);
    }

    public static void setSearchHistory(ArrayList<String> list) {
        // A null or empty list removes the history by storing null.
        if (list == null || list.isEmpty()) {
            getUserPrefs().edit().putString("searchWordHistory", null).apply();
        } else {
            // Entries are joined with "#;#", so ["a", "b"] is saved as "a#;#b".
            String join = TextUtils.join("#;#", list);
            getUserPrefs().edit().putString("searchWordHistory", join).apply();
        }
    }

    public static ArrayList<String> getSearchHistory() {
        String join = getUserPrefs().getString("searchWordHistory", null);
        // Returns null, not an empty list, when nothing is stored. A stored string becomes a new
        // mutable list split on "#;#".
        if (join != null) {
            return new ArrayList<>(Arrays.asList(join.split("#;#")));
        } else {
            return null;
        }
    }
}
