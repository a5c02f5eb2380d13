package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J38: the merchant creates a shop coupon for a brand and a category and finds it among the shop's coupons. */
public class ShopCouponTest extends AppTestCase {

    @Test
    public void aNewShopCouponIsListed() {
        App.startLoggedIn(Merchant.SHOP);
        Activity manage = Merchant.openLink("target=myCouponManage");
        assertEquals("CouponManageAct", manage.getClass().getSimpleName());
        Activity release = Merchant.click(R.id.ll_release);
        assertEquals("ReleaseShopCouponAct", release.getClass().getSimpleName());

        Merchant.click(R.id.tv_shop_coupon_release_brand_content);
        Merchant.pick(release, "Aurelio");
        Merchant.click(R.id.tv_shop_coupon_release_cate_content);
        Merchant.pick(release, "服饰");
        assertTrue(Merchant.texts(), Merchant.shows("服饰专用"));
        Merchant.type(R.id.edit_shop_coupon_release_money, "150");
        Merchant.type(R.id.edit_shop_coupon_release_num_content, "20");
        Merchant.type(R.id.edit_shop_coupon_release_min_amount_content, "3000");
        Merchant.type(R.id.edit_shop_coupon_release_valid_days_content, "10");
        Merchant.click(R.id.iv_shop_coupon_release_valid_days_radio);
        Activity back = Merchant.click(R.id.btn_shop_coupon_release_now);
        assertEquals(Merchant.texts(), "提交成功", Merchant.toast());

        assertEquals("CouponManageAct", back.getClass().getSimpleName());
        assertTrue(Merchant.texts(), Merchant.shows("服饰专用"));
        assertTrue(Merchant.texts(), Merchant.shows("有效天数10天"));
    }
}
