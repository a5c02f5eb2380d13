package com.MIRIVO.sph.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.order.submit.OrderSubmitActivity;
import com.MIRIVO.sph.search.SearchTest;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J7: the cart tab lists the buyer's goods with its shop's coupons; the selected ones are checked out, none is refused. */
public class CartTest extends AppTestCase {

    @Test
    public void theCartsGoodsAreSelectedAndCheckedOut() throws Exception {
        Activity main = Buyer.startInCart("13800000001");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("Maison Vell 钻石戒指 18K"));
        assertTrue(Buyer.shows("领券"));
        // a long press on the goods, then 看相似: the goods on sale of its sub-category (戒指), not the 项链 of its category
        Screen.view(R.id.child1).performLongClick();
        App.settle();
        assertTrue(App.visibleTexts().toString(), Buyer.shows("看相似") && Buyer.shows("删除"));
        String page = SearchTest.results(Buyer.tap(R.id.item_cover_similar_iv))[1];
        assertTrue(page, page.contains("Maison Vell 钻石戒指 18K"));
        assertFalse(page, page.contains("Maison Vell 珍珠项链"));
        Screen.back();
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

    @Test
    public void goodsTakenOffSaleAreNoLongerCheckedOut() {
        // on a seller's phone: a goods put on sale; on the buyer's other phone: put in the cart
        String seller = Seller.session("13800000039");
        String goodsId = Seller.field(Seller.post("/userRelated/publish/submit", seller,
                "brandId=6&subCateId=402&toHandPrice=1800&usageStateId=2&publishTitle=Kestrel 德比鞋 黑色&pics="
                        + App.server().baseUrl() + "/img/boots.png"), "goodsId");
        Seller.post("/cart/add", Seller.session("13800000038"), "goodsId=" + goodsId);
        Activity main = Buyer.startInCart("13800000038");
        assertEquals("结算(1)", Buyer.text(R.id.act_shopping_cart_bottom_btn));

        // the seller takes it off sale: the cart, shown again, lists it as expired and has nothing to check out
        Seller.post("/v2/user/goods/onOff", seller, "goodsId=" + goodsId);
        Buyer.tap(R.id.main_bmb_rb_mine);
        Buyer.tap(R.id.main_bmb_rb_car);
        assertEquals("结算(0)", Buyer.text(R.id.act_shopping_cart_bottom_btn));
        assertEquals(main, Buyer.tap(R.id.act_shopping_cart_bottom_btn));
        assertEquals("您还没有选择商品哦~", ShadowToast.getTextOfLatestToast());
    }
}
