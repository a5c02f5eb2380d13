package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;

import java.util.Arrays;

/** J14: My page, logged out and as a logged-in user (the merchant seller, whose name no other test changes) with their figures. */
public class MinePageTest extends AppTestCase {

    @Test
    public void myPageShowsTheBuyerAndSellerPanelsAndTheLoggedInUsersProfile() {
        Activity main = MainShellTest.startLoggedOut();
        Screen.closeHomePopup();
        App.tap(main.findViewById(R.id.main_bmb_rb_mine));
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("请点击登录/注册", "我的订单", "待付款")));
        // the orders ask for a login first; back from it, My page again
        assertEquals("LoginActivity", App.tap("全部订单").getClass().getSimpleName());
        assertSame(main, Screen.back());
        App.tap("卖家");
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("我的出售", "我发布的")));

        App.tap(main.findViewById(R.id.user_nick_layout));
        App.logIn("13800000002");
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("名品小铺", "在售", "成交", "草稿")));
        // the seller's figures in a row, each opening its page
        assertEquals("GoodsDraftListAct", App.tap("草稿").getClass().getSimpleName());
    }
}
