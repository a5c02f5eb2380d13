/*
 * Screen-notch helpers that reach a vendor-specific API only through reflection, so the code runs
 * on devices that lack it. Both methods catch every exception and only log it under the tag
 * "test". After a failure, hasNotch reports false and addNotchScreenFlag simply returns. Neither
 * method needs to be called before the other.
 */
package com.mitevia.xsutil.screen;

import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchUtil {

    /**
     * 判断是否为刘海屏
     */
    public static boolean hasNotch(Context context) {
        boolean hasNotch = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // The class is loaded by name through the context's ClassLoader. On a device without
            // it, ClassNotFoundException is logged and the result stays false.
            Class notchSizeUtilClass = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method hasNotchInScreen = notchSizeUtilClass.getMethod("hasNotchInScreen");
            // The Class object is passed as the receiver, and the result is unboxed. A null result
            // therefore throws NullPointerException, which the generic catch turns into false.
            hasNotch = (boolean) hasNotchInScreen.invoke(notchSizeUtilClass);

        } catch (ClassNotFoundException e) {
            Log.e("test","hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test","hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test","hasNotchInScreen Exception");
        } finally {
            // Returning from finally makes false the answer for every failure. It also discards
            // any throwable the catches above miss, such as an Error.
            return hasNotch;
        }
    }


    /**
     * 使用华为特定的API，开启刘海屏。
     */
    public static void addNotchScreenFlag(Window window) {
        // A null window returns at once, before any reflection is attempted.
        if (null == window){
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class layoutParamsExClass = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor constructor = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
            // The vendor wrapper is built around the window's current attributes, and addHwFlags
            // is then invoked on that wrapper with the flag constant.
            Object hwLayoutParams = constructor.newInstance(lp);
            Method addHwFlags = layoutParamsExClass.getMethod("addHwFlags", int.class);
            addHwFlags.invoke(hwLayoutParams, 0x00010000);

        } catch (ClassNotFoundException e) {
            Log.e("test","hw add notch screen flag api error");
        } catch (NoSuchMethodException e) {
            Log.e("test","hw add notch screen flag api error");
        } catch (IllegalAccessException e) {
            Log.e("test","hw add notch screen flag api error");
        } catch (InstantiationException e) {
            Log.e("test","hw add notch screen flag api error");
        } catch (InvocationTargetException e) {
            Log.e("test","hw add notch screen flag api error");
        } catch (Exception e) {
            Log.e("test","other Exception");
        }
    }

}
