package com.MIRIVO.sph.testing;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base of the tests that run the app from its start: the Application from the manifest (its
 * route tables found as on a device, ShadowRouteScan), then the app's server setting pointed at
 * the stand-in server (App.server()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public abstract class AppTestCase {

    @Before
    public void pointAppAtServer() {
        App.pointAtServer();
    }

    /**
     * Robolectric makes a new Application for every test in the same class loader, while
     * XsBaseApplication.instance may be set only once (per process on a device): clear it after
     * each test so the next test's Application can set it.
     */
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field delegateField = com.elravia.base.XsBaseApplication.class.getDeclaredField("instance$delegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(null);
        java.lang.reflect.Field value = delegate.getClass().getDeclaredField("value");
        value.setAccessible(true);
        value.set(delegate, null);
        // likewise the app's list of open screens (a new process starts with none)
        com.garrolia.basekit.reporterror.ExitAppUtils.getInstance().getList().clear();
        // and the crash reporter's main-thread watchdog, whose checks every half second (from its
        // own thread) would keep the next tests' main looper from ever being quiet
        com.tencent.bugly.crashreport.CrashReport.closeBugly();
        // and the file provider's folders, read once per process, where each test has a data folder of its own
        java.lang.reflect.Field providerFolders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        providerFolders.setAccessible(true);
        ((java.util.Map<?, ?>) providerFolders.get(null)).clear();
    }

    /**
     * ARouter starts once per process too (ARouter.init does nothing a second time, keeping the
     * first test's Application to start activities on), and UrlRouter takes a link opened again
     * within 300 ms for a double tap: each test's process starts both afresh.
     */
    @After
    public void forgetRouter() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{com.alibaba.android.arouter.launcher.ARouter.class,
                Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            java.lang.reflect.Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        // and its tables of routes and interceptors, which a second init would fill twice
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        java.lang.reflect.Field lastUrl = com.garrolia.basekit.utils.UrlRouter.class.getDeclaredField("lastUrl");
        lastUrl.setAccessible(true);
        lastUrl.set(null, "");
    }
}
