package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.CommonActivity;
import com.MIRIVO.sph.business.live.ui.LiveAnchorActivity;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J28: the live home (from the home feed's live group) and an anchor's page. */
@Config(qualifiers = "w360dp-h1400dp")
public class LiveHomeTest extends AppTestCase {

    private static final String UNSUBSCRIBE_ASK = "取消订阅后，您将接收不到该场直播的开播提醒哦！";

    private static Activity openLiveHome() {
        Activity home = Screens.tap("边看边买");
        assertTrue(home instanceof CommonActivity);
        return home;
    }

    @Test
    public void theLiveHomeListsTheRoomsAndOpensAnAnchorToFollow() {
        Screens.startLoggedIn(Screens.BUYER);
        Activity home = openLiveHome();
        assertTrue(Screens.shows("中古包专场"));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Screens.scrollTo(list, "珠宝回放");
        assertTrue(Screens.shows("腕表鉴赏夜"));

        Activity anchor = Screens.tapIn(Screens.view(R.id.llAnchorList), "晴川主播小川");
        assertTrue(anchor instanceof LiveAnchorActivity);
        assertTrue(Screens.shows("每晚8点鉴宝直播"));

        Screens.click(R.id.tv_follow);
        assertEquals("晴川主播小川成功，下次开播将会提醒您", ShadowToast.getTextOfLatestToast());
        // unfollowing asks first
        Screens.pause();
        Screens.click(R.id.tv_follow);
        assertTrue(Screens.shows("晴川主播小川后，您将收不到主播的直播通知哦！"));
        Screens.click(R.id.btn_left);
        assertFalse(Screens.shows("晴川主播小川后，您将收不到主播的直播通知哦！"));
    }

    /**
     * Subscribing to a coming room asks a logged-out user to log in, and goes through once logged in; cancelling
     * it asks first.
     */
    @Test
    public void aSubscriptionWaitsForTheLoginAndItsCancellingAsksFirst() {
        Screens.startApp();
        Activity home = openLiveHome();
        Screens.scrollTo(home.findViewById(R.id.recyclerView), "腕表鉴赏夜");
        subscribeButtonOf("腕表鉴赏夜").performClick();
        Activity login = com.MIRIVO.sph.testing.App.settle();
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        Screens.logIn(Screens.BUYER);
        assertEquals("预约成功，直播开始时将会提醒您！", ShadowToast.getTextOfLatestToast());

        Screens.pause();
        subscribeButtonOf("腕表鉴赏夜").performClick();
        com.MIRIVO.sph.testing.App.settle();
        assertTrue(Screens.shows(UNSUBSCRIBE_ASK));
        Screens.click(R.id.btn_left);

        // cancelled: the next tap subscribes again without asking
        ShadowToast.reset();
        Screens.pause();
        subscribeButtonOf("腕表鉴赏夜").performClick();
        com.MIRIVO.sph.testing.App.settle();
        assertFalse(Screens.shows(UNSUBSCRIBE_ASK));
        assertEquals("预约成功，直播开始时将会提醒您！", ShadowToast.getTextOfLatestToast());
    }

    /** The subscribe button on the card of the coming room with this title. */
    private static View subscribeButtonOf(String title) {
        View row = Screens.find(title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tvLiveSubscribe);
    }
}
