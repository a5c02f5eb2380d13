/*
 * Button that launches the installed app with package com.tencent.mm, ignoring the share content,
 * and closes the share activity either way; unlike OpenWeiboImpl it shows a toast when the app is
 * missing.
 */
package com.garrolia.basekit.share.impl;

import android.content.Intent;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;
import com.garrolia.basekit.utils.ToastUtils;

/**
 * 描述:打开微信朋友圈
 */
public class OpenWxCircleImpl implements IShareListener {



    @Override
    public CustomEventButtonBean getButtonInfo() {
        CustomEventButtonBean customEventButtonBean = new CustomEventButtonBean();
        customEventButtonBean.setButtonName("微信朋友圈");
        customEventButtonBean.setImageResId(R.drawable.weixin2friendcircle);
        return customEventButtonBean;
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean,WeiboBaseActivity weiboBaseActivity) {
        Intent intent = weiboBaseActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task instead of on top of
            // this activity, which is finished right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            weiboBaseActivity.startActivity(intent);
        } else {
            ToastUtils.showToast("没有安装微信");
        }
        // Runs in both branches, so a missing app still dismisses the share screen.
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_NONE;
    }
}
