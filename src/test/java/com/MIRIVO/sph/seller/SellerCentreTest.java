package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.gyf.immersionbar.ImmersionBar;

import org.junit.Test;

/** J37: the merchant's seller centre, its rows to orders, goods and tools, and the deposit it holds for the goods on sale. */
public class SellerCentreTest extends AppTestCase {

    @Test
    public void theSellerCentreLeadsToTheDeposit() {
        App.startLoggedIn(Seller.SHOP);
        Activity centre = Seller.openSellerCentre();
        assertEquals("MyShopAct", centre.getClass().getSimpleName());
        for (String row : new String[]{"我卖出的", "待发货", "自助出售商品管理", "在售", "店铺活动", "优惠券管理", "待发布商品", "设置在线回复时间"}) {
            assertTrue(row + " " + Seller.texts(), Seller.shows(row));
        }
        Activity web = Seller.tap("缴纳保证金");
        assertEquals("WebViewClientActivity", web.getClass().getSimpleName()); // paying in is an H5 page
        web.onBackPressed();
        assertEquals(centre, App.settle());

        Activity deposit = Seller.openLink("target=deposit"); // the H5 page's link to the deposit account
        assertEquals("BailManagerActivity", deposit.getClass().getSimpleName());
        assertTrue(Seller.texts(), Seller.shows("实名认证保证金") && Seller.shows("Lumiere 经典翻盖手提包 黑色"));
        Seller.tap(R.id.iv_notice);
        Seller.tap("关闭"); // the notice's close
        assertFalse(Seller.texts(), Seller.shows("保证金说明"));
    }

    @Test
    public void theTopBarSitsBelowTheStatusBar() {
        App.startLoggedIn(Seller.SHOP);
        Activity centre = Seller.openSellerCentre();
        assertTrue(ImmersionBar.getStatusBarHeight(centre) > 0);
        assertEquals(ImmersionBar.getStatusBarHeight(centre), centre.findViewById(R.id.top_bar).getPaddingTop());
    }
}
