/*
 * Opens a seller's shop from a goods detail as a buyer, searches within it, reports the seller,
 * and checks that an empty search result gives way to results on the next search.
 */
package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.buy.Buyer;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J26: a seller's shop, opened from a goods detail's seller row, shows the seller and their goods on sale; the user searches the shop, then reports the seller (the first reason stands ticked). */
public class SellerShopTest extends AppTestCase {

    @Test
    public void aShopIsBrowsedSearchedAndItsSellerReported() {
        Buyer.startInCart(Seller.CONSIGNER);
        Buyer.openGoods("Lumiere 链条单肩包 米白");
        Activity shop = App.tap(Buyer.swipeTo("名品小铺")); // the goods detail's seller row
        assertEquals("SellerMainActivity", shop.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("名品小铺") && Seller.shows("Lumiere 经典翻盖手提包 黑色"));
        assertTrue(Seller.texts(), Seller.shows("¥12800")); // its sale price

        // The search button opens a separate search screen; its back button returns to the shop.
        assertEquals("UserGoodsSearchAct", Seller.tap(R.id.ib_activity_user_goods_search).getClass().getSimpleName());
        Seller.type(R.id.keyword_input, "链条");
        Seller.tap("搜索");
        assertTrue(Seller.texts(), Seller.shows("Lumiere 链条单肩包 米白") && Seller.shows("¥8600"));
        // The keyword filters the shop's goods: the bag without it in its title drops out.
        assertFalse(Seller.texts(), Seller.shows("Lumiere 经典翻盖手提包 黑色"));
        Seller.tap(R.id.back_ib);

        // The more button opens the menu that holds the report entry.
        Seller.tap(R.id.ib_more);
        Activity report = Seller.tap("举报");
        assertEquals("AccusationSellerAct", report.getClass().getSimpleName());
        assertTrue(Seller.texts(), ((RadioButton) Seller.shown(0)).isChecked()); // the first reason (its button's id is its index)
        Seller.type(R.id.act_accusation_input_et, "要求微信转账");
        Seller.tap("确认");
        // The visible texts as message show the screen when the toast differs.
        assertEquals(Seller.texts(), "举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchThatFindsNothingEmptiesTheListAndTheNextOneFillsIt() {
        Buyer.startInCart(Seller.CONSIGNER);
        Buyer.openGoods("Lumiere 链条单肩包 米白");
        App.tap(Buyer.swipeTo("名品小铺"));
        Seller.tap(R.id.ib_activity_user_goods_search);
        Seller.type(R.id.keyword_input, "链条");
        Seller.tap("搜索");
        assertTrue(Seller.texts(), Seller.shows("Lumiere 链条单肩包 米白"));
        Seller.type(R.id.keyword_input, "雨伞");
        Seller.tap("搜索");
        assertTrue(Seller.texts(), Seller.shows("未找到相关商品") && !Seller.shows("Lumiere 链条单肩包 米白"));
        Seller.type(R.id.keyword_input, "链条");
        Seller.tap("搜索");
        assertTrue(Seller.texts(), Seller.shows("Lumiere 链条单肩包 米白") && !Seller.shows("未找到相关商品"));
    }
}
