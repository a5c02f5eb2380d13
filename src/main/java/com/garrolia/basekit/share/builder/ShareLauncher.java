/*
 * Maps a share type number to a set of platform listeners and opens the share screen through
 * ShareBuilder. Types 0 to 4 each build a fresh ShareBuilder with the same share info and click
 * listener. They differ only in which of the friend, circles and Weibo implementations they add.
 * Any other type matches no case, and nothing is shown. A static field holds the title of the
 * latest share.
 */
package com.garrolia.basekit.share.builder;

import android.app.Activity;

import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.impl.WechatCirclesImpl.CirclesWebShareImpl;
import com.garrolia.basekit.share.impl.WechatFriendImpl.FriendWebShareImpl;
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl;
import com.garrolia.basekit.share.listener.IShareBtnClickListener;

public class ShareLauncher {
    /**
     * Overwritten on every ShareBuilder.setShareInfo call, so it holds the most recent share's
     * title.
     */
    private static String title;

    public static void setTitle(String title) {
        ShareLauncher.title = title;
    }

    /**
     * 分享
     *
     * @param shareInfoBean 分享所需的参数
     * @param activity      上下文
     * @param listener      点击接口
     */
    public static void share(ShareInfoBean shareInfoBean, Activity activity, IShareBtnClickListener listener) {
        // Listeners added per type: 0 adds friend, circles and Weibo; 1 adds friend and circles; 2
        // adds Weibo; 3 adds friend; 4 adds circles. For example, type 1 opens a share screen with
        // two listeners. Each builder is started immediately, so it becomes ShareBuilder.instance.
        switch (shareInfoBean.getType()) {
            case 0:
                new ShareBuilder()
                        .setShareInfo(shareInfoBean)
                        .addListener(new FriendWebShareImpl())
                        .addListener(new CirclesWebShareImpl())
                        .addListener(new WeiboShareImpl())
                        .setClickListener(listener)
                        .startShareActivity(activity);
                break;
            case 1:
                new ShareBuilder()
                        .setShareInfo(shareInfoBean)
                        .addListener(new FriendWebShareImpl())
                        .addListener(new CirclesWebShareImpl())
                        .setClickListener(listener)
                        .startShareActivity(activity);
                break;
            // The cases are not in numeric order; case 3 comes before case 2 with no effect on the
            // result.
            case 3:
                new ShareBuilder()
                        .setShareInfo(shareInfoBean)
                        .addListener(new FriendWebShareImpl())
                        .setClickListener(listener)
                        .startShareActivity(activity);
                break;
            case 2:
                new ShareBuilder()
                        .setShareInfo(shareInfoBean)
                        .addListener(new WeiboShareImpl())
                        .setClickListener(listener)
                        .startShareActivity(activity);
                break;
            case 4:
                new ShareBuilder()
                        .setShareInfo(shareInfoBean)
                        .addListener(new CirclesWebShareImpl())
                        .setClickListener(listener)
                        .startShareActivity(activity);
                break;
        }
    }

}
