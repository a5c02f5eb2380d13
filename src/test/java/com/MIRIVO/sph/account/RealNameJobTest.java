package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/**
 * J18: an unverified user opens the seller panel, is asked to verify, sends name and ID number,
 * passes the check in the Alipay app and comes back verified.
 */
public class RealNameJobTest extends AppTestCase {

    @Test
    public void aNameCheckedInAlipayShowsAsVerified() {
        Activity main = Account.startOnMyPage("13800000026");
        App.tap(main.findViewById(R.id.tv_seller));
        Activity auth = App.tap("立即认证");
        assertEquals("AuthActivity", auth.getClass().getSimpleName());

        alipayIsInstalled(auth);
        Account.type(auth, R.id.et_name, "赵认证");
        // An 18-character ID number whose last character is X.
        Account.type(auth, R.id.et_id_number, "11010119900101123X");
        App.tap(auth.findViewById(R.id.btn_submit));
        // The submit hands the Alipay link out instead of starting an activity here.
        Intent alipay = App.handedOut.get(App.handedOut.size() - 1);
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://platformapi/startapp"));

        // Alipay, the check passed, follows the return link the auth URL names
        String returnUrl = Uri.parse(Uri.parse(alipay.getDataString()).getQueryParameter("url")).getQueryParameter("returnUrl");
        assertEquals(auth, App.start(new Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)))); // AuthResultAct asks and closes
        // The auth screen reloads the user's state and now shows the name as verified.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("已认证"));
    }

    private static void alipayIsInstalled(Activity activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setData(Uri.parse("alipays://")), info);
    }
}
