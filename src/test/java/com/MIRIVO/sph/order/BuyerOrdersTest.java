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
        Buyer.buy("2004");
        Buyer.submit();

        Activity orders = Buyer.openLink("target=orderList&tagId=1");
        assertEquals("BuyerOrderListActivity", orders.getClass().getSimpleName());
        Activity detail = Buyer.tap("Orvane 自动机械腕表 40mm");
        assertEquals("BuyerOrderDetailActivity", detail.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款"));

        Buyer.tap("取消订单");
        Buyer.tap("确认取消");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("已取消"));
        assertFalse(Buyer.shows("取消订单"));
    }
}
