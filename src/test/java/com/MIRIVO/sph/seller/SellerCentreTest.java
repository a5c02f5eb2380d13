package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J37: the merchant's seller centre, and the deposit it holds for the goods on sale. */
public class SellerCentreTest extends AppTestCase {

    @Test
    public void theSellerCentreShowsTheShopAndItsDeposit() {
        App.startLoggedIn(Merchant.SHOP);
        Activity centre = Merchant.openLink("target=sellerInfoPage&type=1");
        assertEquals("MyShopAct", centre.getClass().getSimpleName());
        assertTrue(Merchant.texts(), Merchant.shows("设置在线回复时间"));
        Activity web = Merchant.click(R.id.ly_deposit);
        assertEquals("WebViewClientActivity", web.getClass().getSimpleName()); // paying in is an H5 page
        web.finish();
        App.settle();

        Activity deposit = Merchant.openLink("target=deposit");
        assertEquals("BailManagerActivity", deposit.getClass().getSimpleName());
        assertTrue(Merchant.texts(), Merchant.shows("实名认证保证金"));
        assertTrue(Merchant.texts(), Merchant.shows("经典翻盖手提包"));
    }
}
