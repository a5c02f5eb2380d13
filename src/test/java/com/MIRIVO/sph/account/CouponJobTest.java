/*
 * Logs in, opens the coupon screen from My page, enters a code in the redeem dialog and checks the
 * success toast and that a listed coupon text contains the expected name.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J20: redeem a coupon code on My coupons and see the coupon listed. */
public class CouponJobTest extends AppTestCase {

    @Test
    public void aRedeemedCodeIsListedUnderUnused() {
        Account.startOnMyPage("13800000021");
        Activity coupons = Account.tap("优惠券");
        assertEquals("MyCouponActV277", coupons.getClass().getSimpleName());

        App.tap(coupons.findViewById(R.id.exchange_coupon));
        // The dialog is the newest window, so it is taken from the end of the window list.
        View dialog = App.windows().get(App.windows().size() - 1);
        ((TextView) dialog.findViewById(R.id.et_coupon)).setText("NEW50");
        App.tap(dialog.findViewById(R.id.tv_apply));
        assertEquals("优惠码兑换成功", ShadowToast.getTextOfLatestToast());
        // A partial match is enough, so the listed text may hold more than the coupon name.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().stream().anyMatch(t -> t.contains("新人券")));
    }
}
