package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** J10: the cashier desk of an order just submitted; the payment stand-in leaves it unpaid. */
@Config(qualifiers = "w360dp-h1400dp")
public class CashierDeskTest extends AppTestCase {

    private static BigDecimal amount(int view) {
        return new BigDecimal(((TextView) Buyer.view(view)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void theCashierShowsTheOrdersAmountAndPayingLeavesItUnpaid() {
        Buyer.startLoggedIn();
        Buyer.buy("2007");
        BigDecimal toPay = amount(R.id.tv_money_cost);
        assertEquals(0, new BigDecimal(4200).compareTo(toPay));
        String orderId = Buyer.submit();
        Activity cashier = App.top();
        assertEquals("BaseCashierDeskActivity", cashier.getClass().getSimpleName());
        assertEquals(0, toPay.compareTo(amount(R.id.pay_amount_view)));

        // Paying hands the order to the payment app, whose answer comes back later: not paid.
        Buyer.click(R.id.pay_button_view);
        for (int i = 0; i < 40 && !Buyer.shows("您还未完成支付"); i++) {
            App.settle(100);
        }
        assertTrue(App.visibleTexts().toString(), Buyer.shows("您还未完成支付"));
        assertEquals(cashier, App.top());
        Buyer.openOrder(orderId);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款"));
    }
}
