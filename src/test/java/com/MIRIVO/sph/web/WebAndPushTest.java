/*
 * Opens screens the way a user or a push would and checks what ends up on top: an H5 route is
 * handed to UrlRouter, and pushes are broadcast through JPushDelivery with JPushInterface's
 * extras. App.settle() lets the resulting activity start and returns it. The push tests share
 * SphApplication.getInstance3().statusCode, which an opened push sets to "1". Each test starts the
 * app first with Screens.startApp().
 */
package com.MIRIVO.sph.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.common.base.WebViewClientActivity;
import com.MIRIVO.sph.business.common.base.WebViewFragment;
import com.MIRIVO.sph.jpush.PushReceiverActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.ui.SphApplication;
import com.garrolia.basekit.utils.UrlRouter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushDelivery;
import cn.jpush.android.api.JPushInterface;

/** J40 (an H5 page in the app's web screen) and J45 (a tapped push notification opens the page it links to). */
public class WebAndPushTest extends AppTestCase {

    /**
     * Title and page URL are URI-encoded so that the page's own ":", "/" and "?" stay inside the
     * url parameter and the Chinese title survives the route.
     */
    private static String webLink(String page, String title) {
        return "sph://elraViaApp/startApp?target=webViewClient&title=" + Uri.encode(title) + "&url=" + Uri.encode(page);
    }

    @Test
    public void anH5LinkOpensTheWebScreenWithItsTitleAndPage() {
        Activity main = Screens.startApp();
        // The page comes from the test server, and the WebView must be asked to load exactly this
        // URL.
        String page = App.server().baseUrl() + "/h5/help.html";
        UrlRouter.openUrl(main, webLink(page, "帮助中心"));
        Activity web = App.settle();
        assertTrue(web instanceof WebViewClientActivity);
        assertTrue(App.visibleTexts().toString(), Screens.shows("帮助中心"));
        // The web screen puts its WebViewFragment in R.id.flFrame; Robolectric's shadow records
        // the last URL handed to the WebView, since nothing is rendered.
        WebViewFragment content = (WebViewFragment) ((WebViewClientActivity) web).getSupportFragmentManager().findFragmentById(R.id.flFrame);
        assertEquals(page, shadowOf(content.getWebView()).getLastLoadedUrl());

        // The activity that tap returns after the back button must no longer be the web screen.
        assertFalse(Screens.tap(R.id.btn_top_left_back) instanceof WebViewClientActivity);
    }

    @Test
    public void aTappedPushOpensItsLinkAndOneWithoutALinkOpensNothing() throws Exception {
        Screens.startApp();
        String page = App.server().baseUrl() + "/h5/newArrivals.html";
        Bundle push = new Bundle();
        push.putString(JPushInterface.EXTRA_MSG_ID, "m1");
        push.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, "上新提醒");
        push.putString(JPushInterface.EXTRA_ALERT, "本周新品已上架");
        // The link travels in EXTRA_EXTRA as a JSON object under the key "protocalUrl".
        push.putString(JPushInterface.EXTRA_EXTRA, new JSONObject().put("protocalUrl", webLink(page, "本周新品")).toString());
        // The same message id "m1" is first broadcast as received, then as opened, the order a
        // tapped notification produces.
        JPushDelivery.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_RECEIVED, push);
        JPushDelivery.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_OPENED, push);
        Activity web = App.settle();
        assertTrue(web instanceof WebViewClientActivity);
        assertTrue(App.visibleTexts().toString(), Screens.shows("本周新品"));
        // An opened push sets statusCode to "1".
        assertEquals("1", SphApplication.getInstance3().statusCode);

        // a push that links nowhere is counted as opened, and the screen stays as it is
        Activity before = Screens.tap(R.id.btn_top_left_back);
        // Reset to "0" so that the later check can only pass if the push without a link sets "1"
        // again.
        SphApplication.getInstance3().statusCode = "0";
        Bundle plain = new Bundle();
        plain.putString(JPushInterface.EXTRA_MSG_ID, "m2");
        // An empty JSON object gives no "protocalUrl", so there is no page to open.
        plain.putString(JPushInterface.EXTRA_EXTRA, "{}");
        JPushDelivery.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_OPENED, plain);
        assertEquals(before, App.settle());
        assertEquals("1", SphApplication.getInstance3().statusCode);

        // the push's transit screen, opened with no payload, opens nothing either
        Activity transit = App.start(new Intent(RuntimeEnvironment.getApplication(), PushReceiverActivity.class));
        // With no payload the transit screen stays on top instead of opening another screen or
        // crashing.
        assertTrue(String.valueOf(transit), transit instanceof PushReceiverActivity);
    }

    @Test
    public void aTappedPushLinkingToAShopsChatWithoutIsSellerLeavesTheAppRunning() throws Exception {
        Screens.startApp();
        // A shop-chat route carrying product fields but no isSeller parameter.
        String chat = "sph://elraViaApp/startApp?target=team_chat&chatId=im10002&nickName=" + Uri.encode("名品小铺")
                + "&chatImgUrl=avatar2&productFrom=1&productId=2004&productPrice=100&productThumbnail=p1"
                + "&productQuality=9&productTitle=" + Uri.encode("腕表") + "&productStateId=1";
        Bundle push = new Bundle();
        push.putString(JPushInterface.EXTRA_MSG_ID, "m3");
        push.putString(JPushInterface.EXTRA_EXTRA, new JSONObject().put("protocalUrl", chat).toString());
        JPushDelivery.deliver(RuntimeEnvironment.getApplication(), JPushInterface.ACTION_NOTIFICATION_OPENED, push);
        Activity shown = App.settle(); // logged out: no chat to open, and no crash
        // The app is still running on its main screen.
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
    }
}
