package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J22: a merchant opens the activity centre from My page's seller panel, sees the server's activities and opens one. */
public class ActionCentreJobTest extends AppTestCase {

    @Test
    public void theActivityCentreListsAndOpensTheServersActivities() {
        Account.startOnMyPage("13800000002"); // a merchant: My page opens on the seller panel
        Activity centre = Account.tap("活动中心");
        // Compared by simple name, so renaming the activity class breaks this check.
        assertEquals("ActionCenterAct", centre.getClass().getSimpleName());
        // The message lists all visible texts when the activity is missing.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("直降专场"));

        Activity page = App.tap("直降专场");
        assertEquals("WebViewClientActivity", page.getClass().getSimpleName());
    }
}
