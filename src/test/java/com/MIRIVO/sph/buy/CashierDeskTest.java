package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.cashierdesk.base.BaseCashierDeskActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** J10: the cashier desk of an order just submitted from the cart; the payment stand-in leaves it unpaid. */
@Config(qualifiers = "w360dp-h1400dp")
public class CashierDeskTest extends AppTestCase {

    private static BigDecimal amount(String shown) {
        return new BigDecimal(shown.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void theCashierShowsTheSubmittedOrdersAmountAndStaysUnpaid() {
        Buyer.startInCart();
        Buyer.click(R.id.act_shopping_cart_bottom_btn);
        BigDecimal toPay = amount(Buyer.text(R.id.tv_money_cost));

        assertTrue(App.visibleTexts().toString(), Buyer.click(R.id.tv_go_pay) instanceof BaseCashierDeskActivity);
        assertEquals(0, toPay.compareTo(amount(Buyer.text(R.id.pay_amount_view))));

        Buyer.click(R.id.pay_button_view);
        assertTrue(App.top() instanceof BaseCashierDeskActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("收银台"));
    }
}
