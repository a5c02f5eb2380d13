/*
 * Share button that sends the ShareInfoBean as an image to the timeline through WxShareHelper,
 * then closes the share activity; it reports CHANNEL_CIRCLE.
 */
package com.garrolia.basekit.share.impl.WechatCirclesImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.builder.WxShareHelper;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

public class CirclesPicShareImpl implements IShareListener {
    private static final long serialVersionUID = 4267933708457335802L;


    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean()
                .setButtonName("微信朋友圈")
                .setImageResId(R.drawable.weixin2friendcircle);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {

        // The bean is passed as is; this class reads and checks none of its fields, so any
        // required content must be set by the caller.
        WxShareHelper.shareImageToTimeline(shareInfoBean);
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_CIRCLE;
    }
}
