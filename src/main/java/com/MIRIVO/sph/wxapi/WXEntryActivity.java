package com.MIRIVO.sph.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveEventBus;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.utils.PrefsStore;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's callback screen: the WeChat app opens <applicationId>.wxapi.WXEntryActivity with the
 * answer to a request. A granted sign-in (bind WeChat on the profile page) keeps the code and
 * openId for /user/bind/wx and posts "com.MIRIVO.sph.action_wechat_login_succ"; a sent share
 * broadcasts "com.MIRIVO.sph.action_share_suc". No window of its own: it closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so a later getIntent() returns the answer WeChat just delivered, not the one that
        // first opened this page.
        setIntent(intent);
        handleWxIntent(intent);
    }

    private void handleWxIntent(Intent intent) {
        // An intent the SDK can't read (not from WeChat) gets no callback, so the page closes here.
        if (!XsBaseApplication.getInstance().getWxApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not acted on; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied answer stores nothing and sends nothing; the page only closes.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                // This cast holds because only a sign-in answer has type COMMAND_SENDAUTH.
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                // Stored before the event is posted, so a listener reading the prefs finds the new
                // code and openId.
                PrefsStore.setWxToken(authResp.code);
                PrefsStore.setWxOpenid(authResp.openId);
                LiveEventBus.get().with("com.MIRIVO.sph.action_wechat_login_succ").post(authResp.code);
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                sendBroadcast(new Intent("com.MIRIVO.sph.action_share_suc"));
            }
        }
        // Every answer closes the page, because it has no window to show.
        finish();
    }
}
