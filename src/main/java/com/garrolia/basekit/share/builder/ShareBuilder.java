/*
 * Collects share content, platform listeners and a button click listener, then stores itself in
 * the static instance field before opening either ShareActivity or ShareDialog. Only the builder
 * that started most recently stays in that field; an earlier one is replaced and a debug line is
 * logged. Both start methods return without opening anything when no listener has been added.
 * Setters return the builder so ShareLauncher can chain them.
 */
package com.garrolia.basekit.share.builder;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.garrolia.basekit.share.activity.ShareActivity;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.dialog.ShareDialog;
import com.garrolia.basekit.share.listener.IShareBtnClickListener;
import com.garrolia.basekit.share.listener.IShareListener;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.LogUtils;

import java.util.ArrayList;

public class ShareBuilder {
    public static ShareBuilder instance;
    public ShareInfoBean shareInfo;
    public IShareBtnClickListener clickListener;
    /**
     * Initial capacity 3 matches the largest listener count ShareLauncher adds, which is friend,
     * circles and Weibo for type 0.
     */
    public ArrayList<IShareListener> listeners = new ArrayList<>(3);

    public ShareBuilder() {
    }

    public ShareBuilder addListener(IShareListener iShareListener) {
        listeners.add(iShareListener);

        return this;
    }

    public ShareBuilder setShareInfo(ShareInfoBean shareInfo) {
        // Also records the title in ShareLauncher's static field; a null shareInfo throws here
        // before anything is stored.
        ShareLauncher.setTitle(shareInfo.getTitle());
        this.shareInfo = shareInfo;
        return this;
    }

    public void startShareActivity(Activity activity) {
        if (AppUtils.isCollectionEmpty(listeners)) {
            LogUtils.logDebug("ShareBuilder","必须有接口实现哦~");
            return;
        }

        if(instance != null){
            LogUtils.logDebug("ShareBuilder","INSTANCE 不为空");
        }
        // The field is set before ShareActivity.start, so it already holds this builder when the
        // activity is launched.
        instance = null;
        instance = this;
        ShareActivity.start(activity);
    }

    public void showShareDialog(FragmentManager fragmentManager) {
        if (AppUtils.isCollectionEmpty(listeners)) {
            LogUtils.logDebug("ShareBuilder","必须有接口实现哦~");
            return;
        }

        if(instance != null){
            LogUtils.logDebug("ShareBuilder","INSTANCE 不为空");
        }
        // As in startShareActivity, this builder replaces any earlier one before the dialog is
        // created and shown.
        instance = null;
        instance = this;
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.showDialog(fragmentManager);
    }

    public ShareBuilder setClickListener(IShareBtnClickListener shareBtnClickListener) {
        this.clickListener = shareBtnClickListener;
        return this;
    }
}
