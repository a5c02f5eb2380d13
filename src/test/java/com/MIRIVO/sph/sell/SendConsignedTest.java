package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.widget.wheel.WheelView;

import org.junit.Test;

/** J33: the consigning seller books a courier to pick the goods of a booking up (the booking moves on and the pickup detail tells when and where), or sends them by express (the booking names the courier). */
public class SendConsignedTest extends AppTestCase {

    @Test
    public void aBookedPickupSendsTheGoods() {
        // The app logs in first, because the booking below is posted with the app's own session
        // and so belongs to this seller.
        App.startLoggedIn(Seller.CONSIGNER);
        // a consignment the seller booked earlier (on the web): Kestrel shoes, waiting to be sent
        String bookingId = Seller.field(Seller.post("/xsgoods/consignment/submit", null,
                "brandId=6&subCateId=402&toHandPrice=900&imageUrlList=" + App.server().baseUrl() + "/img/p1.png"), "bookingId");
        Activity detail = Seller.open("GlovesDetailAct", "bookingId", bookingId); // as the RN booking list opens it
        assertEquals("ConsignBookingDetailActivity", detail.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("待寄送"));

        assertEquals("SendGoodsActivity", Seller.tap("去寄送").getClass().getSimpleName());
        Seller.tap(R.id.ll_fragment_take_goods_address_add);
        Seller.tap("李寄卖"); // the pickup address, from the seller's addresses
        Seller.tap(R.id.rl_fragment_take_goods_choose_time);
        ((WheelView) Seller.shown(R.id.firstWheel)).setCurrentItem(1); // turns the day wheel to tomorrow
        Seller.tap(R.id.confirmButton);
        Seller.tap(R.id.btn_fragment_take_goods_submit);
        // 确定 answers the confirmation over the submit.
        Seller.tap("确定");
        assertTrue(Seller.texts(), Seller.shows("预约快递"));

        // The detail is opened again so it loads the booking's new state.
        Seller.open("GlovesDetailAct", "bookingId", bookingId);
        assertTrue(Seller.texts(), Seller.shows("已寄出"));
        Activity pickup = Seller.openLink("target=deliveryDetailPage&bizId=" + bookingId + "&type=1"); // the submission result's 查看详情
        assertEquals("ExpressInfoActivity", pickup.getClass().getSimpleName());
        // The pickup detail shows the time slot picked, the pickup address and the destination.
        assertTrue(Seller.texts(), Seller.shows("9:00-11:00") && Seller.shows("李寄卖") && Seller.shows("平台鉴定中心"));
    }

    @Test
    public void aBookingSentByExpressShowsItsCourier() {
        App.startLoggedIn(Seller.CONSIGNER);
        String bookingId = Seller.field(Seller.post("/xsgoods/consignment/submit", null,
                "brandId=6&subCateId=402&toHandPrice=900&imageUrlList=" + App.server().baseUrl() + "/img/p1.png"), "bookingId");
        Seller.open("GlovesDetailAct", "bookingId", bookingId);
        Seller.tap("去寄送");
        Seller.tap(R.id.btn_fragment_take_goods_to_send); // send it myself
        Seller.type(R.id.et_fragment_to_send_goods_number, "773000000001");
        Seller.tap(R.id.rl_fragment_to_send_goods_choose_company);
        ((com.MIRIVO.sph.widget.WheelView) Seller.shown(R.id.wheelView)).setSeletion(1); // turns the wheel to 申通快递
        Seller.tap(R.id.confirmButton);
        Seller.tap(R.id.btn_fragment_to_send_goods_submit);
        Seller.tap("确定");

        Seller.open("GlovesDetailAct", "bookingId", bookingId);
        // The booking shows the courier and the number joined by a space.
        assertTrue(Seller.texts(), Seller.shows("申通快递 773000000001"));
    }
}
