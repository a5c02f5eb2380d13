/*
 * Requires two back presses to exit. The first press shows a toast and records the time. A second
 * press within 2000 ms clears WebView cookies, deletes the webcache folder in the cache directory
 * and exits through ExitAppUtils. Example: presses at t=0 and t=1500 exit; presses at t=0 and
 * t=2500 only re-arm the timer.
 */
package com.MIRIVO.sph.ui;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.MIRIVO.sph.util.ImageFileUtils;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.io.File;

public abstract class BaseActivity3 extends BaseActivity {

    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - lastBackPressTime) < 2000) {
            CookieSyncManager.createInstance(this.getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            File file = new File(this.getCacheDir().getAbsolutePath() + "/webcache");
            if (file.exists()) {
                ImageFileUtils.deleteRecursively(file);
            }
            ExitAppUtils.getInstance().exit();
        } else {
            ToastUtils.showToast("再按一次返回键退出程序", this);
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
