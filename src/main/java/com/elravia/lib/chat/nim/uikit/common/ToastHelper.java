/*
 * Shows short toasts through the application context, so the given context need not outlive the
 * call.
 */
package com.elravia.lib.chat.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
