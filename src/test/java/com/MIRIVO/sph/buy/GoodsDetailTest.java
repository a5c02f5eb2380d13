package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;
import com.MIRIVO.sph.ui.ShoppingCartActivity;

import org.junit.Test;

import java.util.List;

/**
 * J6: a goods detail opened from the cart's guess-you-like list: the shop's coupon to claim, a goods of its
 * "看了又看" list opens that goods, which is added to the cart; the similar goods dialog's prices; a set's other colour
 * picked and added to the cart.
 */
public class GoodsDetailTest extends AppTestCase {

    @Test
    public void aSimilarGoodsOpensAndIsAddedToTheCart() {
        Buyer.startInCart("13800000036"); // an account of its own: the cart it fills is not the seed buyer's, which other tests count
        Activity detail = Buyer.openGoods("Lumiere 链条单肩包 米白");
        assertTrue(String.valueOf(detail), detail instanceof GoodsDetailActivity);
        // The desc puts the brand before a title that already starts with it, so Lumiere shows
        // twice.
        assertEquals("Lumiere Lumiere 链条单肩包 米白", Buyer.text(R.id.tv_goods_desc));

        // the shop's ¥300 coupon this buyer has not received: the price after it, and the claim entry listing it
        assertTrue(App.visibleTexts().toString(), Buyer.shows("¥8300"));
        // Matched as the screen spells it, with 劵. The entry is scrolled into view before the tap.
        App.tap(App.scrollTo(Screen.find("领劵")));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("名品小铺店铺券"));
        Buyer.tap(R.id.iv_close);

        // the similar goods strip and its 查看全部 dialog of similar goods, each cell with its sale price
        Buyer.swipeTo("相似推荐");
        // Each cell of the strip shows its sale price.
        assertTrue(App.visibleTexts().toString(), Buyer.texts(R.id.sale_price_tv).contains("¥12800"));
        App.tap(App.scrollTo(Screen.view(R.id.alike_btn)));
        // The dialog's cells show the same sale price as the strip.
        assertTrue(App.visibleTexts().toString(), Buyer.texts(R.id.sale_price_tv).contains("¥12800"));
        Buyer.tap(R.id.iv_close);

        // a goods of the list below the detail opens that goods, not this one again
        Buyer.swipeTo("看了又看");
        // The first title of the list, kept to open after the swipe below.
        View similar = Screen.view(R.id.goods_title_tv);
        String name = ((TextView) similar).getText().toString();
        // Ends with the title rather than equalling it, as the title starts with the brand.
        assertFalse(name.endsWith("链条单肩包 米白"));
        // the list holds only goods of this bag's category or brand (in the seed, the Lumiere and Castellan bags),
        // both of them, the last one too
        Screen.swipeUp();
        List<String> titles = Buyer.texts(R.id.goods_title_tv);
        assertTrue(App.visibleTexts().toString(), titles.stream()
                .allMatch(n -> n.startsWith("Lumiere ") || n.startsWith("Castellan ")));
        assertTrue(titles.toString(), titles.stream().anyMatch(n -> n.endsWith("经典翻盖手提包 黑色"))
                && titles.stream().anyMatch(n -> n.endsWith("托特包 棕色")));
        // The kept view is scrolled back into sight before it is tapped.
        Activity other = App.tap(App.scrollTo(similar));
        assertTrue(other != detail && other instanceof GoodsDetailActivity);
        // The opened detail's desc ends with the tapped title after the brand prefix.
        assertTrue(Buyer.text(R.id.tv_goods_desc), Buyer.text(R.id.tv_goods_desc).endsWith(name));

        Buyer.tap(R.id.tv_add_cart);
        // The detail's cart icon opens the cart screen.
        assertTrue(Buyer.tap(R.id.fl_cart) instanceof ShoppingCartActivity);
        // the cart's own rows (not its guess-you-like list below them)
        assertTrue(App.visibleTexts().toString(), Buyer.texts(R.id.item_shopping_cart_child1_goods_name_tv).contains(name));
    }

    @Test
    public void anotherColourOfASetIsPickedAndAddedToTheCart() {
        Buyer.startInCart("13800000037");
        Buyer.openGoods("Kestrel 短靴 黑色");
        // The set's other goods is found by swiping the detail, then opened.
        App.tap(App.scrollTo(Buyer.swipeTo("Kestrel 乐福鞋 黑色 37码")));

        // the set's pick opens on this goods' colour and size; the other colour has its own size and price
        Buyer.tap(R.id.tv_add_cart);
        assertTrue(App.visibleTexts().toString(), Buyer.shows("已选 黑色37码") && Buyer.shows("¥2600"));
        App.tap("棕色");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("已选 棕色37码") && Buyer.shows("¥2400"));
        // Confirms the pick, which adds it to the cart.
        Buyer.tap(R.id.function_tv);
        assertTrue(Buyer.tap(R.id.fl_cart) instanceof ShoppingCartActivity);
        // The cart holds the brown goods, not the black one the pick opened on.
        assertTrue(App.visibleTexts().toString(), Buyer.texts(R.id.item_shopping_cart_child1_goods_name_tv).contains("Kestrel 乐福鞋 棕色 37码"));
    }
}
