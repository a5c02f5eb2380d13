package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J8: an order for the goods, to another of the buyer's addresses, with the platform coupon. */
@Config(qualifiers = "w360dp-h1400dp")
public class SubmitOrderTest extends AppTestCase {

    @Test
    public void anOrderWithAnAddressAndACouponIsCreated() {
        Buyer.startLoggedIn();
        Activity submit = Buyer.buy("2013");
        assertEquals("OrderSubmitActivity", submit.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Orvane 计时码表 42mm"));
        assertTrue(Buyer.shows("¥130可用")); // the buyer's two red packets that such an order may take

        Activity addresses = Buyer.click(R.id.v_address);
        assertEquals("ChooseAddressAct", addresses.getClass().getSimpleName());
        Buyer.tap("张晴(公司)");
        assertEquals(submit, App.handBack(addresses, App.top()));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("示例大道100号8层"));

        Activity coupons = Buyer.tap("平台优惠券");
        assertEquals("OrderCouponActivity", coupons.getClass().getSimpleName());
        Buyer.tap("平台满减券");
        Buyer.click(R.id.tv_info);
        assertEquals(submit, App.handBack(coupons, App.top()));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("-¥200"));

        // The order waits for payment at the chosen address, ¥200 off the ¥41000.
        Buyer.openOrder(Buyer.submit());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款"));
        assertTrue(Buyer.shows("示例大道100号8层"));
        assertTrue(Buyer.shows("40800"));
    }
}
