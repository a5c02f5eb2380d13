package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J26: a user reports a seller from the seller's shop; the first reason stands ticked, as the screen opens. */
public class ReportSellerTest extends AppTestCase {

    @Test
    public void aSellerIsReportedWithTheTickedReason() {
        App.startLoggedIn(Merchant.CONSIGNER);
        SellerMainActivity.launch(App.top(), "10002"); // as a goods detail's seller row opens the shop
        App.settle(500);
        Merchant.click(R.id.ib_more);
        Activity report = Merchant.tap("举报");
        assertEquals("AccusationSellerAct", report.getClass().getSimpleName());
        assertTrue(Merchant.texts(), ((android.widget.RadioButton) report.findViewById(0)).isChecked());
        Merchant.type(R.id.act_accusation_input_et, "要求微信转账");
        Merchant.tap("确认");
        assertEquals(Merchant.texts(), "举报成功", Merchant.toast());
    }
}
