/*
 * Reads Android system properties by reflection on android.os.SystemProperties, and uses the build
 * display id to decide whether the device runs Flyme.
 */
package com.garrolia.basekit.utils.device;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 魅族系统工具类
 */
public class FlymeUtils
{
	/**
	 * 获取系统属性
	 */
	private static String getSystemProperty(String property, String defaultValue)
	{
		try
		{
			@SuppressLint("PrivateApi")
			Class<?> clz = Class.forName("android.os.SystemProperties");
			Method method = clz.getMethod("get", String.class, String.class);
			return (String)method.invoke(clz, property, defaultValue);
		}
		catch (ClassNotFoundException|NoSuchMethodException|IllegalAccessException|IllegalArgumentException|InvocationTargetException e)
		{
			// Any reflection failure returns null instead of the default value, so callers must
			// handle null; isFlyme does so through TextUtils.isEmpty.
			return null;
		}
	}

	/**
	 * 判断是否魅族系统
	 */
	@SuppressLint("DefaultLocale")
	public static boolean isFlyme()
	{
		String displayId = getSystemProperty("ro.build.display.id", "");
		// Matching works on the lowercased id, so "Flyme" in any letter case counts. A null or
		// empty id returns false.
		return !TextUtils.isEmpty(displayId) && (displayId.contains("flyme") || displayId.toLowerCase().contains("flyme"));
	}
}
