package com.MIRIVO.sph.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J14: My page, logged out and as a logged-in user (the merchant seller, whose name no other test changes). */
public class MinePageTest extends AppTestCase {

    @Test
    public void myPageShowsTheLoggedInUsersProfile() {
        Activity main = MainShellTest.startLoggedOut();
        main.findViewById(R.id.main_bmb_rb_car).performClick();
        App.settle();
        App.logIn("13800000002");
        main.findViewById(R.id.main_bmb_rb_mine).performClick();
        App.settle();
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("名品小铺"));
    }
}
