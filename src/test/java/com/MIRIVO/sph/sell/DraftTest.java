package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J31: the seller starts a publish, leaves it half done, keeps it as a draft and finds it among the drafts. */
public class DraftTest extends AppTestCase {

    @Test
    public void aHalfDonePublishIsKeptAsADraft() {
        App.startLoggedIn("13800000002");
        Activity form = Seller.openLink("target=selfPublishPage");
        assertEquals("ShipSelfHelpActivity", form.getClass().getSimpleName());
        if (Seller.click(form, R.id.rl_ship_item_goods_info_main_category) == form) {
            Seller.click(form, R.id.rl_ship_item_goods_info_main_category); // the first tap only loads the categories
        }
        Seller.tap("腕表");
        Seller.tap("机械表");
        Seller.click(form, R.id.rl_ship_item_goods_info_main_brand);
        Seller.tap("Orvane");

        form.onBackPressed();
        App.settle();
        Seller.tap("保存");
        assertEquals("已保存至草稿", ShadowToast.getTextOfLatestToast());

        Activity drafts = Seller.openLink("target=draftListPage");
        assertEquals("GoodsDraftListAct", drafts.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), Seller.shows("Orvane 机械表"));
    }
}
