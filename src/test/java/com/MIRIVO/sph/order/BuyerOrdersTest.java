package com.MIRIVO.sph.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * J11: the buyer's orders: a new one waits for payment and is cancelled (its detail's notice to turn notifications
 * on closes); a shipped one shows its logistics.
 */
public class BuyerOrdersTest extends AppTestCase {
    private static final String NOTICE = "开启通知, 接收订单鉴定、发货派送等重要提醒";

    @Test
    public void theNewOrderIsCancelledAndAShippedOrdersLogisticsShow() {
        Buyer.startLoggedIn(Buyer.PHONE);
        Buyer.buy("Orvane 自动机械腕表 40mm");
        Buyer.submit();
        Screen.back();
        Activity orders = Buyer.tap("确认离开");
        assertEquals("BuyerOrderListActivity", orders.getClass().getSimpleName());
        Buyer.waitFor("立即支付");

        // notifications turned off: the detail asks to turn them on, in a bar the user can close
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity detail = Buyer.tapContaining("Orvane 自动机械腕表 40mm");
        assertEquals("BuyerOrderDetailActivity", detail.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Buyer.shows("待付款") && Buyer.shows("修改地址") && Buyer.shows(NOTICE));
        Buyer.tap(R.id.close_iv);
        assertFalse(Buyer.shows(NOTICE));
        Buyer.tap("取消订单");
        Buyer.tap("确认取消");
        assertTrue(App.visibleTexts().toString(), Buyer.shows("已取消"));
        assertFalse(Buyer.shows("取消订单"));
        assertFalse(Buyer.shows("修改地址")); // a cancelled order's address stays

        // the seed's shipped order: its logistics button opens the page that shows the parcel's way
        assertEquals(orders, Screen.back());
        App.tap(com.MIRIVO.sph.buy.Buyer.swipeTo("查看物流"));
        assertTrue(App.visibleTexts().toString(), Buyer.shows("【顺丰速运】运单号 SF1000000001 已发出"));
    }

    @Test
    public void pullingUpAtTheEndOfTenOrdersShowsTheEleventh() {
        // on the buyer's other phone: eleven goods of a shop ordered, 短靴 A款 first, so it is the oldest
        String shop = Seller.session("13800000051"), buyer = Seller.session("13800000050");
        String address = Seller.field(Seller.post("/user/address/add", buyer, "contactName=张三&phone=13800000050&address=长安街1号"), "addressId");
        for (char c = 'A'; c <= 'K'; c++) {
            String goodsId = Seller.field(Seller.post("/userRelated/publish/submit", shop, "brandId=6&subCateId=402&toHandPrice=1800&usageStateId=2"
                    + "&publishTitle=Kestrel 短靴 " + c + "款&pics=" + App.server().baseUrl() + "/img/boots.png"), "goodsId");
            Seller.post("/v3/order/submit", buyer, "{\"addressId\":\"" + address + "\",\"goods\":[{\"goodsId\":\"" + goodsId + "\",\"num\":1}]}");
        }
        App.startLoggedIn("13800000050");
        Buyer.tap(R.id.main_bmb_rb_mine);
        Screen.swipeToAndTap("全部订单");
        Buyer.waitFor("短靴 K款");
        for (int i = 0; i < 30 && !App.visibleTexts().toString().contains("短靴 A款"); i++) {
            Screen.swipeUp();
        }
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().toString().contains("短靴 A款"));
    }
}
