package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.ReleaseInfoCell;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J32: the seller consigns a coat (category, brand, condition, photos, price), submits it and finds its booking waiting to be sent. */
public class ConsignTest extends AppTestCase {

    @Test
    public void aConsignedCoatGetsABookingToSend() {
        App.startLoggedIn(Seller.CONSIGNER);
        Activity add = Seller.open("AddGlovesGoodsAct"); // as the sell tab's 寄卖 entry opens it
        assertEquals("ConsignReleaseAddActivity", add.getClass().getSimpleName());

        Seller.tap(R.id.act_add_gloves_goods_category_item);
        Seller.tap("服饰");
        Seller.tap("外套");
        Seller.tap(R.id.act_add_gloves_goods_brand_item);
        Seller.tap("Aurelio");
        Seller.tap(R.id.act_add_gloves_goods_usage_item);
        Seller.answerRnPage(add, new Intent().putExtra("code", "3").putExtra("nameNew", "轻微使用"));
        Seller.tap("正面");
        Seller.takePhotos(add);
        ((ReleaseInfoCell) Seller.shown(R.id.cell_to_price)).getMEtDesc().setText("2600");

        Activity submit = Seller.tap(R.id.act_add_gloves_goods_commit_btn);
        assertEquals("ConsignReleaseSubmitActivity", submit.getClass().getSimpleName());
        Seller.tap(R.id.iv_check_icon); // the agreement
        Activity result = Seller.tap(R.id.bt_submit);
        assertEquals("RnActivity", result.getClass().getSimpleName()); // sellResultPage with the booking

        Seller.open("GlovesDetailAct", "bookingId", result.getIntent().getStringExtra("id")); // as the RN booking list opens it
        assertTrue(Seller.texts(), Seller.shows("待寄送") && Seller.shows("Aurelio 外套"));
    }
}
