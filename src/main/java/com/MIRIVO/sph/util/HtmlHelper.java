/*
 * Turns an HTML string into styled text for a view through a single shared instance, and picks the
 * Html.fromHtml overload that the device's API level supports.
 */
package com.MIRIVO.sph.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
	private HtmlHelper() {
	}

	@SuppressWarnings("StatementWithEmptyBody")
	public final Spanned toSpanned(String text) {
		// A null input falls through this empty branch to the final return null.
		if (null == text) {
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// From API 24 onward compact mode is used, so block elements are separated by single
			// line breaks rather than blank lines.
			return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}
		return null;
	}

	/**
	 * The constructor is private, so this is the only instance; callers use
	 * HtmlHelper.INSTANCE.toSpanned(text).
	 */
	public static final HtmlHelper INSTANCE = new HtmlHelper();
}
