package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.ui.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J6: goods detail, opened from the home feed; add to cart. */
@Config(qualifiers = "w360dp-h1400dp")
public class GoodsDetailTest extends AppTestCase {

    @Test
    public void goodsAddedFromItsDetailShowInTheCart() {
        Buyer.startInCart();
        Buyer.click(R.id.main_bmb_rb_main);
        assertTrue(Buyer.tap("Lumiere 经典翻盖手提包 黑色") instanceof GoodsDetailActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Lumiere 经典翻盖手提包 黑色"));

        Buyer.click(R.id.tv_add_cart);
        assertTrue(Buyer.click(R.id.fl_cart) instanceof ShoppingCartActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Lumiere 经典翻盖手提包 黑色"));
        assertTrue(Buyer.shows("Maison Vell 钻石戒指 18K"));
    }
}
