package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.After;
import org.junit.Test;

/** J47: the update prompt, its download and the install permission (PermissionActivity). */
public class UpdateTest extends AppTestCase {

    /** The offer stays with the server, which the tests after this one share: withdrawn after each. */
    @After
    public void withdrawTheOffer() {
        App.server().offerUpdate(0);
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsIt() {
        App.consentGiven();
        App.server().offerUpdate(2);
        MainShellTest.startApp();
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("立即更新"));
        assertTrue(PrefsStore.isNeedToUpdate());

        App.tap("立即更新");
        java.io.File dir = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "download");
        assertTrue(dir.listFiles() != null && dir.listFiles().length == 1);
        // once the install permission is granted the APK goes to the system installer
        assertTrue(App.handedOut.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType())));
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        App.consentGiven();
        App.server().offerUpdate(1);
        MainShellTest.startApp();
        assertTrue(!App.visibleTexts().contains("立即更新"));
        assertTrue(!PrefsStore.isNeedToUpdate());
    }
}
