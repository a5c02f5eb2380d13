/*
 * Poster button: it closes the share activity and signals, over an event bus, whichever code
 * builds the poster, sharing nothing itself.
 */
package com.garrolia.basekit.share.impl;

import androidx.lifecycle.LiveEventBus;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

/**
 * 描述:生成海报
 */
public class GeneratePosterImpl implements IShareListener {



    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("分享海报").setImageResId(R.drawable.ic_generate_poster);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        weiboBaseActivity.finish();
        // Posts null after 1000 ms on the channel named GeneratePosterImpl, the class's simple
        // name, which subscribers must use as their key.
        LiveEventBus.get().with(this.getClass().getSimpleName()).postDelay(null, 1000);
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_NONE;
    }
}
