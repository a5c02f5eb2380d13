/*
 * Typed getters and setters over two SharedPreferences files taken from the XsBaseApplication
 * singleton: a global app-data store and a per-user store. Account, profile, third-party login and
 * counter values mostly live in the user store, which clearAll empties. Device-wide flags, the
 * server time offset, config strings and JSON lists live in the global store and survive clearAll.
 * Writes use apply, so they are asynchronous, except clearAll, which commits synchronously. Some
 * profile getters check isLoggedIn first and return their default when the flag is false, even if
 * a value is stored.
 */
package com.garrolia.basekit.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.constant.PrefKeys;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("all")
public class PrefsStore {

    /**
     * Public entry to the app-wide store; loadList and saveList also use it, so JSON lists are
     * never cleared with the user data.
     */
    public static SharedPreferences getGlobalPrefs() {
        return XsBaseApplication.getInstance().getAppDataSp();
    }

    /**
     * Per-user store; every key written through it is removed by clearAll.
     */
    protected static SharedPreferences getUserPrefs() {
        return XsBaseApplication.getInstance().getUserSp();
    }

    /*--------------------------------账户信息管理部分-----------------------------------*/

    /**
     * 判断是否已经登录过
     */
    public static boolean isLoggedIn() {
        // Gate for getUsrSign, getUserRole, getUserSex and getUserBirth; it reads false by default
        // until setLoggedIn(true) is called.
        return getUserPrefs().getBoolean("isLogin", false);
    }

    public static void setLoggedIn(boolean isLogin) {
        getUserPrefs().edit().putBoolean("isLogin", isLogin).apply();
    }

    public static void setLoginTime(long loginTime) {
        getUserPrefs().edit().putLong("key_login_time", loginTime).apply();
    }

    /**
     * 登录账号
     */
    public static void setAccount(String username) {
        getUserPrefs().edit().putString("account", username).apply();
    }

    public static String getUserId() {
        // Defaults to the string "0", not null, when no id was saved.
        return getUserPrefs().getString("key_user_id", "0");
    }

    public static void setUserId(String id) {
        getUserPrefs().edit().putString("key_user_id", id).apply();
    }


    //获取手机号
    public static String getPhone() {
        // Returns null when no phone number was saved, unlike most string getters here, which fall
        // back to an empty string.
        return getUserPrefs().getString("Phone", null);
    }

    //设置手机号
    public static void setPhone(String phone) {
        getUserPrefs().edit().putString("Phone", phone).apply();
    }

    /**
     * 清除所有用户信息
     */
    @SuppressLint("ApplySharedPref")
    public static void clearAll() {
        // Uses commit rather than apply, so the user store is empty once this call returns. This
        // also resets isLoggedIn to false, and the global store is untouched.
        getUserPrefs().edit().clear().commit();
    }

    //个性签名
    public static String getUsrSign() {
        // Returns an empty signature whenever the login flag is false, so a value left from a
        // previous session stays hidden until setLoggedIn(true).
        if (!isLoggedIn()) {
            return "";
        }
        return getUserPrefs().getString("usrSign", "");
    }

    public static void setUsrSign(String usrSign) {
        getUserPrefs().edit().putString("usrSign", usrSign).apply();
    }

    //个人状态
    public static int getStatus() {
        // The default status is 1, not 0.
        return getUserPrefs().getInt("status", 1);
    }

    public static void setStatus(int status) {
        getUserPrefs().edit().putInt("status", status).apply();
    }


    //营业时间
    public static String getWorkTime() {
        return getUserPrefs().getString("workTime", "");
    }

    public static void setWorkTime(String workTime) {
        getUserPrefs().edit().putString("workTime", workTime).apply();
    }

    public static int getUserRole() {
        // Role 0 is returned both for logged-out users and for users with no stored role.
        if (!isLoggedIn()) {
            return 0;
        }
        return getUserPrefs().getInt("user_role", 0);
    }

    public static void setUserRole(int role) {
        getUserPrefs().edit().putInt("user_role", role).apply();
    }

    public static String getWxAccessToken() {
        // The access token, openid and wx token default to null; only the head image URL defaults
        // to an empty string.
        return getUserPrefs().getString("wx_access_token", null);
    }

    public static void setWxAccessToken(String wx_access_token) {
        getUserPrefs().edit().putString("wx_access_token", wx_access_token).apply();
    }

    public static String getWxHeadUrl() {
        return getUserPrefs().getString("wx_head_url", "");
    }

    public static void setWxHeadUrl(String wx_head_url) {
        getUserPrefs().edit().putString("wx_head_url", wx_head_url).apply();
    }

    public static String getWxOpenid() {
        return getUserPrefs().getString("wx_openid", null);
    }

    public static void setWxOpenid(String wx_openid) {
        getUserPrefs().edit().putString("wx_openid", wx_openid).apply();
    }

    public static String getWxToken() {
        return getUserPrefs().getString("wx_token", null);
    }

    public static void setWxToken(String wx_token) {
        getUserPrefs().edit().putString("wx_token", wx_token).apply();
    }

    public static String getUserSex() {
        if (!isLoggedIn()) {
            return "";
        }
        // Same login gate as getUsrSign: returns an empty string while logged out.
        return getUserPrefs().getString("user_sex", "");
    }

    public static void setUserSex(String user_sex) {
        getUserPrefs().edit().putString("user_sex", user_sex).apply();
    }

    public static String getUserBirth() {
        if (!isLoggedIn()) {
            return "";
        }
        return getUserPrefs().getString("user_birth", "");
    }

    public static void setUserBirth(String user_birth) {
        getUserPrefs().edit().putString("user_birth", user_birth).apply();
    }

    public static void setUserLicense(String user_license) {
        getUserPrefs().edit().putString("user_license", user_license).apply();
    }

    public static long getServerTimeMillis() {
        // Subtracts the stored local-minus-server offset from the local clock. Example: if
        // setServerTimeReference ran when local time was 10,000 and server time was 9,000, the
        // offset is 1,000, and a later local reading of 15,000 yields 14,000. With no stored
        // offset, local time is returned unchanged.
        return System.currentTimeMillis() - getGlobalPrefs().getLong("time_difference", 0);
    }

    public static void setServerTimeReference(long serverCurrentTime) {
        // Records how far the local clock runs ahead of the server; a negative value means the
        // device is behind. It is kept in the global store, so clearAll does not reset it.
        getGlobalPrefs().edit().putLong("time_difference", System.currentTimeMillis() - serverCurrentTime).apply();
    }

    public static boolean isActivated() {
        return getGlobalPrefs().getBoolean("key_isactivated", false);
    }

    public static void setActivated(boolean isActivated) {
        getGlobalPrefs().edit().putBoolean("key_isactivated", isActivated).apply();
    }

    public static void setBindWechat(int isBind) {
        // Stored as an int flag; getBindWechat returns 0 when nothing was saved.
        getUserPrefs().edit().putInt("key_is_bind_wechat", isBind).apply();
    }

    public static int getBindWechat() {
        return getUserPrefs().getInt("key_is_bind_wechat", 0);
    }

    public static void putRawPreference(String key, String value) {
        // Writes an arbitrary key into the global store; getRawPreference returns null for keys
        // never written.
        getGlobalPrefs().edit().putString(key, value).apply();
    }

    public static String getRawPreference(String key) {
        return getGlobalPrefs().getString(key, null);
    }

    public static int getXnUnreadCount() {
        return getGlobalPrefs().getInt("key_xn_unreadcount", 0);
    }

    public static void setXnUnreadCount(int xnUnreadCount) {
        getGlobalPrefs().edit().putInt("key_xn_unreadcount", xnUnreadCount).apply();
    }

    public static void setCartNum(int cartNum) {
        getGlobalPrefs().edit().putInt("key_cart_num", cartNum).apply();
    }

    public static void setUserMenuSide(int userMenuSide) {
        getGlobalPrefs().edit().putInt("userMenuSide", userMenuSide).apply();
    }

    public static void setHeadImgUrl(String headImgUrl) {
        getUserPrefs().edit().putString("headimgurl", headImgUrl).apply();
    }

    public static String getHeadImgUrl() {
        return getUserPrefs().getString("headimgurl", "");
    }

    public static void setNickname(String nickname) {
        getUserPrefs().edit().putString("nickname", nickname).apply();
    }

    public static String getNickname() {
        // Returns null when unset, while getHeadImgUrl returns an empty string.
        return getUserPrefs().getString("nickname", null);
    }

    public static String getAlipayAccount() {
        // Key names come from PrefKeys; these values sit in the user store and are cleared by
        // clearAll.
        return getUserPrefs().getString(PrefKeys.ALIPAY_ACCOUNT_KEY, "");
    }

    public static void setAlipayAccount(String alipayAccount) {
        getUserPrefs().edit().putString(PrefKeys.ALIPAY_ACCOUNT_KEY, alipayAccount).apply();
    }

    public static void setImAccount(String account) {
        getUserPrefs().edit().putString(PrefKeys.IM_ACCOUNT_KEY, account).apply();
    }

    public static String getImAccount() {
        return getUserPrefs().getString(PrefKeys.IM_ACCOUNT_KEY, "");
    }

    public static void setEasemobPwd(String easemobPwd) {
        getUserPrefs().edit().putString("EasemobPwd", easemobPwd).apply();
    }

    public static String getEasemobPwd() {
        return getUserPrefs().getString("EasemobPwd", "");
    }

    public static boolean isNimLogin() {
        return getUserPrefs().getBoolean("nim_login", false);
    }

    public static void markNimLoggedIn() {
        // Only ever sets the flag to true; it goes back to false when clearAll empties the user
        // store.
        getUserPrefs().edit().putBoolean("nim_login", true).apply();
    }

    public static void setNimUnreadCount(int nimUnreadCount) {
        getUserPrefs().edit().putInt("key_nim_unreadcount", nimUnreadCount).apply();
    }

    public static int getNimUnreadCount() {
        return getUserPrefs().getInt("key_nim_unreadcount", 0);
    }

    public static void setNeedToUpdate(boolean isNeedToUpdate) {
        getGlobalPrefs().edit().putBoolean("isNeedToUpdate", isNeedToUpdate).apply();
    }

    public static boolean isNeedToUpdate() {
        return getGlobalPrefs().getBoolean("isNeedToUpdate", false);
    }

    public static void markNimFirstSendDone() {
        // The flag is inverted in storage: it reads true until this method stores false, and
        // nothing here sets it back to true. It lives in the global store, so it survives
        // clearAll.
        getGlobalPrefs().edit().putBoolean("nimFirstSend", false).apply();
    }

    public static boolean isNimFirstSend() {
        return getGlobalPrefs().getBoolean("nimFirstSend", true);
    }

    public static void setCameraFileName(String cameraFileName) {
        getUserPrefs().edit().putString("camerafilename", cameraFileName).apply();
    }

    /**
     * 获取相机摄像文件名
     */
    public static String getCameraFileName() {
        // The default here is the string "0" rather than an empty string or null.
        return getUserPrefs().getString("camerafilename", "0");
    }

    public static void setFansNum(int fansNum) {
        getUserPrefs().edit().putInt("key_fans_num", fansNum).apply();
    }

    public static int getFansNum() {
        return getUserPrefs().getInt("key_fans_num", 0);
    }

    public static void setSplashAuthorizeReaded(String read) {
        getUserPrefs().edit().putString("SplashAuthorizeReaded", read).apply();
    }

    public static String getSplashAuthorizeReaded() {
        // Stored as a string, with a default of "0".
        return getUserPrefs().getString("SplashAuthorizeReaded", "0");
    }

    public static void setSysWarmNum(int sysWarmNum) {
        getUserPrefs().edit().putInt("key_sys_warm_num", sysWarmNum).apply();
    }

    public static int getSysWarmNum() {
        return getUserPrefs().getInt("key_sys_warm_num", 0);
    }

    public static void setBuyerWarmNum(int buyerWarmNum) {
        getUserPrefs().edit().putInt("key_buyer_warm_num", buyerWarmNum).apply();
    }

    public static int getBuyerWarmNum() {
        return getUserPrefs().getInt("key_buyer_warm_num", 0);
    }

    public static void setSellerWarmNum(int sellerWarmNum) {
        getUserPrefs().edit().putInt("key_seller_warm_num", sellerWarmNum).apply();
    }

    public static int getSellerWarmNum() {
        return getUserPrefs().getInt("key_seller_warm_num", 0);
    }

    public static void setDataProgress(int dataProgress) {
        getUserPrefs().edit().putInt("key_data_progress", dataProgress).apply();
    }

    public static int getDataProgress() {
        return getUserPrefs().getInt("key_data_progress", 0);
    }

    public static void setSentProductTodayCheckId(String date) {
        getUserPrefs().edit().putString("SentProductTodayCheckId", date).apply();
    }

    public static boolean isSentProductTodayCheckId(String date) {
        // Matches only when the stored id equals date exactly. With nothing stored, the empty
        // default never equals a non-empty date, and a null date gives false.
        return getUserPrefs().getString("SentProductTodayCheckId", "").equals(date);
    }

    public static void setDebugMode(boolean debugMode) {
        getGlobalPrefs().edit().putBoolean("key_debug_mode", debugMode).apply();
    }

    public static boolean isDebugMode() {
        return getGlobalPrefs().getBoolean("key_debug_mode", false);
    }


    public static void setAuthRole(int authRole) {
        getUserPrefs().edit().putInt("auth_role", authRole).apply();
    }

    public static int getAuthRole() {
        return getUserPrefs().getInt("auth_role", 0);
    }


    public static void setAuthFlag(int authFlag) {
        getUserPrefs().edit().putInt("auth_flag", authFlag).apply();
    }

    public static int getAuthFlag() {
        return getUserPrefs().getInt("auth_flag", 0);
    }
    
    public static void markLoginHistory() {
        getGlobalPrefs().edit().putBoolean("login_history", true).apply();
    }

    public static String getCompanyPhone() {
        // Returns built-in fallback text when no value was stored under these global keys.
        return getGlobalPrefs().getString("global_common_company_phone", "4000-000-000");
    }

    public static String getCompanyAddress() {
        return getGlobalPrefs().getString("global_common_company_address", "示例省示例市示例路1号");
    }

    public static void setShouldSelectedCateNo(String cateNo) {
        getGlobalPrefs().edit().putString("shouldSelectedCateNo", cateNo).apply();
    }

    public static String getSellerExpressFirstPart() {
        String config = getGlobalPrefs().getString("global_seller_express_list", "");
        // Splits the config on "&" and returns the text before the first "&", or an empty string
        // when there is no "&". For "a&b" this is "a"; for "&b" it is "".
        return config.contains("&") ? config.split("&", -1)[0] : "";
    }

    public static String getSellerExpressSecondPart() {
        String config = getGlobalPrefs().getString("global_seller_express_list", "");
        // Checking contains("&") first guarantees split returns at least two parts, so index 1 is
        // in range. The -1 limit keeps trailing empty strings, so "a&" yields "" and "a&b&c"
        // yields "b".
        return config.contains("&") ? config.split("&", -1)[1] : "";
    }

    public static void setGoSpDialogData(String json) {
        getGlobalPrefs().edit().putString("go_sp_dialog_data", json).apply();
    }

    public static String getGoSpDialogData() {
        return getGlobalPrefs().getString("go_sp_dialog_data", null);
    }

    @SuppressLint("all")
    public static <T> void saveList(String key, List<T> objList) {
        // A null list leaves any stored value in place rather than removing it; an empty list is
        // stored as an empty JSON array.
        if (null == objList) {
            return;
        }
        Gson gson = new Gson();
        // Gson serializes the list as a JSON array, which loadList later reads element by element.
        String strJson = gson.toJson(objList);

        PrefsStore.getGlobalPrefs().edit().putString(key, strJson).apply();
    }

    public static <T> List<T> loadList(String key, Class<T> clazz) {
        List<T> list = new ArrayList();
        SharedPreferences prefs = PrefsStore.getGlobalPrefs();
        // A missing key produces an empty, mutable list rather than null.
        String strJson = prefs.getString(key, null);
        if (null == strJson) {
            return list;
        }
        try {
            Gson gson = new Gson();
            // Each element is converted with the given class. Invalid JSON or a non-array value is
            // caught and its trace printed, and the elements converted before the failure are
            // returned.
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
            T item = null;
            for (JsonElement jsonElement : array) {
                item = gson.fromJson(jsonElement, clazz);
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @SuppressLint("all")
    public static void addNimTeamBuyerTip(String tipsId) {
        // Read-modify-write of the whole list: the id is appended even if already present, and the
        // full JSON array is rewritten each time.
        List<String> datas = loadList("nimTeamBuyerTipMap", String.class);
        datas.add(tipsId);
        saveList("nimTeamBuyerTipMap", datas);
    }

    public static List<String> getNimTeamBuyerTips() {
        return loadList("nimTeamBuyerTipMap", String.class);
    }

    public static void setNotifyDialogShowTime(Long notifyDialogShowTime) {
        // Takes a boxed Long that is unboxed for putLong, so null throws a NullPointerException;
        // the same holds for the other notify-time setters below.
        getGlobalPrefs().edit().putLong("NotifyDialogShowTime", notifyDialogShowTime).apply();
    }

    public static Long getNotifyDialogShowTime() {
        // Returns 0, boxed as a Long, when nothing was saved.
        return getGlobalPrefs().getLong("NotifyDialogShowTime", 0);
    }

    public static void setOpenNotifyAddLikeTime(Long openNotifyAddLikeTime) {
        getGlobalPrefs().edit().putLong("OpenNotifyAddLikeTime", openNotifyAddLikeTime).apply();
    }

    public static Long getOpenNotifyAddLikeTime() {
        return getGlobalPrefs().getLong("OpenNotifyAddLikeTime", 0);
    }

    public static void setOpenNotifyAddShoppingCartTime(Long openNotifyAddShoppingCartTime) {
        getGlobalPrefs().edit().putLong("OpenNotifyAddShoppingCartTime", openNotifyAddShoppingCartTime).apply();
    }

    public static Long getOpenNotifyAddShoppingCartTime() {
        return getGlobalPrefs().getLong("OpenNotifyAddShoppingCartTime", 0);
    }

    public static void setOpenNotifyClickMineTime(Long openNotifyClickMineTime) {
        getGlobalPrefs().edit().putLong("OpenNotifyClickMineTime", openNotifyClickMineTime).apply();
    }

    public static Long getOpenNotifyClickMineTime() {
        return getGlobalPrefs().getLong("OpenNotifyClickMineTime", 0);
    }

    public static void setOrderId(String orderId) {
        // Stored in the user store, so clearAll removes it.
        getUserPrefs().edit().putString("orderId", orderId).apply();
    }
}
