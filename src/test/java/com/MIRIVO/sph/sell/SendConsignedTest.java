package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J33: the consigning seller sends the goods of a booking to the platform with an express number. */
public class SendConsignedTest extends AppTestCase {

    @Test
    public void aBookedConsignmentIsSentWithItsExpressNumber() {
        App.startLoggedIn("13800000003");
        // a consignment the seller booked earlier (on the web): Kestrel shoes, waiting to be sent
        String answer = Seller.post("/xsgoods/consignment/submit",
                "brandId=6&subCateId=402&toHandPrice=900&imageUrlList=" + App.server().baseUrl() + "/img/p1.png");
        Matcher m = Pattern.compile("\"bookingId\":\"?(\\d+)").matcher(answer);
        assertTrue(answer, m.find());

        Activity detail = Seller.open("GlovesDetailAct", "bookingId", m.group(1));
        assertEquals("ConsignBookingDetailActivity", detail.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Seller.shows("待寄送"));

        Activity send = Seller.tap("去寄送");
        assertEquals("SendGoodsActivity", send.getClass().getSimpleName());
        Seller.click(send, R.id.btn_fragment_take_goods_to_send); // send it myself
        Seller.type(send, R.id.et_fragment_to_send_goods_number, "SF1234567890");
        App.settle(500);
        Seller.click(send, R.id.btn_fragment_to_send_goods_submit);
        Seller.tap("确定");
        assertTrue(App.visibleTexts().toString(), Seller.shows("邮寄成功"));
    }
}
