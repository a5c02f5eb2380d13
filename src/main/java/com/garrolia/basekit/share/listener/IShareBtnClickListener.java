/*
 * Told which share target's button was pressed, with its share info, or that sharing was
 * cancelled.
 */
package com.garrolia.basekit.share.listener;

import com.garrolia.basekit.share.bean.ShareInfoBean;

public interface IShareBtnClickListener {
    void onShareBtnOnClickListener(ShareInfoBean shareInfo, int shareType);

    void onShareCancelClick();
}
