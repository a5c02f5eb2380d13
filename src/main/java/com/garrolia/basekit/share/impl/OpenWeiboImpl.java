/*
 * Button that only launches the installed app with package com.sina.weibo, without passing any of
 * the share content, and then closes the share activity.
 */
package com.garrolia.basekit.share.impl;

import android.content.Intent;

import com.garrolia.basekit.R;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.listener.IShareListener;

/**
 * 描述:打开微博
 */
public class OpenWeiboImpl implements IShareListener {



    @Override
    public CustomEventButtonBean getButtonInfo() {
        return new CustomEventButtonBean().setButtonName("微博").setImageResId(R.drawable.weibo_icon);
    }

    @Override
    public void startShare(ShareInfoBean shareInfoBean,WeiboBaseActivity weiboBaseActivity) {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry; then nothing is started and no message is shown, but the activity still
        // closes.
        Intent intent = weiboBaseActivity.getPackageManager().getLaunchIntentForPackage("com.sina.weibo");
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            weiboBaseActivity.startActivity(intent);
        }
        weiboBaseActivity.finish();
    }

    @Override
    public int getShareType() {
        return ShareInfoBean.CHANNEL_NONE;
    }
}
