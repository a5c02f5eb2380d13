package com.garrolia.basekit.share.impl.WeiboImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.builder.WeiboShareHelper;
import com.garrolia.basekit.share.listener.IShareListener;

/**
 * Shares to Weibo. Without a stored token it signs in first; WeiboBaseActivity.onSuccess then
 * resumes the share. The activity closes on the Weibo share result.
 */
public class WeiboShareImpl implements IShareListener {

    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微博").setImageResId(R.drawable.weibo_icon);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        // Unauthorized users go through sign-in first. The share itself starts only after
        // WeiboBaseActivity.onSuccess.
        if (WeiboShareHelper.isAuthorized()) {
            WeiboShareHelper.shareToWeibo(shareInfoBean, weiboBaseActivity.weiboShareHandler);
        } else {
            weiboBaseActivity.authorizeSso();
        }
    }

    @Override
    public int getShareType() {
        // The channel decides, via IShareListener's rule, whether a picture is loaded before
        // sharing.
        return ShareInfoBean.CHANNEL_WEIBO;
    }
}
