package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;

/**
 * J10: the cashier desk of an order just submitted: its amount and time left; the payment
 * stand-in leaves it unpaid. An order paid meanwhile, opened there again, is told as paid. A bank
 * transfer shows the account to pay to.
 */
public class CashierDeskTest extends AppTestCase {

    @Test
    public void theCashierShowsTheOrdersAmountAndTimeAndPayingLeavesItUnpaid() {
        Buyer.startLoggedIn(Buyer.PHONE);
        Buyer.buy("Maison Vell 珍珠项链");
        // This is the order page's total, which the cashier shows again without the ¥ and the
        // space.
        assertEquals("¥ 4200", Buyer.text(R.id.tv_money_cost));
        String orderId = Buyer.submit();
        Activity cashier = App.top();
        assertEquals("BaseCashierDeskActivity", cashier.getClass().getSimpleName());
        assertEquals("4200", Buyer.text(R.id.pay_amount_view));
        // half an hour to pay, not hundreds of hours
        assertTrue(Buyer.text(R.id.pay_countdown_view), Buyer.text(R.id.pay_countdown_view).matches("付款倒计时：(29分\\d\\d|30分00)秒"));

        // Paying hands the order to the payment app, whose answer comes back later: not paid.
        Buyer.tap(R.id.pay_button_view);
        // The answer that the order is unpaid comes back later, so the test waits for its text.
        Buyer.waitFor("您还未完成支付");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("您还未完成支付"));
        // After that answer the cashier stays on top and nothing moves on.
        assertEquals(cashier, App.top());

        // Leaving the cashier shows the order in the list; paid meanwhile, its pay button opens a cashier that says so.
        Buyer.tap("我知道了");
        Screen.back();
        Buyer.tap("确认离开");
        assertEquals("BuyerOrderListActivity", App.top().getClass().getSimpleName());
        Buyer.waitFor("立即支付");
        // The order is marked paid only after the list has loaded, so the list still shows it as
        // unpaid with its pay button.
        App.server().markPaid(orderId);
        Buyer.tapContaining("立即支付"); // the newest order's, on top of the list (its time left follows the word)
        assertTrue(App.visibleTexts().toString(), Buyer.shows("当前订单是待卖家发货状态"));
        // An order paid meanwhile must not be told as cancelled.
        assertFalse(App.visibleTexts().toString(), Buyer.shows("订单已取消"));
    }

    @Test
    public void aBankTransferShowsTheAccountToPayToAndLeadsToTheOrders() {
        Buyer.startLoggedIn(Buyer.PHONE);
        Buyer.buy("Orvane 石英女表 28mm"); // no other test buys it
        Buyer.submit();
        App.tap(com.MIRIVO.sph.buy.Buyer.swipeTo("银行转账")); // the last pay way, below the others
        assertEquals("TransferActivity", Buyer.tap(R.id.pay_button_view).getClass().getSimpleName());
        // This is the account number that the transfer page shows to pay to.
        assertTrue(App.visibleTexts().toString(), Buyer.shows("6222 0000 0000 0000"));
        Buyer.tap("复制");
        assertEquals("已复制到粘贴板", Buyer.lastToast());
        assertEquals("BuyerOrderListActivity", Buyer.tap("查看订单").getClass().getSimpleName());
        // cancelled, the order gives the buyer's platform coupon back
        Buyer.tapContaining("Orvane 石英女表 28mm");
        // Without this cancel the coupon would stay with this order for the rest of the run,
        // because the server's store lasts as long as the run.
        Buyer.tap("取消订单");
        Buyer.tap("确认取消");
    }
}
