/*
 * Pixel conversions, screen size queries and soft-keyboard helpers; the size and conversion
 * methods read display metrics from the XsBaseApplication singleton.
 */
package com.garrolia.basekit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.elravia.base.XsBaseApplication;

/**Screen utilities
 */
@SuppressWarnings("all")
public class ScreenUtils {

    public static boolean hasRoomBelow(View anchor, View pop) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int anchorY = anchorLoc[1];
        int anchorHeight = anchor.getHeight();
        int popHeight = pop.getHeight();
        int distance = ScreenUtils.dpToPx(5f);
        // True only when the popup plus a 5dp gap fits below the anchor. For example, anchorY
        // 1500, anchor height 100, popup height 400 and a 15px gap give 2015, which does not fit
        // on a 1920px screen. Both views need to be laid out, otherwise getHeight returns 0.
        return (anchorY + anchorHeight + popHeight + distance < ScreenUtils.getScreenHeight());
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 5dp at
        // density 2.75 is 13.75, plus 0.5 gives 14.25, which truncates to 14.
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics getDisplayMetrics() {
        return XsBaseApplication.getInstance().getResources().getDisplayMetrics();
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, null);
    }

    public static void hideKeyboard(Context context, View view) {
        // Non-Activity contexts are ignored entirely. When no view is passed, the focused view is
        // used; with no focus at all, the window's soft input mode is set to always hidden
        // instead.
        if ((context != null) && (context instanceof Activity)) {
            View currentFocus = view;
            if (currentFocus == null) {
                try {
                    currentFocus = ((Activity) context).getCurrentFocus();
                } catch (Exception ignored) {
                }
            }
            if (currentFocus == null) {
                try {
                    ((Activity) context).getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception ignored) {
                }
                return;
            }
            InputMethodManager imm;
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static boolean isKeyboardVisible(Activity activity) {
        final int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Treats the keyboard as shown when the visible frame ends above two-thirds of the decor
        // view height. With a 1800px decor view the threshold is 1200, so a frame bottom of 1000
        // counts as visible.
        return ((screenHeight * 2) / 3) > r.bottom;
    }

    public static void showKeyboard(View view) {
        if (view == null || view.getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
