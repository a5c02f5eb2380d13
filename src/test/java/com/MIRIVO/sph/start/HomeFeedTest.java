/*
 * Checks the home tab against the test server's content and its pull-to-refresh. Both tests begin
 * with startHome, which records consent, starts into MainActivity and closes the home popup that
 * would otherwise cover the texts read. The refresh test replays a finger drag through pullDown,
 * then looks the refresh layout up again.
 */
package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J3: the home tab shows the server's tabs (an H5 one too), banners, slots and goods feed; a pull-down reloads it. */
public class HomeFeedTest extends AppTestCase {

    static void startHome() {
        App.consentGiven();
        assertTrue(MainShellTest.startApp() instanceof MainActivity);
        App.tap(Screen.view(R.id.btn_close)); // the home popup
    }

    @Test
    public void theHomeTabShowsGoodsSlotsAndTheServersTabs() {
        startHome();
        List<String> texts = App.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("推荐", "新人专区", "本周上新", "珠宝")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Lumiere")));
        assertTrue(texts.toString(), texts.contains("¥12800")); // goods 2001's feed cell: its sale price

        App.tap("新人专区");
        String url = ((PullToRefreshWebView) Screen.view(R.id.ptr_web)).getRefreshableView().getUrl();
        assertTrue(url, url.endsWith("/AppViews/newUser.html"));
    }

    @Test
    public void pullingDownReloadsTheTopBarAndPagesAndEndsTheRefresh() {
        startHome();
        SmartRefreshLayout before = (SmartRefreshLayout) Screen.view(R.id.srl_root);
        pullDown(before);

        SmartRefreshLayout after = (SmartRefreshLayout) Screen.view(R.id.srl_root);
        // The reload replaces the layout, so the old reference must differ from the new one. A
        // None state then shows the refresh has ended rather than still running.
        assertNotSame(before, after);
        assertEquals(RefreshState.None, after.getState());
        assertTrue(App.visibleTexts().containsAll(Arrays.asList("推荐", "新人专区", "本周上新")));
    }

    /** The user's finger drags down the upper half of the view. */
    private static void pullDown(View view) {
        // The gesture starts at the view's horizontal centre, 10 px below its top, in window
        // coordinates, as the root view's dispatch expects.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are twenty moves, 16 ms and 15 px apart, making 300 px down in all. The up at 336
        // ms lands at that same 300 px.
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 15, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 336, MotionEvent.ACTION_UP, x, y + 300, 0));
        // This gives the reload a second to finish before the caller reads the layout.
        App.settle(1000);
    }
}
