package com.MIRIVO.sph.testing;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base of the tests that run the app from its start: the Application from the manifest, then
 * the app's server setting pointed at the stand-in server (App.server()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTestCase {

    @Before
    public void pointAppAtServer() {
        App.pointAtServer();
    }
}
