// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): the answer of a share to Weibo.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
