package com.MIRIVO.sph.order;

import android.app.Activity;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;

import org.robolectric.shadows.ShadowToast;

/** What the buyer of these tests does: start the app logged in, buy goods from their detail, type, read the top screen. */
final class Buyer {
    /**
     * The phone every order test logs in with, so all of them share one buyer's orders, coupons
     * and red packets on the server.
     */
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
        // Fully qualified because this class has the same simple name as the buy package's Buyer
        // it delegates to.
        return com.MIRIVO.sph.buy.Buyer.startInCart(phone);
    }

    /** "立即购买" on the goods' detail, opened from the home feed: the order page. */
    static Activity buy(String goodsName) {
        com.MIRIVO.sph.buy.Buyer.openGoods(goodsName);
        return tap(R.id.tv_buy);
    }

    /** Submits the order page on top; returns the new order's id, which the cashier opens with. */
    static String submit() {
        // Tapping pay opens the cashier, and the order id is read from the cashier's intent.
        Activity cashier = tap(R.id.tv_go_pay);
        return cashier.getIntent().getStringExtra("intent_pay_order_id");
    }

    static Activity tap(int id) {
        return App.tap(Screen.view(id));
    }

    static Activity tap(String text) {
        return App.tap(text);
    }

    /** Taps the first view of the top screen whose text holds this part (a row's title joins more words), brought into sight. */
    static Activity tapContaining(String part) {
        java.util.List<android.view.View> roots = Screen.screen();
        // Roots are searched from last to first, so a later root's match wins over an earlier
        // one's.
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View found = containing(roots.get(i), part);
            if (found != null) {
                // The view is scrolled into sight first so that the tap lands on it.
                return App.tap(App.scrollTo(found));
            }
        }
        throw new IllegalStateException("nothing on screen holds \"" + part + "\": " + App.visibleTexts());
    }

    private static android.view.View containing(android.view.View v, String part) {
        // A view that is not shown is skipped along with all its children, so text in a hidden row
        // never matches.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(part)) {
            return v;
        }
        // The search is depth-first in child order, so the first match found wins.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = containing(((android.view.ViewGroup) v).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the app run until a text of the top screen holds this part (an answer from the server arrives). */
    static void waitFor(String part) {
        // It waits at most 40 rounds of App.settle(100). If the text never comes it returns
        // without failing, and the caller's next step reports the miss.
        for (int i = 0; i < 40 && !App.visibleTexts().toString().contains(part); i++) {
            App.settle(100);
        }
    }

    /** The text of the view with this id on the top screen. */
    static String text(int id) {
        return com.MIRIVO.sph.buy.Buyer.text(id);
    }

    static void type(int field, String text) {
        ((TextView) Screen.view(field)).setText(text);
    }

    static boolean shows(String text) {
        // This is an exact match of a whole text, unlike tapContaining's match on a part.
        return App.visibleTexts().contains(text);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
