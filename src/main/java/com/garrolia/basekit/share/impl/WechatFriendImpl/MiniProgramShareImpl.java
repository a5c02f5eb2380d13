/*
 * Share button that sends the ShareInfoBean as a mini program card through WxMiniProgramShare,
 * then finishes the share activity; its label, icon and CHANNEL_WECHAT code match the friend share
 * buttons.
 */
package com.garrolia.basekit.share.impl.WechatFriendImpl;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.builder.WxMiniProgramShare;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

/**
 * 描述:小程序分享
 */
public class MiniProgramShareImpl implements IShareListener {
    private static final long serialVersionUID = 3431981320701592873L;

    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微信好友").setImageResId(R.drawable.weixin2friend);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        // The bean's mini program fields, miniOriginalId and path, are not read here; whatever the
        // helper needs must be set before this runs.
        WxMiniProgramShare.shareMiniProgram(shareInfoBean);
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_WECHAT;
    }
}
