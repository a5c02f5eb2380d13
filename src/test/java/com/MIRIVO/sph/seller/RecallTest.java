package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J35: the consigning seller recalls goods on sale; the recall order waits for its fee, then for the goods' return. */
public class RecallTest extends AppTestCase {
    private static final String GOODS = "Aurelio 羊绒大衣 驼色"; // consigned, on sale, the cheapest (first row); no other test uses it

    @Test
    public void consignedGoodsAreRecalled() {
        App.startLoggedIn(Merchant.CONSIGNER);
        Activity manage = Merchant.openLink("target=sellerGoodsManage&tagId=1"); // 寄卖商品管理, 在售
        assertEquals("GoodsControlGlovesActivity", manage.getClass().getSimpleName());
        android.view.ViewGroup actions = (android.view.ViewGroup) Merchant.inRow(GOODS, R.id.ll_action_buttons);
        actions.getChildAt(actions.getChildCount() - 1).performClick(); // the row's "more" menu
        App.settle(500);
        Activity recall = Merchant.tap("取回");
        assertEquals("GoodsRecallActivity", recall.getClass().getSimpleName());
        Merchant.tap("支付宝");
        Merchant.click(R.id.order_confirm_resume);
        assertTrue(Merchant.texts(), Merchant.shows("请在30分钟内支付运费")); // the fee is paid at the cashier (unpaid here)
        Activity list = Merchant.openLink("target=goodsRecallListPage&type=1");
        assertEquals("GoodsRecallListActivity", list.getClass().getSimpleName());
        assertTrue(Merchant.texts(), Merchant.shows("待付款") && Merchant.shows(GOODS));
    }
}
