package com.MIRIVO.sph.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.rn.RnActivity;
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.facebook.react.ReactRootView;

import org.junit.Before;
import org.junit.Test;

/** J4 (the category tab's RN page) and J41 (an RN page opened and closed through the AppBridge module). */
public class RnPagesTest extends AppTestCase {

    /** The app's one React instance lives as long as its process: each test's app is a new process. */
    @Before
    public void noReactInstanceYet() throws ReflectiveOperationException {
        // Both static fields are cleared. Otherwise the holder would keep the previous test's
        // manager, with its context and activity.
        for (String name : new String[]{"reactInstanceManager", "currentActivity"}) {
            java.lang.reflect.Field field = ReactInstanceHolder.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void theCategoryTabStartsTheCategoryPageOnce() {
        Screens.startApp();
        Screens.tap(R.id.main_bmb_rb_location);
        ReactRootView page = Screens.shownPage();
        // The JS module and the pageName property both carry the page's name.
        assertEquals("categoryHomePage", page.getJSModuleName());
        assertEquals("categoryHomePage", page.getAppProperties().getString("pageName"));

        // back on the tab later: the same page, not started again
        Screens.tap(R.id.main_bmb_rb_main);
        Screens.tap(R.id.main_bmb_rb_location);
        // assertSame: the very same root view, so the page was not built again.
        assertSame(page, Screens.shownPage());
        assertEquals("categoryHomePage", page.getJSModuleName());
    }

    @Test
    public void theCategoryPageOpensAnRnPageThroughAppBridgeAndItClosesItself() {
        Screens.startApp();
        Screens.tap(R.id.main_bmb_rb_location);
        assertEquals("categoryHomePage", Screens.shownPage().getJSModuleName());

        // the category page's JS opens an RN page through AppBridge.openPage: a screen of its own, with an empty root view
        Screens.appBridge().openPage("sph://elraViaApp/startApp?target=rn&pageName=browserPage&brandId=1");
        Activity rn = App.settle();
        assertTrue(rn instanceof RnActivity);
        ReactRootView page = Screens.shownPage();
        assertEquals("browserPage", page.getJSModuleName());
        assertEquals("1", page.getAppProperties().getString("brandId"));
        assertEquals(0, page.getChildCount());

        // its JS closes it through AppBridge.closePage: back on the category tab
        Screens.appBridge().closePage();
        // closePage finishes the RN screen. Settling then shows the main screen beneath it.
        assertTrue(rn.isFinishing());
        assertEquals("MainActivity", App.settle().getClass().getSimpleName());
        assertEquals("categoryHomePage", Screens.shownPage().getJSModuleName());
    }

}
