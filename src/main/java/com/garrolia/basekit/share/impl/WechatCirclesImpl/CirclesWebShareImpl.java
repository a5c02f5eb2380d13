/*
 * Share button that sends the ShareInfoBean as a web page to the timeline through WxShareHelper
 * and then closes the share activity; it has the same label and icon as CirclesPicShareImpl.
 */
package com.garrolia.basekit.share.impl.WechatCirclesImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.builder.WxShareHelper;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

public class CirclesWebShareImpl implements IShareListener {
    private static final long serialVersionUID = 1840885410122503181L;


    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微信朋友圈").setImageResId(R.drawable.weixin2friendcircle);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        WxShareHelper.shareWebpageToTimeline(shareInfoBean);
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        // CHANNEL_CIRCLE puts it in the same channel as the image variant, so both report 1.
        return ShareInfoBean.CHANNEL_CIRCLE;
    }
}
