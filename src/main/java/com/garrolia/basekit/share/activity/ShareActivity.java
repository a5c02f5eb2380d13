/*
 * Shows a bottom share sheet built from the targets stored on the static ShareBuilder.instance.
 * setContentView registers a receiver that finishes the screen and binds the views; init relies on
 * those views when it slides the sheet in, takes the share info and click listener, and adds one
 * ShareItemView per target. Clicking an item either shares directly or first loads a picture into
 * shareInfo and then calls the target's startShare. finish() only starts a slide-out animation;
 * the real Activity.finish happens in onAnimationEnd. Weibo results come back through onNewIntent
 * and the SSO callback in onActivityResult.
 */
package com.garrolia.basekit.share.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.garrolia.basekit.R;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.builder.ShareBuilder;
import com.garrolia.basekit.share.impl.WechatFriendImpl.MiniProgramShareImpl;
import com.garrolia.basekit.share.impl.WeiboImpl.WeiboShareImpl;
import com.garrolia.basekit.share.listener.IShareBtnClickListener;
import com.garrolia.basekit.share.listener.IShareListener;
import com.garrolia.basekit.share.widget.ShareItemView;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.ArrayList;

public class ShareActivity extends WeiboBaseActivity implements WbShareCallback,
        View.OnClickListener, Animator.AnimatorListener, View.OnTouchListener {

    private LinearLayout shareLayout;
    private LinearLayout shareContainer;
    private IShareBtnClickListener shareListener;
    /**
     * Set true in onAnimationStart and false on end, cancel or repeat. It stops animateOut from
     * starting a second slide-out while one is running, for example when a touch and the cancel
     * button both call finish().
     */
    private boolean animating;
    /**
     * Measured at the first layout in animateIn and 0 until then, so a slide-out before layout
     * animates from 0 to 0.
     */
    private int sheetHeight;

    private boolean weiboRegistered;

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private void shareWith(IShareListener target) {
        // A Weibo share with no picture starts at once with text only; every other case first
        // loads a bitmap while a cancelable loading dialog is shown.
        if (AppUtils.isBlank(shareInfo.getPicUrl()) && target instanceof WeiboShareImpl) {
            target.startShare(shareInfo, this);
        } else {
            //加载图片
            ViewUtils.showLoadingCancelable(this, true);
            // Mini-program targets use the large picture when it is non-empty and otherwise fall
            // back to picUrl.
            ImageLoader.loadBitmapWithCallback(target instanceof MiniProgramShareImpl && !TextUtils.isEmpty(shareInfo.getBigPicUrl()) ? shareInfo.getBigPicUrl()
                    : shareInfo.getPicUrl(), new ImageLoader.BitmapCallback() {
                @Override
                public void onCleared(Drawable errorDrawable) {
                    if (!(target instanceof WeiboShareImpl)) {
                        // When loading fails, non-Weibo targets fall back to the launcher icon;
                        // Weibo goes on with whatever shareBmp already holds.
                        shareInfo.setShareBmp(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                    }
                    target.startShare(shareInfo, ShareActivity.this);
                    ViewUtils.dismissLoadingDialog(ShareActivity.this);
                }

                @Override
                public void onSuccess(Bitmap resource) {
                    shareInfo.setShareBmp(resource);
                    target.startShare(shareInfo, ShareActivity.this);
                    ViewUtils.dismissLoadingDialog(ShareActivity.this);
                }
            });
        }
    }

    private void animateOut() {
        if (!animating) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(shareContainer, "translationY", 0, sheetHeight);
            animator.addListener(this);
            animator.setDuration(200).start();
        }
    }

    private void animateIn() {
        shareContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first callback, so the measurement and
                // slide-in run once rather than on every later layout pass.
                shareContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sheetHeight = shareContainer.getHeight();
                // The sheet is first placed one full height below its resting spot, then animated
                // back to 0, so it rises from the bottom edge.
                shareContainer.setTranslationY(sheetHeight);
                ObjectAnimator.ofFloat(shareContainer, "translationY", sheetHeight, 0).setDuration(200).start();
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShareActivity.class));
        // Zero transitions leave the sheet's own slide as the only visible animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        animateOut();
        // Clears the shared builder, so opening the sheet again needs a new ShareBuilder; init
        // finishes straight away when the instance is null.
        ShareBuilder.instance = null;
    }

    @Override
    protected void init() {
        animateIn();
        ShareBuilder builder = ShareBuilder.instance;
        if (builder != null) {
            ArrayList<IShareListener> list = builder.listeners;
            // This writes the shareInfo field inherited from WeiboBaseActivity, which that class's
            // token callback also shares.
            shareInfo = builder.shareInfo;
            shareListener = builder.clickListener;

            for (final IShareListener target : list) {

                // A Weibo target causes the Weibo handler to be registered, once no matter how many
                // Weibo targets are listed.
                if (target.getShareType() == ShareInfoBean.CHANNEL_WEIBO) {
                    if (!weiboRegistered) {
                        weiboShareHandler = new WbShareHandler(this);
                        weiboShareHandler.registerApp();
                        weiboRegistered = true;
                    }
                }

                ShareItemView item = new ShareItemView(this);

                CustomEventButtonBean eventInfo = target.getButtonInfo();
                item.setText(eventInfo.getButtonName());
                item.setImageResource(eventInfo.getImageResId());
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        com.bytedance.applog.n.a.onClick(view);
                        //触发分享
                        if (target.getShareType() == ShareInfoBean.CHANNEL_NONE) {
                            target.startShare(shareInfo, ShareActivity.this);
                        } else {
                            //加载图片
                            shareWith(target);
                        }

                        // The click listener is told right after the share or image load starts,
                        // not when the share completes.
                        if (shareListener != null) {
                            shareListener.onShareBtnOnClickListener(shareInfo, target.getShareType());
                        }
                    }
                });
                this.shareLayout.addView(item);
            }

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animating = false;
        // This is the actual close; the overridden finish() only begins the animation that leads
        // here.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        animating = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animating = true;
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);

        if (v.getId() == R.id.cancel_btn) {
            //取消
            finish();

            if (shareListener != null) {
                shareListener.onShareCancelClick();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (finishReceiver != null) {
            // Pairs with the registerReceiver call in setContentView.
            unregisterReceiver(finishReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // weiboShareHandler is set only when a Weibo target was listed; without one, this
        // dereferences null.
        weiboShareHandler.doResultIntent(intent, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        finish();
        // Returning false leaves the touch unconsumed after closing has started.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setContentView() {
        // This is the action that WeiboBaseActivity.onWbShareSuccess broadcasts, so a successful
        // Weibo share closes the sheet.
        IntentFilter filter = new IntentFilter("com.MIRIVO.sph.action_share_suc");
        registerReceiver(finishReceiver, filter);
        setContentView(R.layout.activity_share);

        View root = findViewById(R.id.fl_root);
        // A touch on the root view starts the slide-out through onTouch.
        root.setOnTouchListener(this);
        shareLayout = findViewById(R.id.share_layout);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        shareContainer = findViewById(R.id.ll_share);
    }
}
