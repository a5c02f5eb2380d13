package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.elravia.base.view.activity.BaseActivity;

import org.junit.Test;

/** J30: the seller publishes a handbag by themselves (category, brand, condition, photos, price) and finds it among their goods on sale. */
public class PublishTest extends AppTestCase {

    @Test
    public void aSelfPublishedBagGoesOnSale() {
        App.startLoggedIn(Seller.SHOP);
        Activity form = Seller.openLink("target=selfPublishPage"); // the sell tab's 自助出售
        assertEquals("ShipSelfHelpActivity", form.getClass().getSimpleName());
        Seller.tap(((BaseActivity) form).getCommonTitleBar().getChildAt(0)); // the title bar's close button
        assertTrue(form.isDestroyed());
        form = Seller.openLink("target=selfPublishPage");
        if (Seller.tap(R.id.rl_ship_item_goods_info_main_category) == form) {
            Seller.tap(R.id.rl_ship_item_goods_info_main_category); // the first tap only loads the categories
        }
        Seller.tap("手提包");
        Seller.tap(R.id.rl_ship_item_goods_info_main_brand);
        Seller.tap("Lumiere");
        Seller.tap(R.id.rl_ship_item_goods_info_main_condition);
        Seller.answerRnPage(form, new Intent().putExtra("code", "3").putExtra("nameNew", "轻微使用"));
        Seller.tap("女士");
        Seller.tap("正面");
        Seller.takePhotos(form);
        assertTrue(Seller.texts(), Seller.shows("手提包") && Seller.shows("Lumiere卢米埃") && Seller.shows("轻微使用"));

        Activity price = Seller.tap("下一步");
        assertEquals("ShipCommitActivity", price.getClass().getSimpleName());
        Seller.tap(R.id.submit_bt); // the notice over the price: it is now the amount the seller receives
        Seller.type(R.id.et_ship_self_help_second_price, "自发布款"); // the title after the brand and category
        Seller.type(R.id.et_ship_self_help_second_seller_word, "九成新，配件齐全");
        Seller.tap(R.id.toHandPriceEt);
        Seller.type(R.id.toHandPriceEt, "3000");
        App.settle(500);
        Seller.tap("确定"); // the keypad's confirm
        Seller.tap(R.id.addressClickLayout); // the return address, from the seller's addresses
        Seller.tap("王小铺");
        Seller.tap(R.id.option1Layout); // unsold for long: agrees to lower the price
        Seller.tap(R.id.iv_ship_activity_self_help_second_note); // the agreement
        Seller.tap(R.id.btn_ship_activity_self_help_second_next);
        assertEquals("RnActivity", Seller.tap("确定").getClass().getSimpleName()); // submitted: the result page

        Seller.openLink("target=goodsManage&tagId=1"); // My page's 我发布的, on its 在售 tab
        Seller.search("自发布款");
        assertTrue(Seller.texts(), Seller.shows("自发布款"));
    }
}
