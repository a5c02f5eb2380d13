/*
 * Share button that sends the ShareInfoBean as a web page to a session chat through WxShareHelper
 * and then finishes the share activity.
 */
package com.garrolia.basekit.share.impl.WechatFriendImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.builder.WxShareHelper;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

public class FriendWebShareImpl implements IShareListener {
    private static final long serialVersionUID = 1840885410122503181L;


    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微信好友").setImageResId(R.drawable.weixin2friend);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        // Only the bean is passed; the helper gets no reference to the activity, which is finished
        // once the call returns.
        WxShareHelper.shareWebpageToSession(shareInfoBean);
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_WECHAT;
    }
}
