package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J35: the consigning seller recalls goods on sale; the recall order waits for its fee; unpaid, the seller cancels it from its detail. */
public class RecallTest extends AppTestCase {
    private static final String GOODS = "Aurelio 羊绒大衣 驼色"; // consigned, on sale; no other test uses it

    @Test
    public void consignedGoodsAreRecalled() {
        App.startLoggedIn(Seller.CONSIGNER);
        Activity manage = Seller.openLink("target=sellerGoodsManage&tagId=1"); // 寄卖商品管理, 在售
        assertEquals("GoodsControlGlovesActivity", manage.getClass().getSimpleName());
        // The action buttons are taken from the goods' own row; the last of them opens the more
        // menu.
        ViewGroup actions = (ViewGroup) Seller.inRow(GOODS, R.id.ll_action_buttons);
        Seller.tap(actions.getChildAt(actions.getChildCount() - 1)); // the row's "more" menu
        Activity recall = Seller.tap("取回");
        assertEquals("GoodsRecallActivity", recall.getClass().getSimpleName());
        Seller.tap("支付宝");
        // Submitting with 支付宝 chosen creates the recall order without paying it.
        Seller.tap(R.id.order_confirm_resume);
        assertTrue(Seller.texts(), Seller.shows("请在30分钟内支付运费")); // the fee is paid at the cashier (unpaid here)

        Activity list = Seller.openLink("target=goodsRecallListPage&type=1");
        assertEquals("GoodsRecallListActivity", list.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("待付款"));
        // Tapping the goods in the recall list opens its recall detail.
        Activity detail = Seller.tap(GOODS);
        assertEquals("GoodsRecallDetailActivity", detail.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("支付"));
        Seller.tap("取消订单");
        // 确定 answers the cancel prompt.
        Seller.tap("确定");
        assertTrue(Seller.texts(), Seller.shows("已取消"));
    }
}
