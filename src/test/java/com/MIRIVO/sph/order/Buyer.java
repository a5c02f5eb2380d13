package com.MIRIVO.sph.order;

import android.app.Activity;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

import org.robolectric.shadows.ShadowToast;

/** What the buyer of these tests does: start the app logged in, buy goods from their detail, type, read the top screen. */
final class Buyer {
    static final String PHONE = "13800000001";
    /*
     * The server's store lives as long as the test run, so each test buys its own goods. The buyer
     * holds one platform coupon (¥200 off from ¥5000, taken on its own by the order page) and seller
     * 10002's shop coupon (¥300 off from ¥8000): only SubmitOrderTest spends them; the others buy
     * under ¥5000 or cancel the order, which gives them back.
     */

    private Buyer() {
    }

    /** Starts the app and logs in through the cart tab's login screen. */
    static Activity startLoggedIn(String phone) {
        return com.MIRIVO.sph.buy.Buyer.startInCart(phone);
    }

    /** "立即购买" on the goods' detail, opened from the home feed: the order page. */
    static Activity buy(String goodsName) {
        com.MIRIVO.sph.buy.Buyer.openGoods(goodsName);
        return tap(R.id.tv_buy);
    }

    /** Submits the order page on top; returns the new order's id, which the cashier opens with. */
    static String submit() {
        Activity cashier = tap(R.id.tv_go_pay);
        return cashier.getIntent().getStringExtra("intent_pay_order_id");
    }

    static Activity tap(int id) {
        return App.tap(Screen.view(id));
    }

    static Activity tap(String text) {
        return App.tap(text);
    }

    static void type(int field, String text) {
        ((TextView) Screen.view(field)).setText(text);
    }

    static boolean shows(String text) {
        return App.visibleTexts().contains(text);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
