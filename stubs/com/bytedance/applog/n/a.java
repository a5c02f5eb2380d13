// Stand-in for ByteDance AppLog (com.bytedance.applog; names as obfuscated in the code): the tracker whose calls the
// AppLog build plugin put into the app's listeners (click, item click, checked change, focus change). No analytics
// service here, so the calls record nothing.
package com.bytedance.applog.n;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

public class a {
    public static void onClick(View view) {
    }

    public static void h(AdapterView<?> parent, View view, int position, long id) {
    }

    public static void c(CompoundButton button, boolean isChecked) {
    }

    public static void f(View view, boolean hasFocus) {
    }
}
