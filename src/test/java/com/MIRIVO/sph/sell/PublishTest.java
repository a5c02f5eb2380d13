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
import org.robolectric.shadows.ShadowToast;

/** J30: the seller publishes goods by themselves (category, brand, condition, photos, the category's parameters, price) and finds them among their goods on sale. */
public class PublishTest extends AppTestCase {

    /** The publish form with a category, brand, condition, person and photos chosen. */
    private static Activity fill(String cate, String subCate, String brand, String person) {
        App.startLoggedIn(Seller.SHOP);
        Activity form = Seller.openLink("target=selfPublishPage"); // the sell tab's 自助出售
        assertEquals("ShipSelfHelpActivity", form.getClass().getSimpleName());
        // The close button must destroy the form; it is then opened afresh.
        Seller.tap(((BaseActivity) form).getCommonTitleBar().getChildAt(0)); // the title bar's close button
        assertTrue(form.isDestroyed());
        form = Seller.openLink("target=selfPublishPage");
        if (Seller.tap(R.id.rl_ship_item_goods_info_main_category) == form) {
            Seller.tap(R.id.rl_ship_item_goods_info_main_category); // the first tap only loads the categories
        }
        Seller.tap(cate);
        Seller.tap(subCate);
        Seller.tap(R.id.rl_ship_item_goods_info_main_brand);
        Seller.tap(brand);
        Seller.tap(R.id.rl_ship_item_goods_info_main_condition);
        // Condition code 3 with its name 轻微使用.
        Seller.answerRnPage(form, new Intent().putExtra("code", "3").putExtra("nameNew", "轻微使用"));
        // The person row, such as 女士 or 男士.
        Seller.tap(person);
        Seller.tap("正面");
        // Photos are taken for the front and the other required views.
        Seller.takePhotos(form);
        return form;
    }

    /** The material page (RN) hands back the material picked: its type (1 case, 2 strap, 3 material), name and items. */
    private static void pickMaterial(Activity form, String row, String type, String name) {
        Seller.tap(row);
        Seller.answerRnPage(form, new Intent().putExtra("materialType", type).putExtra("title", name)
                .putExtra("materialInfo", "[{\"name\":\"" + name + "\",\"itemId\":\"1" + type + "\"}]"));
    }

    @Test
    public void aSelfPublishedBagGoesOnSale() {
        Activity form = fill("箱包", "手提包", "Lumiere", "女士");
        assertTrue(Seller.texts(), Seller.shows("手提包") && Seller.shows("Lumiere卢米埃") && Seller.shows("轻微使用"));
        assertEquals(form, Seller.tap("下一步")); // a bag of a brand with series: its series is required
        assertEquals("请选择系列", ShadowToast.getTextOfLatestToast());
        // the series row shows; its series page (RN) hands back the series picked
        assertEquals("seriesSelectPage", Seller.tap(R.id.series_layout).getIntent().getStringExtra("pageName"));
        Seller.answerRnPage(form, new Intent().putExtra("seriesId", "7").putExtra("title", "经典翻盖"));
        assertTrue(Seller.texts(), Seller.shows("经典翻盖"));
        assertEquals(form, Seller.tap("下一步")); // a bag's material is required
        assertEquals("请选择材质", ShadowToast.getTextOfLatestToast());
        pickMaterial(form, "材质", "3", "牛皮");

        // With series and material chosen, the next step is the price page.
        Activity price = Seller.tap("下一步");
        assertEquals("ShipCommitActivity", price.getClass().getSimpleName());
        Seller.tap(R.id.submit_bt); // the notice over the price: it is now the amount the seller receives
        Seller.type(R.id.et_ship_self_help_second_price, "自发布款"); // the title after the brand and category
        Seller.type(R.id.et_ship_self_help_second_seller_word, "九成新，配件齐全");
        Seller.tap(R.id.toHandPriceEt);
        Seller.type(R.id.toHandPriceEt, "3000");
        // Lets the typed price be handled before the keypad's confirm is tapped.
        App.settle(500);
        Seller.tap("确定"); // the keypad's confirm
        Seller.tap(R.id.addressClickLayout); // the return address, from the seller's addresses
        Seller.tap("王小铺");
        Seller.tap(R.id.option1Layout); // unsold for long: agrees to lower the price
        Seller.tap(R.id.iv_ship_activity_self_help_second_note); // the agreement
        Seller.tap(R.id.btn_ship_activity_self_help_second_next);
        assertEquals("RnActivity", Seller.tap("确定").getClass().getSimpleName()); // submitted: the result page

        Seller.openLink("target=goodsManage&tagId=1"); // My page's 我发布的, on its 在售 tab
        // Searched by the title typed on the price page.
        Seller.search("自发布款");
        assertTrue(Seller.texts(), Seller.shows("自发布款"));
    }

    @Test
    public void thePhotoPageOpenedAgainGetsThePhotosTaken() {
        fill("箱包", "手提包", "Lumiere", "女士");
        Seller.tap("正面"); // the user goes back to the photo page to look at the photos
        // The photo page is opened with the photos it should show in the picList extra.
        String picList = App.top().getIntent().getStringExtra("picList");
        // The photos point at the server's /files/, so they were uploaded before the page
        // reopened.
        assertTrue(picList, picList.contains(App.server().baseUrl() + "/files/"));
    }

    @Test
    public void aWatchIsRefusedWithoutItsCaseMaterial() {
        Activity form = fill("腕表", "机械表", "Orvane", "男士");
        // The watch's perimeter and licence are filled so only its materials are left to check.
        Seller.type(R.id.et_ship_item_goods_info_params_watch_perimeter, "17");
        Seller.tap(R.id.rb_watch_license);
        // Strap material set, case material not: the next step must be refused.
        pickMaterial(form, "表带材质", "2", "皮表带");
        assertEquals(form, Seller.tap("下一步"));
        assertEquals("请选择表壳材质", ShadowToast.getTextOfLatestToast());

        pickMaterial(form, "表壳材质", "1", "精钢");
        // With the case material added the form goes on to the price page.
        assertEquals("ShipCommitActivity", Seller.tap("下一步").getClass().getSimpleName());
    }
}
