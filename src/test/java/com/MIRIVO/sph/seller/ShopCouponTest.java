/*
 * Drives the coupon release form end to end as the shop seller. It goes from the seller centre to
 * the coupon list, then to the release screen, where it picks a brand and a category, fills in the
 * amount, count, minimum spend and valid days, and submits. Submitting must toast 提交成功 and land
 * back on the same list, which then shows the new coupon.
 */
package com.MIRIVO.sph.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.sell.Seller;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J38: from the seller centre, the merchant creates a shop coupon for a brand and a category and finds it among the shop's coupons. */
public class ShopCouponTest extends AppTestCase {

    @Test
    public void aNewShopCouponIsListed() {
        App.startLoggedIn(Seller.SHOP);
        Seller.openSellerCentre();
        Activity manage = Seller.tap("优惠券管理");
        assertEquals("CouponManageAct", manage.getClass().getSimpleName());
        Activity release = Seller.tap(R.id.ll_release);
        assertEquals("ReleaseShopCouponAct", release.getClass().getSimpleName());

        Seller.tap(R.id.tv_shop_coupon_release_brand_content);
        Seller.tap("Aurelio");
        Seller.tap(R.id.tv_shop_coupon_release_cate_content);
        Seller.tap("服饰");
        // Once the category is picked, the form shows 服饰专用, the same text the list is checked for
        // at the end.
        assertTrue(Seller.texts(), Seller.shows("服饰专用"));
        Seller.type(R.id.edit_shop_coupon_release_money, "150");
        Seller.type(R.id.edit_shop_coupon_release_num_content, "20");
        Seller.type(R.id.edit_shop_coupon_release_min_amount_content, "3000");
        Seller.type(R.id.edit_shop_coupon_release_valid_days_content, "10");
        Seller.tap(R.id.iv_shop_coupon_release_valid_days_radio);
        Activity back = Seller.tap(R.id.btn_shop_coupon_release_now);
        assertEquals(Seller.texts(), "提交成功", ShadowToast.getTextOfLatestToast());

        // Equality proves the submit finished back onto the list activity opened earlier, not a
        // fresh one.
        assertEquals(manage, back);
        assertTrue(Seller.texts(), Seller.shows("服饰专用") && Seller.shows("有效天数10天"));
    }
}
