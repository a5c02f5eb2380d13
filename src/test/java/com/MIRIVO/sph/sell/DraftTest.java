package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J31: a half-done publish is kept as a draft; reopened from the drafts, the form is filled as it was left. */
public class DraftTest extends AppTestCase {

    @Test
    public void aReopenedDraftRestoresTheForm() {
        App.startLoggedIn(Seller.SHOP);
        Activity form = Seller.openLink("target=selfPublishPage");
        // Seller.tap returns the top activity; if it is still the form, the picker has not opened
        // yet.
        if (Seller.tap(R.id.rl_ship_item_goods_info_main_category) == form) {
            Seller.tap(R.id.rl_ship_item_goods_info_main_category); // the first tap only loads the categories
        }
        Seller.tap("腕表");
        Seller.tap("机械表");
        Seller.tap(R.id.rl_ship_item_goods_info_main_brand);
        Seller.tap("Orvane");
        Seller.tap(R.id.rl_ship_item_goods_info_main_condition);
        // The condition page answers with code 2 and the name to show.
        Seller.answerRnPage(form, new Intent().putExtra("code", "2").putExtra("nameNew", "几乎全新"));

        form.onBackPressed(); // the back key: keep it as a draft?
        App.settle();
        Seller.tap("保存");
        assertEquals("已保存至草稿", ShadowToast.getTextOfLatestToast());

        Activity drafts = Seller.openLink("target=draftListPage"); // My page's 草稿箱
        assertEquals("GoodsDraftListAct", drafts.getClass().getSimpleName());
        longPress(App.scrollTo(Screen.find("没有更多数据了"))); // the list's last line is no draft: deleting it deletes nothing
        Seller.tap("删除");
        // Both drafts are listed: the one just saved and another already on the account.
        assertTrue(Seller.texts(), Seller.shows("Orvane 机械表") && Seller.shows("未填完的腕表"));
        Activity reopened = Seller.tap("Orvane 机械表");
        assertEquals("ShipSelfHelpActivity", reopened.getClass().getSimpleName());
        // The form shows the brand's full name, Orvane奥尔凡, where the draft list shows Orvane.
        assertTrue(Seller.texts(), Seller.shows("机械表") && Seller.shows("Orvane奥尔凡") && Seller.shows("几乎全新"));
    }

    /** The user's finger rests on the view until it counts as a long press. */
    private static void longPress(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // Dispatched from the root so the touch is routed to the view the way a finger's would be.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held for 1000ms, longer than the long-press timeout.
        App.settle(1000);
        // The same down time ties the UP to the gesture the DOWN began.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        App.settle();
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyFirst() {
        App.startLoggedIn("13800000061"); // a new user, not verified by name
        Seller.openLink("target=selfPublishPage");
        assertTrue(Seller.texts(), Seller.shows("您还未实名认证，无法自助出售商品，快快去认证吧！"));
        assertEquals("AuthActivity", Seller.tap("去认证").getClass().getSimpleName());
    }
}
