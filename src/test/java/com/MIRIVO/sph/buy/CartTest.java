package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J7: the cart tab lists the buyer's goods; the selected ones are checked out. */
@Config(qualifiers = "w360dp-h1400dp")
public class CartTest extends AppTestCase {

    @Test
    public void theCartsGoodsAreSelectedAndCheckedOut() {
        Buyer.startInCart();
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
        // the first goods starts selected; its select box takes it out of the total and back
        assertEquals("结算(1)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        Buyer.click(R.id.select_btn_layout);
        assertEquals("结算(0)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        assertEquals("0.00", Buyer.text(R.id.act_shopping_cart_price_tv));
        Buyer.click(R.id.select_btn_layout);
        assertEquals("15600.00", Buyer.text(R.id.act_shopping_cart_price_tv));

        assertTrue(Buyer.click(R.id.act_shopping_cart_bottom_btn) instanceof OrderSubmitActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
    }
}
