package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;

/** J12: asking for a refund of a paid order that the seller has not shipped, for one of the app's reasons. */
public class RefundTest extends AppTestCase {

    @Test
    public void aPaidOrderIsRefundedWithAReason() {
        Buyer.startLoggedIn(Buyer.PHONE);
        Buyer.buy("Kestrel 短靴 黑色"); // under ¥5000: no coupon of the buyer's is used up; no other test uses these goods
        String orderId = Buyer.submit();
        // The order is paid on the server before the cashier is left, so the list offers a refund
        // rather than payment.
        App.server().markPaid(orderId);
        Activity cashier = App.top();
        Screen.back();
        Buyer.tap("确认离开"); // to the orders
        // The list's answer from the server holds the refund button of the paid order.
        Buyer.waitFor("申请退款");

        Buyer.tapContaining("Kestrel 短靴 黑色");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待卖家发货"));
        Activity refund = Buyer.tap("申请退款");
        assertEquals("RefundReasonAct", refund.getClass().getSimpleName());
        // The first reason is selected before the buyer picks one.
        assertEquals("未按时发货", Buyer.text(R.id.refund_reason_code));
        Buyer.tap(R.id.refund_reason_tab);
        Buyer.tap("卖家无货");
        // The chosen reason replaces the preselected one in the same field.
        assertEquals("卖家无货", Buyer.text(R.id.refund_reason_code));
        Buyer.type(R.id.refund_reason_edit_text, "等太久了");
        Buyer.tap(R.id.refund_reason_btn);
        assertEquals("提交成功，等待卖家处理", Buyer.lastToast());

        // After the submit, the screen shown holds the refund's type.
        assertTrue(App.visibleTexts().toString(), Buyer.shows("退货退款"));
    }
}
