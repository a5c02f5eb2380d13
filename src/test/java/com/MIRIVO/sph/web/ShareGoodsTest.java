package com.MIRIVO.sph.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

/**
 * J42: a goods page shared from its share button: the sheet offers WeChat friends, Moments, Weibo and the poster;
 * the poster shows the goods and its QR code and is saved to the phone's album.
 */
public class ShareGoodsTest extends AppTestCase {

    @Test
    public void theGoodsPosterShowsTheGoodsAndIsSavedToThePhone() {
        Screens.startApp();
        Activity goods = Screens.swipeToAndTap("Orvane 自动机械腕表"); // the goods of the home feed's 本周上新 slot
        assertTrue(String.valueOf(goods), goods instanceof GoodsDetailActivity);
        // Each check passes all visible texts as its message, so a failure shows what the screen
        // held.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("95新")); // its condition

        Screens.tap(R.id.iv_share);
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("微信好友", "微信朋友圈", "微博", "分享海报")));
        Screens.tap("分享海报");
        App.settle(1500); // the sheet closes, then the poster opens and loads its pictures
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("Orvane", "自动机械腕表 40mm", "商品ID：2004", "95新")));

        Screens.tap("保存到手机");
        // The poster is saved in the public DCIM folder under the goods ID text it shows, plus
        // ".jpg".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "商品ID：2004.jpg");
        // File.length() is also 0 for a file that does not exist, so this checks both that the
        // file exists and that it has bytes.
        assertTrue(saved + " was not written", saved.length() > 0);
        assertEquals(goods, App.top()); // the poster closes
        assertFalse(Screens.shows("保存到手机"));
    }
}
