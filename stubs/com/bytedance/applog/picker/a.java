// Stand-in for ByteDance AppLog (com.bytedance.applog; names as obfuscated in the code): the picker the start
// configuration is given. Nothing uses it here.
package com.bytedance.applog.picker;

import android.content.Context;

import com.bytedance.applog.k;

public class a {
    public a(Context context, k config) {
    }
}
