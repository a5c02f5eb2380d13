package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J12: asking for a refund of a paid order that the seller has not shipped. */
@Config(qualifiers = "w360dp-h1400dp")
public class RefundTest extends AppTestCase {

    @Test
    public void aPaidOrderIsRefundedWithAReason() {
        Buyer.startLoggedIn();
        Buyer.buy("2009"); // under ¥5000: no coupon of the buyer's is used up; no other test uses these goods
        String orderId = Buyer.submit();
        App.server().markPaid(orderId);

        Buyer.openOrder(orderId);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待卖家发货"));
        Activity refund = Buyer.tap("申请退款");
        assertEquals("RefundReasonAct", refund.getClass().getSimpleName());
        assertTrue(Buyer.shows("未按时发货"));
        Buyer.type(R.id.refund_reason_edit_text, "等太久了");
        Buyer.click(R.id.refund_reason_btn);
        assertEquals("提交成功，等待卖家处理", Buyer.lastToast());

        assertTrue(App.visibleTexts().toString(), Buyer.shows("退货退款"));
    }
}
