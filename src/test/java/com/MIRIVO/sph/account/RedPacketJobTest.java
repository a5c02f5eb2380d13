/*
 * Opens the red packet screen from the My page of a logged-in buyer. It then checks, through the
 * texts on screen, that the platform red packet is listed and that no text mentions an expired
 * one.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J21: My red packets lists the buyer's unused red packets from the server. */
public class RedPacketJobTest extends AppTestCase {

    @Test
    public void theUnusedRedPacketsAreListed() {
        Account.startOnMyPage("13800000001");
        Activity packets = Account.tap("红包");
        assertEquals("MyRedPacketAct", packets.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("平台红包"));
        // contains inside noneMatch catches the expired label even when it is part of a longer
        // text.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().stream().noneMatch(t -> t.contains("过期红包")));
    }
}
