/*
 * WebView whose constructor passes on a context created from an empty Configuration on API levels
 * 21 and 22, and the given context unchanged on all other levels.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {

	public FixedWebView(Context context, AttributeSet attrs) {
		super(createWebViewContext(context), attrs);
	}

	public static Context createWebViewContext(Context context) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 21 && sdkInt < 23) {
			return context.createConfigurationContext(new Configuration());
		}
		return context;
	}
}
