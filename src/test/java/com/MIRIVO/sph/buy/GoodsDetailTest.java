package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.ui.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J6: a goods detail opened from the home feed adds the goods to the cart. */
@Config(qualifiers = "w360dp-h1400dp")
public class GoodsDetailTest extends AppTestCase {

    @Test
    public void goodsAddedFromItsDetailShowInTheCart() {
        Buyer.startInCart();
        Buyer.click(R.id.main_bmb_rb_main);
        assertTrue(Buyer.tap("Lumiere 链条单肩包 米白") instanceof GoodsDetailActivity);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Lumiere 链条单肩包 米白"));

        Buyer.click(R.id.tv_add_cart);
        assertTrue(Buyer.click(R.id.fl_cart) instanceof ShoppingCartActivity);
        // the cart's own rows (not its guess-you-like list below them)
        assertTrue(App.visibleTexts().toString(), Buyer.texts(R.id.item_shopping_cart_child1_goods_name_tv).contains("Lumiere 链条单肩包 米白"));
    }
}
