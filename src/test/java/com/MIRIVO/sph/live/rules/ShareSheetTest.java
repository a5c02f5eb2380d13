/*
 * Shares a goods page through ShareLauncher from a fresh screen, captures the sheet's start intent
 * and builds the sheet from it, then reads the sheet's target labels in layout order or taps them.
 * The listener given to ShareLauncher appends each tap and each cancel to reported, so the tests
 * compare that list with the expected sequence of events.
 */
package com.MIRIVO.sph.live.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.share.activity.ShareActivity;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.builder.ShareLauncher;
import com.garrolia.basekit.share.listener.IShareBtnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J42: the share sheet offers the targets its share type names (0 all three, 1 WeChat friends and Moments, 2 Weibo,
 * 3 friends, 4 Moments; another type opens nothing), a tapped target is reported with its kind, and cancelling
 * closes the sheet and is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = XsBaseApplication.class)
public class ShareSheetTest extends com.MIRIVO.sph.testing.AppTestCase {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in each test.
     */
    private final List<String> reported = new ArrayList<>();


    /** Shares a goods page with this type from a screen; returns the sheet it opens, or null. */
    private ShareActivity share(int type) {
        // A new launching screen for each call keeps successive shares in one test apart.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareInfoBean info = new ShareInfoBean();
        info.setTitle("Lumiere 经典翻盖手提包");
        info.setLinkUrl("https://h5.example/goods/2001");
        info.setType(type);
        ShareLauncher.share(info, from, new IShareBtnClickListener() {
            @Override
            public void onShareBtnOnClickListener(ShareInfoBean shareInfo, int shareType) {
                reported.add("tap " + shareType);
            }

            @Override
            public void onShareCancelClick() {
                reported.add("cancel");
            }
        });
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // the start its own share made. With type 5 nothing was started and null comes back.
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return sheet == null ? null : Robolectric.buildActivity(ShareActivity.class, sheet).setup().get();
    }

    private static List<String> targets(ShareActivity sheet) {
        List<String> names = new ArrayList<>();
        collect(sheet.findViewById(R.id.share_layout), names);
        return names;
    }

    /**
     * Walks depth-first in child order, so labels come out as laid out; each TextView adds its
     * text and other leaf views add nothing.
     */
    private static void collect(View view, List<String> names) {
        if (view instanceof TextView) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    @Test
    public void theShareTypeNamesTheTargets() {
        assertEquals(Arrays.asList("微信好友", "微信朋友圈", "微博"), targets(share(0)));
        assertEquals(Arrays.asList("微信好友", "微信朋友圈"), targets(share(1)));
        assertEquals(Arrays.asList("微博"), targets(share(2)));
        assertEquals(Arrays.asList("微信好友"), targets(share(3)));
        assertEquals(Arrays.asList("微信朋友圈"), targets(share(4)));
        assertNull(share(5));
    }

    @Test
    public void aTappedTargetIsReportedAndCancellingClosesTheSheet() {
        ShareActivity sheet = share(2);
        View weibo = sheet.findViewById(R.id.share_layout);
        // With type 2 the sheet holds a single target, so child 0 is that one, and its tap reports
        // the kind 2.
        App.tap(((ViewGroup) weibo).getChildAt(0));
        assertEquals(Arrays.asList("tap 2"), reported);

        App.tap(sheet.findViewById(R.id.cancel_btn));
        // Runs the main looper for a second so the cancel's work finishes before the list and the
        // finishing state are checked.
        App.settle(1000);
        assertEquals(Arrays.asList("tap 2", "cancel"), reported);
        assertTrue(sheet.isFinishing());
    }
}
