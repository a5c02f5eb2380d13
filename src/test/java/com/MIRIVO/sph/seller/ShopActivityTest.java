package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J39: from the seller centre, the merchant creates a shop activity with one of the shop's goods, finds it listed and opens it. */
public class ShopActivityTest extends AppTestCase {

    @Test
    public void aNewShopActivityIsListed() {
        App.startLoggedIn(Seller.SHOP);
        Seller.openSellerCentre();
        Activity manage = Seller.tap("店铺活动");
        assertEquals("ShopActiveManageAct", manage.getClass().getSimpleName());
        Activity release = Seller.tap(R.id.actShopActiveManageAddBtn);
        assertEquals("ReleaseShopActiveAct", release.getClass().getSimpleName());

        Seller.type(R.id.edt_1, "冬日美包节");
        Seller.type(R.id.edt_2, "链条包限时优惠");
        // the end date stays today's, as the form fills it in
        Seller.tap(R.id.btn_add);
        Seller.tapInRow("Lumiere 链条单肩包 米白", R.id.goodsCheckButton);
        Seller.tap(R.id.confirmButton);
        assertTrue(Seller.texts(), Seller.shows("Lumiere 链条单肩包 米白"));
        Activity back = Seller.tap(R.id.btn_1);
        assertEquals(Seller.texts(), "提交成功", ShadowToast.getTextOfLatestToast());

        assertEquals(manage, back);
        Activity detail = Seller.tap("链条包限时优惠");
        assertEquals("ShopActiveDetailAct", detail.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("冬日美包节") && Seller.shows("Lumiere 链条单肩包 米白"));
    }
}
