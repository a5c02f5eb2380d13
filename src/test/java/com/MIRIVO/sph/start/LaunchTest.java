package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.business.launch.splash.SplashActivity;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.ui.Splash2Activity;
import com.MIRIVO.sph.ui.SphApplication;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: the launch, from the launcher: privacy consent on first start, then the main screen; later the second start page. */
public class LaunchTest extends AppTestCase {

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SphApplication);
        Activity shown = App.start(App.launcherIntent());
        assertTrue(shown instanceof SplashActivity);
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("不同意"));

        App.tap("同意");
        // the server's second start page (an ad) may come first: it counts down 3 s, then the main screen
        shown = App.settle(3500);

        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
        assertEquals("1", PrefsStore.getSplashAuthorizeReaded());
    }

    @Test
    public void decliningAsksOnceMoreAndThenCloses() {
        App.start(App.launcherIntent());
        App.tap("不同意");
        assertTrue(App.visibleTexts().contains("仍不同意"));

        App.tap("去同意");
        assertTrue(App.top() instanceof SplashActivity);
        App.tap("不同意");
        Activity shown = App.tap("仍不同意");

        assertNull(shown);
        assertEquals("0", PrefsStore.getSplashAuthorizeReaded());
    }

    @Test
    public void laterStartsShowTheServersSecondStartPageWhoseButtonEntersTheMainScreen() {
        App.consentGiven();
        Activity shown = MainShellTest.startApp(); // fetches the second start page's picture
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
        assertTrue(!App.visibleTexts().contains("不同意"));

        shown.finish();
        App.settle();
        shown = App.start(App.launcherIntent(), Splash2Activity.class); // it counts down 3 s: the user taps before then
        assertTrue(String.valueOf(shown), shown instanceof Splash2Activity);
        shown = App.tap("进入");
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
    }

    @Test
    public void aNewPrivacyPolicyVersionAsksForConsentAgain() {
        App.consentGiven();
        RuntimeEnvironment.getApplication().getSharedPreferences("appDataSP", 0).edit()
                .putString("global_privacy_policy_version", "0").commit();
        App.start(App.launcherIntent());
        // the server's global config carries version "1"
        assertEquals("0", PrefsStore.getSplashAuthorizeReaded());
    }
}
