// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): click listener of a custom
// view added to the authorization page.
package com.chuanglan.shanyan_sdk.f;

import android.content.Context;
import android.view.View;

public interface k {
    void a(Context context, View view);
}
