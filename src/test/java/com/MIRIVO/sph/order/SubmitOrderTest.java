package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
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
        Activity submit = Buyer.buy("2001");
        assertEquals("OrderSubmitActivity", submit.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("张晴"));
        assertTrue(Buyer.shows("Lumiere 经典翻盖手提包 黑色"));

        Buyer.tap("平台优惠券");
        Buyer.tap("平台满减券");
        assertEquals("OrderSubmitActivity", Buyer.click(R.id.tv_info).getClass().getSimpleName());
        Buyer.tap("心上红包");
        Buyer.tap("平台红包");
        Buyer.click(R.id.txtBtnSubmit);

        String orderId = Buyer.submit();
        assertEquals("BaseCashierDeskActivity", App.top().getClass().getSimpleName());

        // The order waits for payment, with both discounts off the ¥12800: 12800 - 200 - 30.
        Buyer.openOrder(orderId);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款"));
        assertTrue(Buyer.shows("12570"));
    }
}
