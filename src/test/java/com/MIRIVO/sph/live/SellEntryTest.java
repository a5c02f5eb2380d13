package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.rn.RnActivity;
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Before;
import org.junit.Test;

/** J29: the sell tab's RN page, and the sell-way page its JS opens, which ends with the way chosen. */
public class SellEntryTest extends AppTestCase {

    /** The app's one React instance lives as long as its process: each test's app is a new process. */
    @Before
    public void noReactInstanceYet() throws ReflectiveOperationException {
        // Both static fields are cleared so the React instance is built anew for this test's app.
        // Otherwise it keeps the last test's app and activity.
        for (String name : new String[]{"reactInstanceManager", "currentActivity"}) {
            java.lang.reflect.Field field = ReactInstanceHolder.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void theSellTabOpensTheSellWayPageWhichEndsWithTheWayChosen() {
        Screens.startLoggedIn("13800000029");
        Screens.tap(R.id.main_bmb_rb_camera);
        // The sell tab's page is the RN module sellHomePage.
        assertEquals("sellHomePage", Screens.shownPage().getJSModuleName());

        // the sell home's JS opens the sell-way page for a goods through AppBridge.openPage
        Screens.appBridge().openPage("sph://elraViaApp/startApp?target=rn&pageName=sellWaySelectPage&goodsId=2001");
        Activity rn = App.settle();
        assertTrue(rn instanceof RnActivity);
        ReactRootView page = Screens.shownPage();
        assertEquals("sellWaySelectPage", page.getJSModuleName());
        // Link parameters reach the page as text properties.
        assertEquals("2001", page.getAppProperties().getString("goodsId"));

        WritableMap result = Arguments.createMap();
        result.putString("sellWay", "consign");
        // With no resultCode entry, the page ends with RESULT_OK and each entry as a text extra.
        Screens.appBridge().setResultAndFinish(result);
        assertTrue(rn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rn).getResultCode());
        assertEquals("consign", shadowOf(rn).getResultIntent().getStringExtra("sellWay"));
        // Finishing returns to MainActivity, whose sell tab still shows its home page.
        assertEquals("MainActivity", App.settle().getClass().getSimpleName());
        assertEquals("sellHomePage", Screens.shownPage().getJSModuleName());
    }

}
