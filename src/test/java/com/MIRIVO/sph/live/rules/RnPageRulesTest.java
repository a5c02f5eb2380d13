/*
 * Drives RN pages the way the app opens them: each test resets the React holder, opens a page from
 * a link through UrlRouter, and waits for the routed start. It then builds that RnActivity with
 * Robolectric and checks either the properties its React root view starts with or what the
 * bridge's setResultAndFinish leaves on it. The bridge module is reached through the holder's
 * instance manager, and each test calls appBridge only after open.
 */
package com.MIRIVO.sph.live.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.business.rn.RnActivity;
import com.MIRIVO.sph.business.rn.base.BaseRnModule;
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder;
import com.MIRIVO.sph.testing.ShadowRouteScan;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elravia.base.XsBaseApplication;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.garrolia.basekit.utils.UrlRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J41's rules for an RN page: a link opens it through its route, started with the link's query, then the extras,
 * then its name and id; and how AppBridge.setResultAndFinish ends it (the "resultCode" entry as the result code, every entry as a
 * text extra; nothing when the top screen is not an RN page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = XsBaseApplication.class, shadows = ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RnPageRulesTest extends com.MIRIVO.sph.testing.AppTestCase {

    /**
     * Both fields are static, since set(null, null) works only on static fields. Clearing them
     * before each test makes the holder build a new manager, rather than keep one left from an
     * earlier test in the same JVM.
     */
    @Before
    public void noReactInstanceYet() throws ReflectiveOperationException {
        for (String name : new String[]{"reactInstanceManager", "currentActivity"}) {
            // A renamed field throws NoSuchFieldException here, so every test of this class fails
            // in setup.
            java.lang.reflect.Field field = ReactInstanceHolder.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }


    /** RnActivity as a link to an RN page opens it (sph://…/startApp?target=rn&…), with these extras besides. */
    private static RnActivity open(String query, Bundle extras) {
        UrlRouter.openUrl(RuntimeEnvironment.getApplication(), "sph://elraViaApp/startApp?target=rn&pageName=sellResultPage&" + query);
        // ARouter runs its interceptors on its own thread, then starts the page from the main looper
        Intent intent = null;
        // Polls at most 100 times, 20 ms apart, for about two seconds in all. The sleep gives the
        // routing thread time to post the start, and idling the main looper runs it; if nothing
        // starts in that time, intent is still null when the loop ends.
        for (int i = 0; intent == null && i < 100; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(RnActivity.class.getName(), intent.getComponent().getClassName());
        // The extras are added to the routed intent before the page is built, and setup takes the
        // page through create, start and resume, so its content view exists on return.
        return Robolectric.buildActivity(RnActivity.class, intent.putExtras(extras)).setup().get();
    }

    private static BaseRnModule appBridge() {
        return ReactInstanceHolder.INSTANCE.createReactInstanceManager(null, null)
                .getCurrentReactContext().getNativeModule(BaseRnModule.class);
    }

    @Test
    public void thePageStartsWithTheLinksQueryThenTheExtrasThenItsNameAndId() {
        Bundle extras = new Bundle();
        extras.putString("from", "orderList");
        RnActivity page = open("orderId=7001&from=push", extras);
        ReactRootView root = (ReactRootView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals("sellResultPage", root.getJSModuleName());
        Bundle props = root.getAppProperties();
        assertEquals("7001", props.getString("orderId"));
        // The query's from=push loses to the extra from=orderList, as extras are applied after the
        // query.
        assertEquals("orderList", props.getString("from"));
        assertEquals("sellResultPage", props.getString("pageName"));
        // pageId is the activity's own hashCode written as decimal text.
        assertEquals(String.valueOf(page.hashCode()), props.getString("pageId"));
    }

    @Test
    public void setResultAndFinishEndsTheRnPageOnTopWithItsEntries() {
        RnActivity page = open("orderId=7001", new Bundle());
        WritableMap result = Arguments.createMap();
        // The resultCode entry becomes the result code, and the asserts below show it also stays
        // among the extras as text.
        result.putInt("resultCode", Activity.RESULT_FIRST_USER);
        result.putString("orderId", "7001");
        appBridge().setResultAndFinish(result);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(page).getResultCode());
        assertEquals("7001", shadowOf(page).getResultIntent().getStringExtra("orderId"));
        assertEquals(String.valueOf(Activity.RESULT_FIRST_USER), shadowOf(page).getResultIntent().getStringExtra("resultCode"));
    }

    @Test
    public void setResultAndFinishLeavesPagesAloneWhenTheTopScreenIsNotAnRnPage() {
        RnActivity page = open("orderId=7001", new Bundle());
        // A plain activity set up after the page becomes the top screen, so the bridge finds no RN
        // page on top and must leave the one below unfinished.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        WritableMap result = Arguments.createMap();
        result.putString("orderId", "7001");
        appBridge().setResultAndFinish(result);
        assertFalse(page.isFinishing());
    }
}
