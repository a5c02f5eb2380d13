package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

    @Test
    public void theLiveHomeListsTheRoomsAndOpensAnAnchorToFollow() {
        Screens.startLoggedIn("13800000028"); // a new account of its own: the server keeps follows for the run
        Activity home = Screens.tap("边看边买");
        assertTrue(home instanceof CommonActivity);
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
}
