/*
 * Holds process-wide client state in static fields: the current account, the default notification
 * config built by NimChat, and a launch flag. Setting the account also forwards it to NimUIKit.
 * clear only nulls the local account, leaving the config, the flag and NimUIKit's account as they
 * are.
 */
package com.elravia.lib.chat.nim;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;

/**
 * 客户端缓存的一些临时信息
 */
public class TempCache {

    private static boolean mainTaskLaunching;

    /**
     * 通知栏提醒配置
     */
    private static StatusBarNotificationConfig notificationConfig;

    private static String account;

    public static void clear(){
        TempCache.account= null;
    }

    public static String getAccount() {
        return TempCache.account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setAccount(String account) {
        TempCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        TempCache.mainTaskLaunching = mainTaskLaunching;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        TempCache.notificationConfig = notificationConfig;
    }
}
