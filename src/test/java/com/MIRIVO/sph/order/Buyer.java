package com.MIRIVO.sph.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.order.param.GoodParam;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.Screen;
import com.garrolia.basekit.utils.UrlRouter;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the buyer of these tests does: start the app logged in, open pages by link, tap, type. */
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
    static void startLoggedIn() {
        App.consentGiven();
        App.start(App.launcherIntent());
        App.settle(4000); // a splash ad counts down first once the server's start page is known
        click(R.id.main_bmb_rb_car);
        App.logIn(PHONE);
    }

    /** "Buy now" on the goods: the order page, as goods detail, cart and live rooms open it. */
    static Activity buy(String goodsId) {
        List<GoodParam> goods = new ArrayList<>();
        goods.add(new GoodParam(goodsId, "1", 0, "", ""));
        TradeRouter.INSTANCE.openOrderPay(goods, null);
        return App.settle();
    }

    /** Opens an app link (sph://elraViaApp/startApp?target=...), as a push or H5 page does. */
    static Activity openLink(String query) {
        UrlRouter.openUrl(App.top(), "sph://elraViaApp/startApp?" + query);
        return App.settle();
    }

    /** Submits the order page on top; returns the new order's id, which the cashier opens with. */
    static String submit() {
        Activity cashier = click(R.id.tv_go_pay);
        return cashier.getIntent().getStringExtra("intent_pay_order_id");
    }

    static Activity openOrder(String orderId) {
        return openLink("target=orderDetail&orderId=" + orderId);
    }

    /** The shown view with this id, the topmost window first (pages of a pager may repeat an id). */
    static View view(int id) {
        List<View> roots = Screen.screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shownById(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
    }

    private static View shownById(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownById(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity click(int id) {
        view(id).performClick();
        return App.settle();
    }

    static void type(int field, String text) {
        ((TextView) view(field)).setText(text);
    }

    /** Taps the text where it shows, as a finger does: its clickable row reacts. */
    static Activity tap(String text) {
        View v = find(text);
        if (v == null) {
            throw new IllegalStateException("nothing on screen shows \"" + text + "\": " + App.visibleTexts());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a list row: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return App.settle();
            }
            v = (View) v.getParent();
        }
        v.performClick();
        return App.settle();
    }

    static boolean shows(String text) {
        return find(text) != null;
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View find(String text) {
        List<View> roots = Screen.screen();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
