package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/** J26: a seller's shop, opened from the running app, shows the seller and the goods they have on sale. */
public class SellerShopTest extends AppTestCase {

    @Test
    public void aSellersShopShowsTheirGoodsOnSale() {
        App.consentGiven();
        App.start(App.launcherIntent());
        // as a goods detail's seller row opens the shop
        SellerMainActivity.launch(App.settle(3500), "10002");
        Activity shop = App.settle();

        assertTrue(String.valueOf(shop), shop instanceof SellerMainActivity);
        String texts = App.visibleTexts().toString();
        assertTrue(texts, texts.contains("名品小铺"));
        assertTrue(texts, texts.contains("经典翻盖手提包"));
    }
}
