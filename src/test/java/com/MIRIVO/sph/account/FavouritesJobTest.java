package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J23: favour a goods from the home feed and see it listed in My favourites. */
public class FavouritesJobTest extends AppTestCase {
    private static final String GOODS = "Lumiere 经典翻盖手提包 黑色";

    @Test
    public void aFavouredGoodsIsListedInMyFavourites() {
        Activity main = Account.startOnMyPage("13800000001");
        main.findViewById(R.id.main_bmb_rb_main).performClick();
        App.settle();
        Account.inRowShowing(R.id.iv_favor_container, GOODS).performClick();
        App.settle();

        main.findViewById(R.id.main_bmb_rb_mine).performClick();
        App.settle();
        Activity favourites = App.tap("我的收藏");
        assertEquals("MyFocusAct", favourites.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains(GOODS));
    }
}
