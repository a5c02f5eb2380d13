package com.MIRIVO.sph.buy.rules;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.bean.ShoppingCartDataBean;
import com.MIRIVO.sph.cart.ShoppingCartViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cart's checkout (J7) refuses, with a message and without opening the order page: more than
 * 10 goods at once, and cash-on-delivery goods checked out together with anything (their quantity
 * counts too). An empty selection: CartTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CartCheckoutRulesTest {
    /**
     * Built without an activity. The runner supplies the Android classes it needs, under a plain
     * Application.
     */
    private final ShoppingCartViewModel cart = new ShoppingCartViewModel();

    private void select(String goodsId, int num, boolean cashOnDelivery) {
        GoodsInfoBean goods = new GoodsInfoBean();
        goods.setGoodsId(goodsId);
        goods.setNum(num);
        goods.setCashOnDelivery(cashOnDelivery ? 1 : 0);
        ShoppingCartDataBean row = new ShoppingCartDataBean();
        row.setGoods(goods);
        cart.getSelectedItems().add(row);
        // The count is kept by hand in step with the rows, as checkout reads the count, not the
        // rows.
        cart.setSelectedGoodsCount(cart.getSelectedGoodsCount() + num);
        cart.setSelectedPosition(0);
    }

    /** The message the cart page is asked to show (the view model's toast action). */
    private String latestToast() {
        // The last event the view model posted. Each test triggers one checkout.
        return cart.getBaseActionEvent().getValue().getMessage();
    }

    @Test
    public void moreThanTenGoodsAtOnceAreRefused() {
        // 6 + 5 = 11 goods, one over the limit of 10.
        select("2001", 6, false);
        select("2002", 5, false);
        cart.checkout("100");
        assertEquals("购物车单次结算商品不超过10件商品", latestToast());
    }

    @Test
    public void cashOnDeliveryGoodsGoAlone() {
        // A single row, but its quantity of 2 counts as two goods, so it does not go alone.
        select("2003", 2, true);
        cart.checkout("100");
        assertEquals("货到付款商品需单独下单结算", latestToast());
    }
}
