package com.MIRIVO.sph.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.GoodsDetailActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.share.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * J42: a goods page shared from its share button. The sheet offers WeChat friends, Moments and Weibo; on this phone
 * neither app is installed: Weibo's sign-in fails and the sheet stays, WeChat friends says so and the sheet closes.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class ShareGoodsTest extends AppTestCase {

    @Test
    public void aGoodsPageIsSharedThroughTheSheetsTargets() {
        Screens.startApp();
        Activity goods = Screens.tap("Lumiere 链条单肩包 米白");
        assertTrue(String.valueOf(goods), goods instanceof GoodsDetailActivity);

        Activity sheet = Screens.click(R.id.iv_share);
        assertTrue(String.valueOf(sheet), sheet instanceof ShareActivity);
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(Arrays.asList("微信好友", "微信朋友圈", "微博")));

        Screens.tap("微博");
        assertEquals("授权失败Weibo is not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isFinishing());

        Screens.tap("微信好友");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(goods, App.top());
    }
}
