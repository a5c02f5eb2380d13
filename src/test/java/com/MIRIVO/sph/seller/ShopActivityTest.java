package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J39: the merchant creates a shop activity with one of the shop's goods and finds it among the online activities. */
public class ShopActivityTest extends AppTestCase {

    @Test
    public void aNewShopActivityIsListed() {
        App.startLoggedIn(Merchant.SHOP);
        Activity manage = Merchant.openLink("target=sellerShopActiveListPage");
        assertEquals("ShopActiveManageAct", manage.getClass().getSimpleName());
        Activity release = Merchant.click(R.id.actShopActiveManageAddBtn);
        assertEquals("ReleaseShopActiveAct", release.getClass().getSimpleName());

        Merchant.type(R.id.edt_1, "冬日美包节");
        Merchant.type(R.id.edt_2, "链条包限时优惠");
        // the end date stays today's, as the form fills it in
        Activity picker = Merchant.click(R.id.btn_add);
        Merchant.clickInRow("Lumiere 链条单肩包 米白", R.id.goodsCheckButton);
        Merchant.click(R.id.confirmButton);
        App.handBack(picker, release);
        assertTrue(Merchant.texts(), Merchant.shows("Lumiere 链条单肩包 米白"));
        Activity back = Merchant.click(R.id.btn_1);
        assertEquals(Merchant.texts(), "提交成功", Merchant.toast());

        assertEquals("ShopActiveManageAct", back.getClass().getSimpleName());
        assertTrue(Merchant.texts(), Merchant.shows("冬日美包节"));
    }
}
