package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J7: the cart tab lists the buyer's goods with its shop's coupons; the selected ones are checked out, none is refused. */
public class CartTest extends AppTestCase {

    @Test
    public void theCartsGoodsAreSelectedAndCheckedOut() {
        Activity main = Buyer.startInCart("13800000001");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
        assertTrue(Buyer.shows("领券"));
        // the first goods starts selected; its select box takes it out of the total
        assertEquals("结算(1)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        Buyer.tap(R.id.select_btn_layout);
        assertEquals("结算(0)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        assertEquals("0.00", Buyer.text(R.id.act_shopping_cart_price_tv));
        assertEquals(main, Buyer.tap(R.id.act_shopping_cart_bottom_btn));
        assertEquals("您还没有选择商品哦~", ShadowToast.getTextOfLatestToast());

        Buyer.tap(R.id.select_btn_layout);
        assertEquals("15600.00", Buyer.text(R.id.act_shopping_cart_price_tv));
        assertTrue(Buyer.tap(R.id.act_shopping_cart_bottom_btn) instanceof OrderSubmitActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
    }
}
