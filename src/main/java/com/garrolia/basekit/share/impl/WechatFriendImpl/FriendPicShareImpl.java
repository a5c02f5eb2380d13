/*
 * Share button labelled for friends that sends the ShareInfoBean as an image to a session chat
 * through WxShareHelper, then finishes the share activity.
 */
package com.garrolia.basekit.share.impl.WechatFriendImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.builder.WxShareHelper;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

public class FriendPicShareImpl implements IShareListener {
    private static final long serialVersionUID = 4267933708457335802L;


    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微信好友").setImageResId(R.drawable.weixin2friend);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        WxShareHelper.shareImageToSession(shareInfoBean);
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        // CHANNEL_WECHAT is 0, the same code returned by FriendWebShareImpl and
        // MiniProgramShareImpl, which show the same label and icon.
        return ShareInfoBean.CHANNEL_WECHAT;
    }
}
