/*
 * Hosts a PayWayListView in a bare Robolectric activity and feeds it two rows, a WeChat row and an
 * instalment row, with an order amount. The test then reads the instalment row's plan views. It
 * checks the amount and fee per period for each plan, which plan is picked by default and after a
 * tap, and that the row turns off below 1 yuan. The item-click listener records each reported row
 * as name/code in clicks.
 */
package com.MIRIVO.sph.buy.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.bean.PayWayBean;
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayItemView;
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayListView;
import com.MIRIVO.sph.testing.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cashier desk's pay way list (J10): the instalment (HBFQ) row works out each plan's amount
 * and fee per period from the order amount, is off for amounts under 1 yuan, and reports the
 * plan chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CashierInstalmentTest {
    /**
     * Rebuilt before each test by showList, so no state carries between tests.
     */
    private PayWayListView list;
    /**
     * Each entry is "name/code" of a row the list reported as clicked, in order.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void showList() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.create().get();
        // Set before the list is built, so the views it inflates get an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        list = new PayWayListView(activity, null);
        activity.setContentView(list);
        // Making the activity visible lets the RecyclerView lay out its rows, which row(position)
        // reads as children.
        controller.start().resume().visible();
        list.setOnItemClick((item, name, code, payUrl) -> clicks.add(name + "/" + code));
    }

    /**
     * needFee is the order amount that the plan figures are worked from, for example 1200 gives
     * 400 + 9.20 for 3 periods.
     */
    private void show(double needFee) {
        list.setData(Arrays.asList(
                new PayWayBean("1013", "微信", "", null, null, null),
                new PayWayBean("1201", "花呗分期", "", "最低支付1元起", null, null)), "", needFee);
        // Idling the main looper lets the adapter bind both rows before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PayWayItemView row(int position) {
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.pay_way_list_rv);
        // getChildAt counts only laid-out children; both rows fit on screen, so child index equals
        // data position.
        return rv.getChildAt(position).findViewById(R.id.pay_way_item_view);
    }

    private static String text(View plan, int id) {
        return ((TextView) plan.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPlanAddsItsFeeRateSpreadOverItsMonths() {
        show(1200.0);
        PayWayItemView hbfq = row(1);
        View plan3 = hbfq.findViewById(R.id.hbfq3Item);
        View plan12 = hbfq.findViewById(R.id.hbfq12Item);
        // 1200 / 3 = 400, fee 1200 * 2.3% / 3 = 9.20 per period
        assertEquals("409.20 x 3期", text(plan3, R.id.tv_installment));
        assertEquals("手续费 ¥9.20/期", text(plan3, R.id.tv_hand_fee));
        // 1200 / 6 = 200, fee 1200 * 4.5% / 6 = 9.00
        assertEquals("209.00 x 6期", text(hbfq.findViewById(R.id.hbfq6Item), R.id.tv_installment));
        // 1200 / 12 = 100, fee 1200 * 7.5% / 12 = 7.50
        assertEquals("107.50 x 12期", text(plan12, R.id.tv_installment));
        assertEquals("手续费 ¥7.50/期", text(plan12, R.id.tv_hand_fee));
        // At 1200 the row is enabled; the 1-yuan floor applies only below that.
        assertTrue(hbfq.isEnabled());
    }

    @Test
    public void choosingTheInstalmentRowPicksThreeMonthsUntilAnotherPlanIsTapped() {
        show(1200.0);
        // One tap reports the row once, with its name and code 1201, and picks the 3-month plan by
        // default.
        App.tap(row(1));
        assertEquals(Arrays.asList("花呗分期/1201"), clicks);
        PayWayItemView hbfq = row(1);
        assertEquals("3", hbfq.getHbfqMonth());

        // scrollTo first brings the 12-month plan into view so the tap reaches it.
        App.tap(App.scrollTo(hbfq.findViewById(R.id.hbfq12Item)));
        assertEquals("12", hbfq.getHbfqMonth());
        // Only one plan stays selected: choosing 12 clears the 3-month plan.
        assertFalse(hbfq.findViewById(R.id.hbfq3Item).isSelected());
    }

    @Test
    public void anAmountUnderOneYuanTurnsTheInstalmentRowOff() {
        // 0.5 is under the 1-yuan floor: the instalment row is disabled and has no plan views,
        // while the WeChat row stays enabled.
        show(0.5);
        PayWayItemView hbfq = row(1);
        assertFalse(hbfq.isEnabled());
        assertNull(hbfq.findViewById(R.id.hbfq3Item));
        assertTrue(row(0).isEnabled());
    }
}
