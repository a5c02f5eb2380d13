package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.ReleaseInfoCell;
import com.MIRIVO.sph.business.seller.release.consign.bean.ConsignReleaseBean;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J32: the seller consigns goods (category, brand, condition, photos, price and the category's own rows), submits them and finds the booking waiting to be sent. */
public class ConsignTest extends AppTestCase {

    /** The consign form with category, brand, condition, photos and the expected price (on its keypad) filled. */
    private static Activity fill(String cate, String subCate, String brand) {
        App.startLoggedIn(Seller.CONSIGNER);
        Activity add = Seller.open("AddGlovesGoodsAct"); // as the sell tab's 寄卖 entry opens it
        assertEquals("ConsignReleaseAddActivity", add.getClass().getSimpleName());
        Seller.tap(R.id.act_add_gloves_goods_category_item);
        Seller.tap(cate);
        Seller.tap(subCate);
        Seller.tap(R.id.act_add_gloves_goods_brand_item);
        Seller.tap(brand);
        Seller.tap(R.id.act_add_gloves_goods_usage_item);
        // The condition is chosen on an RN page, and its answer reaches the form as a code and a
        // name.
        Seller.answerRnPage(add, new Intent().putExtra("code", "3").putExtra("nameNew", "轻微使用"));
        // The photo step starts from this slot, and takePhotos completes it on the form.
        Seller.tap("正面");
        Seller.takePhotos(add);
        // Tapping the price cell's edit view raises the keypad.
        Seller.tap(((ReleaseInfoCell) Seller.shown(R.id.cell_to_price)).getMEtDesc());
        // Keys are tapped one at a time and confirmed, so 2, 6, 0, 0 give 2600.
        for (String key : new String[]{"2", "6", "0", "0", "确定"}) {
            Seller.tap(key);
        }
        assertEquals("2600", ((ReleaseInfoCell) Seller.shown(R.id.cell_to_price)).getValue());
        return add;
    }

    @Test
    public void aConsignedCoatGetsABookingToSendOnceSized() {
        Activity add = fill("服饰", "外套", "Aurelio");
        assertFalse(add.findViewById(R.id.notice_view).isShown()); // nothing fills the notice bar
        assertFalse(Seller.texts(), Seller.shows("系列")); // a bag's rows are not a coat's
        assertFalse(Seller.shown(R.id.act_add_gloves_goods_commit_btn).isEnabled()); // no size yet
        Seller.tap(R.id.rl_size);
        Seller.tap("M");
        assertTrue(Seller.texts(), Seller.shown(R.id.act_add_gloves_goods_commit_btn).isEnabled());

        // Once the commit button is enabled, it opens the submit page.
        Activity submit = Seller.tap(R.id.act_add_gloves_goods_commit_btn);
        assertEquals("ConsignReleaseSubmitActivity", submit.getClass().getSimpleName());
        Seller.tap(R.id.iv_check_icon); // the agreement
        Activity result = Seller.tap(R.id.bt_submit);
        assertEquals("RnActivity", result.getClass().getSimpleName()); // sellResultPage with the booking

        // The booking id comes from the result page's intent extra "id".
        Seller.open("GlovesDetailAct", "bookingId", result.getIntent().getStringExtra("id")); // as the RN booking list opens it
        assertTrue(Seller.texts(), Seller.shows("待寄送") && Seller.shows("Aurelio 外套"));
    }

    @Test
    public void aConsignedBagTakesItsSeries() {
        Activity add = fill("箱包", "手提包", "Lumiere");
        // A bag has a series row that a coat does not have.
        Seller.tap("系列");
        Seller.answerRnPage(add, new Intent().putExtra("seriesId", "7").putExtra("title", "经典翻盖"));
        assertTrue(Seller.texts(), Seller.shows("经典翻盖"));

        Activity submit = Seller.tap(R.id.act_add_gloves_goods_commit_btn);
        // The chosen series is checked in the bean that the form hands to the submit page.
        ConsignReleaseBean bean = (ConsignReleaseBean) submit.getIntent().getSerializableExtra("key_consign_release_bean");
        assertEquals("7", bean.getSeriesId());
    }
}
