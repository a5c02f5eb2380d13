/*
 * Base for share screens that use the Weibo SDK; it holds the share handler, the SSO handler and
 * the share info that subclasses fill in. authorizeSso starts an SSO login with this activity as
 * the listener. A valid token is saved, and the pending shareInfo is then shared through
 * WeiboShareHelper. A successful share sends the share-success broadcast, share cancel and failure
 * do nothing, and an auth failure shows a toast.
 */
package com.garrolia.basekit.share.activity;

import android.content.Intent;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.base.BaseActivity;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.builder.WeiboShareHelper;
import com.garrolia.basekit.utils.ToastUtils;

public abstract class WeiboBaseActivity extends BaseActivity implements WbShareCallback, WbAuthListener {
    public WbShareHandler weiboShareHandler;
    protected SsoHandler ssoHandler;
    protected ShareInfoBean shareInfo;

    public void authorizeSso() {
        ssoHandler = new SsoHandler(this);
        // The result arrives through onSuccess, onFailure or cancel, and only after the subclass
        // passes onActivityResult on to ssoHandler, as ShareActivity does.
        ssoHandler.authorize(this);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onFailure(WbConnectErrorMessage message) {
        ToastUtils.showToast(String.format("授权失败%s", message.getErrorMessage()));
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // A token whose session is not valid is ignored without any message.
        if (token.isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(XsBaseApplication.getInstance(), token);
            WeiboShareHelper.shareToWeibo(shareInfo, weiboShareHandler);
        }
    }

    @Override
    public void onWbShareCancel() {

    }

    @Override
    public void onWbShareFail() {

    }

    @Override
    public void onWbShareSuccess() {
        // This is the action ShareActivity registers for, so its sheet closes after a successful
        // share.
        sendBroadcast(new Intent("com.MIRIVO.sph.action_share_suc"));
    }
}
