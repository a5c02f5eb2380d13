/*
 * Reports whether mobile data is switched on by calling getMobileDataEnabled on the
 * ConnectivityManager through reflection.
 */
package com.mitevia.xsutil;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Method;

public class MobileDataUtil {

    /**
     * 判断移动数据是否打开
     */
    public static boolean isMobileDataEnabled(Context context, Object[] args) {
        // Stays false when any step throws, for example a missing service, a missing method or a
        // non-Boolean result, because the catch below swallows every Exception.
        boolean isMobileDataEnable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class cmClass = cm.getClass();
            // A null parameter-type array makes getMethod look up the overload that takes no
            // arguments. A non-empty args then makes invoke throw, and the result is false.
            Class[] argClasses = null;
            Method method = cmClass.getMethod("getMobileDataEnabled", argClasses);
            isMobileDataEnable = (Boolean) method.invoke(cm, args);
        } catch (Exception e) {
        }
        return isMobileDataEnable;
    }

}
