/*
 * Runs one share as a short-lived activity. start passes a serialized IShareListener;
 * setContentView registers a cancel receiver, takes shareInfo from the ShareBuilder.instance
 * singleton and calls init. init watches a cancel event and prepares the Weibo handler for Weibo
 * shares. It then either shares at once for CHANNEL_NONE or goes through startShareFlow, which
 * loads a bitmap into shareInfo before calling startShare. Weibo results arrive through
 * onActivityResult or onNewIntent, cancel and each Weibo outcome close the activity without
 * animation, and onDestroy unregisters the receiver and clears ShareBuilder.instance, so each
 * share needs a fresh builder.
 */
package com.garrolia.basekit.share.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer

import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.share.WbShareHandler
import com.mitevia.xsutil.showToast
import com.garrolia.basekit.R
import com.garrolia.basekit.share.bean.ShareInfoBean
import com.garrolia.basekit.share.builder.ShareBuilder
import com.garrolia.basekit.share.impl.WechatFriendImpl.MiniProgramShareImpl
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl
import com.garrolia.basekit.share.listener.IShareListener
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ViewUtils
import com.garrolia.basekit.utils.image.ImageLoader

/**
 * 说明 ：处理分享的
 */
class ProcessShareActivity : WeiboBaseActivity() {

    /**
     * Set once the Weibo handler is created and registered, so a repeated init does not register
     * it a second time.
     */
    private var wbRegistered = false
    /**
     * Guards init so the event observer and share start run once per activity instance.
     */
    private var initialized = false

    /**
     * Closes the activity when a broadcast matching the filter registered in setContentView
     * arrives; onDestroy unregisters it, so the two calls must stay paired.
     */
    private val shareCancelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finishActivity(this@ProcessShareActivity)
        }
    }

    /**
     * 结束：不带动画
     */
    private fun finishAndFade() {
        finish()
        // Zero for both animations, called right after finish, suppresses the exit transition for
        // that finish.
        overridePendingTransition(0, 0)
    }

    /**
     * 开始分享流程
     */
    private fun startShareFlow(shareListener: IShareListener) {
        // A Weibo share with a blank picture URL starts at once without a loading dialog; every
        // other case loads a bitmap first.
        if (AppUtils.isBlank(shareInfo.getPicUrl()) && shareListener is WeiboShareImpl) {
            shareListener.startShare(shareInfo, this)
        } else {
            // The dialog is dismissed in both callbacks below, each time after startShare has run.
            ViewUtils.showLoadingCancelable(this, true)
            // 这里优先取大图分享的图片
            val picUrl =  if (shareListener is MiniProgramShareImpl && !TextUtils.isEmpty(shareInfo.bigPicUrl)) shareInfo.bigPicUrl else shareInfo.picUrl
            ImageLoader.loadBitmapWithCallback(picUrl, object : ImageLoader.BitmapCallback() {
                // When the load is cleared without a bitmap, non-Weibo shares fall back to the
                // launcher icon, while Weibo shares keep whatever shareBmp already holds.
                override fun onCleared(drawable: Drawable?) {
                    if (shareListener !is WeiboShareImpl) {
                        shareInfo.shareBmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    }
                    shareListener.startShare(shareInfo, this@ProcessShareActivity)
                    ViewUtils.dismissLoadingDialog(this@ProcessShareActivity)
                }

                override fun onSuccess(loadedImage: Bitmap) {
                    shareInfo.shareBmp = loadedImage
                    shareListener.startShare(shareInfo, this@ProcessShareActivity)
                    ViewUtils.dismissLoadingDialog(this@ProcessShareActivity)
                }
            })
        }
    }

    override fun cancel() {
        super.cancel()
        finishAndFade()
    }

    /**
     * Called from setContentView after shareInfo is taken from the builder; without the listener
     * extra nothing can be shared, so the activity closes.
     */
    override fun init() {
        if (!intent.hasExtra("shareListener")) {
            finishAndFade()
            return
        }

        if (initialized) {
            return
        }
        initialized = true
        // Either this bus event or the broadcast receiver closes the activity.
        LiveEventBus.get().with("share_cancel_event").observe(this,
                Observer<Any> {
                    finishActivity(this)
                }
        )

        // The cast throws if the extra holds anything other than an IShareListener.
        val shareListener = intent.getSerializableExtra("shareListener") as IShareListener
        // A Weibo share needs the Weibo handler set up before the share starts.
        if (shareListener.getShareType() == ShareInfoBean.CHANNEL_WEIBO) {
            if (!wbRegistered) {
                weiboShareHandler = WbShareHandler(this)
                weiboShareHandler!!.registerApp()
                wbRegistered = true

                // 尽早判断
                if (!WbSdk.isWbInstall(this)) {
                    showToast(this, "请先安装微博客户端")
                    finishAndFade()
                    return
                }
            }
        }
        // CHANNEL_NONE shares without a bitmap, so it skips the loading step.
        if (shareListener.getShareType() == ShareInfoBean.CHANNEL_NONE) {
            // 不需要加载图片
            shareListener.startShare(shareInfo, this)
            // Returning here keeps startShareFlow and its loading dialog from running.
            return
        }
        startShareFlow(shareListener)
    }

    /**
     * Forwards the result to the Weibo SSO handler when one exists, then to the share handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ssoHandler != null) {
            ssoHandler!!.authorizeCallBack(requestCode, resultCode, data)
        }
        // weiboShareHandler is only set for Weibo shares, so for other types this non-null
        // assertion throws if a result arrives.
        weiboShareHandler!!.doResultIntent(data, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(shareCancelReceiver)
        // After this, a later start with no new ShareBuilder finishes at once in setContentView.
        ShareBuilder.instance = null
    }

    /**
     * A Weibo connection failure also ends the share screen.
     */
    override fun onFailure(errorMessage: WbConnectErrorMessage?) {
        super.onFailure(errorMessage)
        finishAndFade()
    }

    /**
     * Weibo can return a share result as a new intent; the share handler reports it to the
     * onWbShare callbacks below.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        weiboShareHandler!!.doResultIntent(intent, this)
    }

    /**
     * Cancel, failure and success from Weibo all close the activity without animation; only
     * success calls the base class first.
     */
    override fun onWbShareCancel() {
        finishAndFade()
    }

    override fun onWbShareFail() {
        finishAndFade()
    }

    override fun onWbShareSuccess() {
        super.onWbShareSuccess()
        finishAndFade()
    }

    override fun setContentView() {
        // Registered before the builder check, so the receiver exists for onDestroy to unregister
        // even when the activity closes right away.
        registerReceiver(shareCancelReceiver, IntentFilter("com.MIRIVO.sph.action_share_suc"))

        val builder = ShareBuilder.instance
        if (builder != null) {
            shareInfo = builder.shareInfo
            init()
        } else {
            finishAndFade()
        }
    }


    companion object {
        /**
         * An Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is added; with
         * a null context no activity starts.
         */
        fun start(context: Context?, shareListener: IShareListener) {
            val intent = Intent(context, ProcessShareActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("shareListener", shareListener)
            if (context != null) {
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun finishActivity(activity: ProcessShareActivity) {
            activity.finishAndFade()
        }
    }
}
