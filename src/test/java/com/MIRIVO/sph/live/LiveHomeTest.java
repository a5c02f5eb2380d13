package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.CommonActivity;
import com.MIRIVO.sph.business.live.ui.LiveAnchorActivity;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J28: the live home (from the home feed's live group) and an anchor's page, whose anchor the viewer follows. */
public class LiveHomeTest extends AppTestCase {

    @Test
    public void theLiveHomeListsTheRoomsAndOpensAnAnchorToFollow() {
        Screens.startLoggedIn("13800000028"); // a new account of its own: the server keeps follows for the run
        Activity home = Screens.swipeToAndTap("边看边买");
        assertTrue(String.valueOf(home), home instanceof CommonActivity);
        assertTrue(Screens.shows("中古包专场"));

        Screens.swipeTo(R.id.llAnchorList);
        // Waits after the swipe, since a tap within 600 ms of the last one is ignored.
        Screens.pause();
        Activity anchor = Screens.tapIn(Screens.view(R.id.llAnchorList), "晴川主播小川");
        assertTrue(String.valueOf(anchor), anchor instanceof LiveAnchorActivity);
        assertTrue(Screens.shows("每晚8点鉴宝直播"));

        // the follow button shows the code's own (empty) words, as a coloured shape
        Screens.pause();
        Screens.tap(R.id.tv_follow);
        // The toast is the anchor's name followed by the follow message.
        assertEquals("晴川主播小川成功，下次开播将会提醒您", ShadowToast.getTextOfLatestToast());
        // unfollowing asks first (its buttons, too, show the code's own empty words); the left one unfollows
        Screens.pause();
        Screens.tap(R.id.tv_follow);
        // The confirmation starts with the anchor's name; seeing it means unfollowing asked first.
        assertTrue(Screens.shows("晴川主播小川后，您将收不到主播的直播通知哦！"));
        Screens.pause();
        Screens.tap(R.id.btn_left);
        // Once the left button is tapped, the confirmation is gone.
        assertFalse(Screens.shows("晴川主播小川后，您将收不到主播的直播通知哦！"));
    }
}
