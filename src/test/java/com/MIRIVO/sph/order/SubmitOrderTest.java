package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J8: submitting an order with the default address, a platform coupon and a red packet. */
@Config(qualifiers = "w360dp-h1400dp")
public class SubmitOrderTest extends AppTestCase {

    @Test
    public void anOrderWithAddressCouponAndRedPacketGoesToTheCashier() {
        Buyer.startLoggedIn();
        Activity submit = Buyer.buyBag();
        assertEquals("OrderSubmitActivity", submit.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("张晴"));
        assertTrue(Buyer.shows(Buyer.BAG));

        Buyer.tap("平台优惠券");
        Buyer.tap("平台满减券");
        assertEquals("OrderSubmitActivity", Buyer.click(R.id.tv_info).getClass().getSimpleName());

        Buyer.tap("心上红包");
        Buyer.tap("平台红包");
        Buyer.click(R.id.txtBtnSubmit);

        Activity cashier = Buyer.click(R.id.tv_go_pay);
        assertEquals("BaseCashierDeskActivity", cashier.getClass().getSimpleName());
        String orderId = cashier.getIntent().getStringExtra("intent_pay_order_id");
        assertNotNull(orderId);

        // The order, unpaid, with both discounts: 12800 - 200 (coupon) - 30 (red packet).
        Buyer.openLink("target=orderDetail&orderId=" + orderId);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款"));
        assertTrue(Buyer.shows("12570"));
    }
}
