package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J11: the buyer's orders. */
@Config(qualifiers = "w360dp-h1400dp")
public class BuyerOrdersTest extends AppTestCase {

    @Test
    public void theNewOrderIsListedUnpaidAndCanBeCancelled() {
        Buyer.startLoggedIn();
        Buyer.submitBagOrderWithPlatformCoupon();

        Activity orders = Buyer.openLink("target=orderList&tagId=1");
        assertEquals("BuyerOrderListActivity", orders.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows(Buyer.BAG));

        Buyer.tap("取消订单");
        Buyer.tap("确认取消");
        assertFalse(App.visibleTexts().toString(), Buyer.shows("取消订单"));
        assertTrue(Buyer.shows("已取消"));
    }

    /** Cancelling gives the coupon back: the next order of the bag can use it again. */
    @Test
    public void aCancelledOrdersCouponCanBeUsedAgain() {
        Buyer.startLoggedIn();
        Buyer.submitBagOrderWithPlatformCoupon();
        Buyer.openLink("target=orderList&tagId=1");
        Buyer.tap("取消订单");
        Buyer.tap("确认取消");

        Buyer.buyBag();
        Buyer.tap("平台优惠券");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("平台满减券"));
    }
}
