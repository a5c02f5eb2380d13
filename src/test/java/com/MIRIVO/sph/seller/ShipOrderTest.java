package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;

/** J36: from the seller centre, the merchant changes the price of a goods a buyer has ordered, then ships it once paid, with the express number. */
public class ShipOrderTest extends AppTestCase {

    @Test
    public void aPaidOrderIsShippedWithItsExpressNumber() {
        // on the shop's other phone: a goods put on sale; on the buyer's phone: ordered, not paid yet
        String goodsId = Seller.field(Seller.post("/userRelated/publish/submit", Seller.session(Seller.SHOP),
                "brandId=6&subCateId=402&toHandPrice=1800&usageStateId=2&publishTitle=Kestrel 切尔西靴 棕色&pics="
                        + App.server().baseUrl() + "/img/boots.png"), "goodsId");
        // The body starts with "{" and so goes as JSON, under the buyer's session.
        String orderId = Seller.field(Seller.post("/v3/order/submit", Seller.session("13800000001"),
                "{\"addressId\":\"3001\",\"goods\":[{\"goodsId\":\"" + goodsId + "\",\"num\":1}]}"), "orderId");

        App.startLoggedIn(Seller.SHOP);
        Seller.openSellerCentre();
        // before the buyer pays, the merchant changes the price (2000) on the price keypad
        Seller.tap("待买家付款");
        Seller.tapInRow("Kestrel 切尔西靴 棕色", "修改价格");
        Seller.tap(R.id.submit_bt); // the first-use notice over the panel
        // The current 1800 has four digits, so four 删除 empty the field before 1500 is keyed in.
        for (String key : new String[]{"删除", "删除", "删除", "删除", "1", "5", "0", "0"}) {
            Seller.tap(key);
        }
        Seller.tap("确定");
        // The keypad is gone once the price is saved.
        assertTrue(Seller.texts(), !Seller.shows("修改金额"));
        // the order's row, refreshed: its number, its buttons and the to-hand price of the new price
        assertTrue(Seller.texts(), Seller.shows("订单号：" + orderId) && Seller.shows("1350") && !Seller.shows("编辑"));
        Screen.back();

        // Paid on the server, the order moves to 待发货.
        App.server().markPaid(orderId);
        Activity sold = Seller.tap("待发货");
        assertEquals("GoodsSaledControlAct", sold.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("1500"));
        Activity send = Seller.tapInRow("Kestrel 切尔西靴 棕色", "去发货");
        assertEquals("SendGoodsActivity", send.getClass().getSimpleName());
        Seller.tap(R.id.btn_fragment_take_goods_to_send); // send it myself
        Seller.type(R.id.et_fragment_to_send_goods_number, "SF3600000001");
        App.settle(500); // the express company is looked up from the number
        assertTrue(Seller.texts(), Seller.shows("顺丰速运"));
        Seller.tap(R.id.btn_fragment_to_send_goods_submit);
        Seller.tap("确定");
        assertTrue(Seller.texts(), Seller.shows("邮寄成功"));
    }
}
