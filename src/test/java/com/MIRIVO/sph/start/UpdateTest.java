package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.business.launch.splash.SplashActivity;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;

/** J47: the permission ask on start, and the update prompt with its download. */
public class UpdateTest extends AppTestCase {

    @Test
    public void permissionsAreAskedOnceADayAndTheLaunchGoesOnEitherWay() {
        App.allowPermissions = false;
        App.start(App.launcherIntent());
        assertTrue(App.tap("同意") instanceof MainActivity);
        assertEquals(com.elravia.lib.chat.nim.uikit.common.util.sys.TimeUtil.getToday(),
                com.elravia.base.ext.prefs.PrefsKt.getDefaultString("request_permission_day"));
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        App.consentGiven();
        App.server().offerUpdate(2);
        App.start(App.launcherIntent());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("立即更新"));
        assertTrue(PrefsStore.isNeedToUpdate());

        App.tap("立即更新");
        java.io.File dir = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "download");
        assertTrue(dir.listFiles() != null && dir.listFiles().length == 1);
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        App.consentGiven();
        App.server().offerUpdate(1);
        App.start(App.launcherIntent());
        assertTrue(!App.visibleTexts().contains("立即更新"));
        assertTrue(!PrefsStore.isNeedToUpdate());
    }
}
