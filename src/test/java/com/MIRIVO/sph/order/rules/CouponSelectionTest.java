/*
 * Builds a CouponListAdapter directly under Robolectric, with no activity or server, from two
 * coupons and, when asked, a Bonus for the coupon the order already uses. The tests then read the
 * adapter's selection, row count and row types, and click its no-coupon row by hand.
 */
package com.MIRIVO.sph.order.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.CouponListBeanV439;
import com.MIRIVO.sph.business.buy.order.bean.Bonus;
import com.MIRIVO.sph.business.order.submit.coupon2.CouponListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The coupon list of the order page (J8): the coupon the order already uses comes back selected
 * (matched by its id, as the server sends a new copy), and the "use no coupon" row drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CouponSelectionTest {

    /**
     * Every coupon gets the same pbizType of 2, so the coupons differ only in their id and amount.
     */
    private static CouponListBeanV439.Coupon coupon(String id, String money) {
        CouponListBeanV439.Coupon c = new CouponListBeanV439.Coupon();
        c.bonusId = id;
        c.bonusMoney = money;
        c.pbizType = 2;
        return c;
    }

    /**
     * The list always holds coupons 5001 (¥200) and 5002 (¥300); a null id means the order uses no
     * coupon. The adapter gets null as its first argument and 1 as its last.
     */
    private static CouponListAdapter listWithOrderUsing(String bonusId) {
        ArrayList<CouponListBeanV439.Coupon> coupons = new ArrayList<>(Arrays.asList(coupon("5001", "200"), coupon("5002", "300")));
        Bonus used = bonusId == null ? null : new Bonus(bonusId, "300", "", 0);
        return new CouponListAdapter(null, coupons, used, 1);
    }

    @Test
    public void theCouponTheOrderUsesIsSelectedAndTheNoCouponRowDropsIt() {
        // The Bonus is a separate object from coupon 5002, so this selection can only come from
        // matching the id.
        CouponListAdapter list = listWithOrderUsing("5002");
        assertEquals(1, list.getSelectedCoupons().size());
        assertEquals("5002", list.getSelectedCoupons().get(0).bonusId);

        // A bare View carrying the no-coupon row's id stands in for that row, so onClick tells the
        // row apart by its id alone.
        View noCouponRow = new View(RuntimeEnvironment.getApplication());
        noCouponRow.setId(R.id.fl_coupon_unused);
        list.onClick(noCouponRow);
        assertTrue(list.getSelectedCoupons().isEmpty());
        assertTrue(noCouponRow.isSelected());
    }

    @Test
    public void anOrderWithoutACouponStartsWithNoneSelectedAndOneRowMoreForNoCoupon() {
        CouponListAdapter list = listWithOrderUsing(null);
        assertTrue(list.getSelectedCoupons().isEmpty());
        // Three rows come from the two coupons plus the no-coupon row. The row at position 2,
        // after the coupons, has view type 1.
        assertEquals(3, list.getItemCount());
        assertEquals(1, list.getItemViewType(2));
    }
}
