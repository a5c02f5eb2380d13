package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;
import com.gyf.immersionbar.ImmersionBar;

import org.junit.Test;

/** J34: the seller puts goods that are off the shelf back on sale, lowers its price with the one-key panel, then takes them off again. */
public class ShelfTest extends AppTestCase {
    private static final String GOODS = "Castellan 双肩包 深蓝"; // off the shelf at the start; no other test uses it

    @Test
    public void goodsGoBackOnSaleAndOffAgain() {
        App.startLoggedIn(Seller.SHOP);
        Activity manage = Seller.openLink("target=goodsManage&tagId=3"); // 我发布的, on its 已下架 tab
        assertEquals("GoodsControlC2cActivity", manage.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows(GOODS));
        Seller.tapInRow(GOODS, "上架");
        assertFalse(Seller.texts(), Seller.shows(GOODS));

        Seller.tap("在售");
        Seller.search("双肩包");
        assertTrue(Seller.texts(), Seller.shows(GOODS));
        Seller.tapInRow(GOODS, "一键降价"); // to 6000 on the panel's keypad
        Seller.tap(R.id.submit_bt); // the first-use notice over the panel
        for (String key : new String[]{"6", "0", "0", "0", "确定", "确定"}) { // the keypad's, then the lower-price prompt's
            Seller.tap(key);
        }
        assertTrue(Seller.texts(), Seller.shows("6000"));
        Seller.tapInRow(GOODS, "下架");
        if (Seller.shows("确定下架")) {
            Seller.tap("确定下架");
        }
        assertFalse(Seller.texts(), Seller.shows(GOODS));

        Seller.tap("已下架");
        ((PullToRefreshListView) Seller.shown(R.id.id_layout_market_lv)).setRefreshing(true); // pulled down: the tab loads afresh
        App.settle(500);
        assertTrue(Seller.texts(), Seller.shows(GOODS));
    }

    @Test
    public void theTopBarSitsBelowTheStatusBar() {
        App.startLoggedIn(Seller.SHOP);
        Activity manage = Seller.openLink("target=goodsManage&tagId=3");
        assertTrue(ImmersionBar.getStatusBarHeight(manage) > 0);
        assertEquals(ImmersionBar.getStatusBarHeight(manage), manage.findViewById(R.id.top_bar).getPaddingTop());
    }
}
