package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J8: an order for the goods, to another of the buyer's addresses, with the platform coupon and a red packet. */
public class SubmitOrderTest extends AppTestCase {

    @Test
    public void anOrderWithAnAddressACouponAndARedPacketGoesToTheCashier() {
        Buyer.startLoggedIn(Buyer.PHONE);
        Activity submit = Buyer.buy("Orvane 计时码表 42mm");
        assertEquals("OrderSubmitActivity", submit.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Orvane 计时码表 42mm"));

        Activity addresses = Buyer.tap(R.id.v_address);
        assertEquals("ChooseAddressAct", addresses.getClass().getSimpleName());
        // Picking an address other than the default changes the delivery address shown on the
        // order page.
        Buyer.tap("张晴(公司)");
        // The picker's result is handed back to the order page, which must be the same activity
        // and not a new one.
        assertEquals(submit, App.handBack(addresses, App.top()));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("上海市 上海市 浦东新区 示例大道100号8层"));

        // The row's title joins more words, so it is matched by part.
        Activity coupons = Buyer.tapContaining("平台优惠券");
        assertEquals("OrderCouponActivity", coupons.getClass().getSimpleName());
        // This spends the buyer's only platform coupon for the rest of the run, and no other test
        // may spend it.
        Buyer.tapContaining("平台满减券");
        Buyer.tap(R.id.tv_info);
        assertEquals(submit, App.handBack(coupons, App.top()));
        // The ¥200 off shows on the order page once the coupon list closes.
        assertTrue(App.visibleTexts().toString(), Buyer.shows("-¥200"));

        Activity redPackets = Buyer.tapContaining("¥130可用"); // the buyer's two red packets that such an order may take
        assertEquals("OrderRedBagActivity", redPackets.getClass().getSimpleName());
        Buyer.tapContaining("满额红包");
        Buyer.tap(R.id.txtBtnSubmit);
        assertEquals(submit, App.handBack(redPackets, App.top()));

        // ¥41000 less the ¥200 coupon and the ¥100 red packet, at the cashier
        Buyer.submit();
        assertEquals("BaseCashierDeskActivity", App.top().getClass().getSimpleName());
        // The amount is shown as a bare number, with no ¥ and no separators.
        assertEquals("40700", Buyer.text(R.id.pay_amount_view));
    }
}
