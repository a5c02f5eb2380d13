package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J7: the cart tab: its goods, selecting and checking out. */
@Config(qualifiers = "w360dp-h1400dp")
public class CartTest extends AppTestCase {

    @Test
    public void theSelectedGoodsAreTotalledAndCheckedOut() {
        Buyer.startInCart();
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
        // the cart's first goods starts selected
        assertEquals("结算(1)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        assertEquals("15600.00", Buyer.text(R.id.act_shopping_cart_price_tv));

        Buyer.toggleRow("Maison Vell 钻石戒指 18K");
        assertEquals("结算(0)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        assertEquals("0.00", Buyer.text(R.id.act_shopping_cart_price_tv));
        // nothing selected: checkout stays on the cart
        assertFalse(Buyer.click(R.id.act_shopping_cart_bottom_btn) instanceof OrderSubmitActivity);

        Buyer.toggleRow("Maison Vell 钻石戒指 18K");
        assertEquals("15600.00", Buyer.text(R.id.act_shopping_cart_price_tv));
        Buyer.pause();
        assertTrue(Buyer.click(R.id.act_shopping_cart_bottom_btn) instanceof OrderSubmitActivity);
    }
}
