package com.garrolia.basekit.share.listener;

import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;

import java.io.Serializable;

/**
 * One share target: its button, the share itself and its channel (ShareInfoBean.CHANNEL_*; CHANNEL_NONE
 * shares without loading a picture). Serializable because ProcessShareActivity gets it in an intent.
 */
public interface IShareListener extends Serializable {
    CustomEventButtonBean getButtonInfo();

    /**
     * Implementations travel in an intent, so every field they hold must be Serializable too, or
     * passing them fails.
     */
    void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity);

    int getShareType();
}
