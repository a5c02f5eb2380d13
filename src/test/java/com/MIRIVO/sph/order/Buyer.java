package com.MIRIVO.sph.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.order.param.GoodParam;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.testing.App;
import com.garrolia.basekit.utils.UrlRouter;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the buyer of these tests does: start the app logged in, open pages by link, tap, type. */
final class Buyer {
    static final String PHONE = "13800000001";
    /** Goods 2001 of seller 10002, ¥12800: the platform coupon (¥200 off from ¥5000) and the shop's (¥300 from ¥8000) apply. */
    static final String BAG_ID = "2001";
    static final String BAG = "Lumiere 经典翻盖手提包 黑色";

    private Buyer() {
    }

    /** Starts the app and logs in through the cart tab's login screen. */
    static void startLoggedIn() {
        App.consentGiven();
        App.start(App.launcherIntent());
        click(R.id.main_bmb_rb_car);
        Activity login = App.top();
        ((TextView) login.findViewById(R.id.activity_login_phone_num_et)).setText(PHONE);
        login.findViewById(R.id.activity_login_code_btn).performClick();
        App.settle();
        ((TextView) login.findViewById(R.id.activity_login_pwd_et)).setText(App.server().smsCodeFor(PHONE));
        ((android.widget.CheckBox) login.findViewById(R.id.privacy_cb)).setChecked(true);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        App.settle();
    }

    /** "Buy now" on the bag: the order page, as goods detail, cart and live rooms open it. */
    static Activity buyBag() {
        List<GoodParam> goods = new ArrayList<>();
        goods.add(new GoodParam(BAG_ID, "1", 0, "", ""));
        TradeRouter.INSTANCE.openOrderPay(goods, null);
        return App.settle();
    }

    /** Opens an app link (sph://elraViaApp/startApp?target=...), as a push or H5 page does. */
    static Activity openLink(String query) {
        UrlRouter.openUrl(App.top(), "sph://elraViaApp/startApp?" + query);
        return App.settle();
    }

    /** Buys the bag with the platform coupon and submits it; returns the new order's id from the cashier. */
    static String submitBagOrderWithPlatformCoupon() {
        buyBag();
        tap("平台优惠券");
        tap("平台满减券");
        click(R.id.tv_info);
        Activity cashier = click(R.id.tv_go_pay);
        return cashier.getIntent().getStringExtra("intent_pay_order_id");
    }

    static View view(int id) {
        List<View> roots = App.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new IllegalStateException("no view " + id + " on screen: " + App.visibleTexts());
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
        List<View> roots = App.windows();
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
