package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J30: the seller publishes a handbag by themselves (category, brand, condition, photos, price) and finds it among their goods on sale. */
public class PublishTest extends AppTestCase {

    @Test
    public void aSelfPublishedBagGoesOnSale() {
        App.startLoggedIn("13800000002");
        Activity form = Seller.openLink("target=selfPublishPage");
        assertEquals("ShipSelfHelpActivity", form.getClass().getSimpleName());
        if (Seller.click(form, R.id.rl_ship_item_goods_info_main_category) == form) {
            Seller.click(form, R.id.rl_ship_item_goods_info_main_category); // the first tap only loads the categories
        }
        Seller.tap("手提包");
        Seller.click(form, R.id.rl_ship_item_goods_info_main_brand);
        Seller.tap("Lumiere");
        Seller.click(form, R.id.rl_ship_item_goods_info_main_condition);
        Seller.answerRnPage(form, new Intent().putExtra("code", "3").putExtra("nameNew", "轻微使用"));
        Seller.click(form, R.id.btn_ship_item_goods_info_person_woman);
        Seller.tap("正面");
        Seller.takePhotos(form);

        Activity price = Seller.click(form, R.id.tv_ship_activity_ship_main_next);
        assertEquals("ShipCommitActivity", price.getClass().getSimpleName());
        Seller.type(price, R.id.et_ship_self_help_second_price, "自发布款"); // the title after the brand and category
        Seller.type(price, R.id.et_ship_self_help_second_seller_word, "九成新，配件齐全");
        Seller.click(price, R.id.toHandPriceEt);
        ((TextView) Seller.shown(R.id.toHandPriceEt)).setText("3000");
        App.settle(500);
        Seller.tap("确定"); // the keypad's confirm
        Seller.click(price, R.id.addressClickLayout); // the return address, from the seller's addresses
        Seller.tap("王小铺");
        Seller.click(price, R.id.option1Layout); // unsold for long: agrees to lower the price
        Seller.click(price, R.id.iv_ship_activity_self_help_second_note); // the agreement
        Seller.click(price, R.id.btn_ship_activity_self_help_second_next);
        assertEquals("RnActivity", Seller.tap("确定").getClass().getSimpleName()); // submitted: the result page

        Activity manage = Seller.openLink("target=goodsManage&tagId=1"); // 我发布的, on its 在售 tab
        Seller.search(manage, "自发布款");
        assertTrue(App.visibleTexts().toString(), Seller.texts(Seller.page(manage)).toString().contains("自发布款"));
    }
}
