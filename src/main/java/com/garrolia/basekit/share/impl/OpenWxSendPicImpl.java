/*
 * Button that launches the app with package com.tencent.mm and closes the share activity; it
 * passes no picture or other share content to the launched app.
 */
package com.garrolia.basekit.share.impl;

import android.content.Intent;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

public class OpenWxSendPicImpl implements IShareListener {


    @Override
    public CustomEventButtonBean getButtonInfo() {
        CustomEventButtonBean customEventButtonBean = new CustomEventButtonBean();
        customEventButtonBean.setButtonName("微信");
        customEventButtonBean.setImageResId(R.drawable.weixin2friend);
        return customEventButtonBean;
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean, WeiboBaseActivity weiboBaseActivity) {
        // Same launch as OpenWxCircleImpl, but when the intent is null it closes silently with no
        // toast.
        Intent intent = weiboBaseActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            weiboBaseActivity.startActivity(intent);
        }
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        // Returns CHANNEL_NONE rather than CHANNEL_WECHAT, although it opens the same app as the
        // friend share listeners.
        return ShareInfoBean.CHANNEL_NONE;
    }
}
