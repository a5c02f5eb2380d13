/*
 * Hosts a web page in a fragment under a title bar with a back button and one right-hand button,
 * and turns routing extras into share actions. init builds the WebViewFragment from the injected
 * url and title, clamps shareType, appends the user id to shareUrl, and shows the share button
 * only when WeChat is installed and both shareUrl and shareImgUrl are present. Clicking that
 * button calls dispatchShare. With QR text, dispatchShare opens a share sheet whose save entry
 * composes a QR poster; otherwise it hands the filled ShareInfoBean straight to ShareLauncher.
 * applyRightButtons can later reconfigure the same right button from a list of beans.
 */
package com.MIRIVO.sph.business.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.bean.WebRightBtnBean;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elravia.customer.SPHCustomer;
import com.garrolia.basekit.share.activity.WeiboBaseActivity;
import com.garrolia.basekit.share.bean.CustomEventButtonBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.share.builder.ShareBuilder;
import com.garrolia.basekit.share.builder.ShareLauncher;
import com.garrolia.basekit.share.impl.WechatFriendImpl.FriendWebShareImpl;
import com.garrolia.basekit.share.impl.WechatFriendImpl.MiniProgramShareImpl;
import com.garrolia.basekit.share.listener.IShareListener;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.List;

@Route(path = "/startApp/webViewClient")
public class WebViewClientActivity extends BaseActivity2 implements View.OnClickListener {
    @Autowired(name = "url")
    public String pageUrl;

    @Autowired(name = "title")
    public String pageTitle;

    @Autowired(name = "shareUrl")
    public String shareUrl;

    @Autowired(name = "shareImgUrl")
    public String shareImgUrl;

    @Autowired(name = "shareTitle")
    public String shareTitle;

    @Autowired(name = "desc")
    public String shareDesc;

    @Autowired(name = "qrCodeInfo")
    public String qrCodeInfo;

    @Autowired(name = "miniOriginalId")
    public String miniOriginalId;

    @Autowired(name = "path")
    public String miniPath;

    @Autowired(name = "posterImg")
    public String posterImg;

    //分享类型，超出 0~2 时按 0 处理
    @Autowired(name = "shareType")
    public int shareType;

    private TextView titleView;
    private ImageButton rightButton;

    /**
     * Created in init and added to flFrame; page titles reported by this fragment update the
     * header.
     */
    private WebViewFragment contentFragment;

    /**
     * Lets appendUidToShareUrl add the uid parameter at most once; it turns false only after an
     * append actually happens.
     */
    private boolean firstLoad = true;
    /**
     * Created lazily by fillShareInfo and reused by every later share, so each share rewrites the
     * fields it needs on the same object.
     */
    private ShareInfoBean shareInfo;

    @Override
    public void commitPage() {

    }

    /**
     * Applies each non-null bean in order to the single right button. The last bean with an image
     * therefore sets the icon, and the last bean with code 1002 or a jump URL sets the click
     * action. A null or empty list leaves the button untouched.
     */
    public void applyRightButtons(List<WebRightBtnBean> rightBtnBeans) {
        if (rightBtnBeans == null || rightBtnBeans.size() <= 0) return;
        for (WebRightBtnBean btnBean : rightBtnBeans) {
            if (btnBean == null) continue;
            if (!TextUtils.isEmpty(btnBean.getImgUrl())) {
                rightButton.setVisibility(View.VISIBLE);
                // With this listener, a click goes to onClick and starts a share; the checks below
                // replace it when the bean has code 1002 or a jump URL.
                rightButton.setOnClickListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
                // The button becomes a fixed 20dp square with a 16dp right margin, the same layout
                // init gives the share icon.
                params.height = params.width = AppUtils.dpToPx(20f);
                params.rightMargin = AppUtils.dpToPx(16f);
                // -1 is RelativeLayout.TRUE, which turns vertical centering on.
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                rightButton.setLayoutParams(params);
                rightButton.setPadding(0, 0, 0, 0);
                Glide.with(this).load(btnBean.getImgUrl()).into(rightButton);
            }
            // A code of 1002 replaces any click listener set above with the customer-service
            // entry; other codes with a jump URL open that URL when the button is clicked.
            if (btnBean.getCode().intValue() == 1002) {
                rightButton.setOnClickListener(v -> {
                    com.bytedance.applog.n.a.onClick(v);
                    SPHCustomer.toSobot();
                });
            } else if (!TextUtils.isEmpty(btnBean.getJumpUrl())) {
                // Captured per bean so each lambda opens the URL of the bean that installed it.
                final String jumpUrl = btnBean.getJumpUrl();
                rightButton.setOnClickListener(v -> {
                    com.bytedance.applog.n.a.onClick(v);
                    UrlRouter.openUrl(this, jumpUrl);
                });
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_web_content);
    }

    @Override
    protected void findView() {
        // init and updateTitle dereference titleView and rightButton, so these lookups must run
        // before them.
        titleView = (TextView) findViewById(R.id.tv_top_center_title);
        findViewById(R.id.btn_top_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.n.a.onClick(v);
                back();
            }
        });
        rightButton = (ImageButton) findViewById(R.id.btn_top_right);
    }

    @Override
    protected void init() {

        // pageUrl is passed here as injected; the null-to-empty substitution at the end of init
        // only affects later reads of the field.
        contentFragment = WebViewFragment.Companion.newInstance(pageUrl, pageTitle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flFrame, contentFragment)
                .commit();

        // Titles the page reports replace the header text; empty ones are ignored by updateTitle.
        contentFragment.setTitleListener(new WebViewFragment.TitleListener() {
            @Override
            public void onTitleReceived(String title) {
                updateTitle(title);
            }
        });

        // Values outside 0..2 fall back to 0, so 5 or -1 become 0, while 0, 1 and 2 pass through
        // to setType in dispatchShare.
        if (shareType < 0 || shareType > 2) {
            shareType = 0;
        }
        // Runs before the share button is set up, so a later click shares the uid-tagged link.
        appendUidToShareUrl();
        // INVISIBLE hides the button but keeps its space in the title bar, so the centered title
        // does not shift.
        if (NetworkUtils.isWXAppInstalled() && !AppUtils.isBlank(shareUrl) && !AppUtils.isBlank(shareImgUrl)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setImageResource(R.drawable.ic_share);
            rightButton.setOnClickListener(this);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
            params.height = params.width = AppUtils.dpToPx(20f);
            params.rightMargin = AppUtils.dpToPx(16f);
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            rightButton.setLayoutParams(params);
            rightButton.setPadding(0, 0, 0, 0);
        } else {
            rightButton.setVisibility(View.INVISIBLE);
        }

        // Shows the routed title at once; a blank one leaves the current text until the fragment
        // reports a title.
        updateTitle(pageTitle);

        if (pageUrl == null) {
            pageUrl = "";
        }
    }

    /**
     * Appends uid only for a logged-in user and a non-blank shareUrl, choosing the separator by
     * whether a query exists. With user id 7, "/p" becomes "/p?uid=7" and "/p?x=1" becomes
     * "/p?x=1&uid=7". If the user is not logged in, firstLoad stays true, so a later call can
     * still append.
     */
    public void appendUidToShareUrl() {
        // 第一次加载页面的时候添加uid到链接
        if (PrefsStore.isLoggedIn() && firstLoad && !AppUtils.isBlank(shareUrl)) {
            shareUrl = shareUrl + (shareUrl.contains("?") ? "&" : "?") + "uid=" + PrefsStore.getUserId();
            firstLoad = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same back() as the title-bar back button.
        back();
    }


    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Only the right button shares, using the current field values, including any uid added in
        // init.
        if (v.getId() == R.id.btn_top_right) {
            dispatchShare(shareType, qrCodeInfo, shareUrl, shareImgUrl, shareTitle, shareDesc, posterImg, miniOriginalId, miniPath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a loading dialog that may still be showing when the activity returns to the
        // foreground, such as one opened by the save entry.
        ViewUtils.dismissLoadingDialog(this);
    }

    /**
     * 分发分享
     */
    private void dispatchShare(int shareType, String qrCodeInfo, String shareUrl, String shareImgUrl, String shareTitle,
                               String desc, String posterImg, String miniOriginalId, String path) {
        //有二维码信息走新的分享逻辑，附带保存二维码图片
        if (!AppUtils.isBlank(qrCodeInfo) ) {
            // shareType plays no part on this path; the listeners added in shareToPlatform decide
            // the targets.
            shareToPlatform(shareUrl, shareImgUrl, shareTitle, desc, posterImg, qrCodeInfo, miniOriginalId, path);
        } else {
            //没有二维码信息走原逻辑，直接分享
            fillShareInfo(shareTitle, desc, shareImgUrl, shareUrl, miniOriginalId, path);
            //指定分享类型
            shareInfo.setType(shareType);
            // shareInfo is non-null here because fillShareInfo creates it on first use.
            ShareLauncher.share(shareInfo, this, null);
        }
    }

    /**
     * 保存分享内容（包含了二维码的图片）
     *
     * @param headerImg  背景标题图片
     * @param qrCodeInfo 二维码信息
     */
    private static void saveQrPoster(final Context context, final Bitmap headerImg, String qrCodeInfo) {
        // Scales the header to exactly 500x500 whatever its aspect ratio; a 1000x800 image gets
        // factors 0.5 and 0.625.
        int hWidth = headerImg.getWidth();
        int hHeight = headerImg.getHeight();
        Matrix header_matrix = new Matrix();
        header_matrix.postScale(500f / hWidth, 500f / hHeight);
        final Bitmap scaledHeader = Bitmap.createBitmap(headerImg, 0, 0, hWidth, hHeight, header_matrix, true);
        //二维码图片地址
        String qrPicUrl = "http://qr.liantu.com/api.php?text=" + URLEncoder.encode(qrCodeInfo);

        // The QR image is loaded asynchronously from a remote service given the URL-encoded text,
        // and all composing, saving and notifying happens in onSuccess.
        ImageLoader.loadBitmapWithCallback(qrPicUrl, new ImageLoader.BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                int bWidth = bitmap.getWidth();
                int bHeight = bitmap.getHeight();

                Matrix qrcode_matrix = new Matrix();
                // The QR is scaled to 148x148 and drawn at (84, 294), so it covers x 84 to 232 and
                // y 294 to 442, inside the 500x500 header.
                qrcode_matrix.postScale(148f / bWidth, 148f / bHeight);
                Bitmap scaledQrcode = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, qrcode_matrix, true);

                // The copy is mutable, which Canvas requires for drawing, and it leaves
                // scaledHeader unchanged.
                Bitmap resultBitmap = scaledHeader.copy(Bitmap.Config.ARGB_8888, true);

                Canvas canvas = new Canvas(resultBitmap);
                //重新画布
                canvas.drawBitmap(scaledQrcode, 84, 294, null);

                // The millisecond timestamp keeps names distinct. If the file exists and cannot be
                // deleted, the callback returns without saving or closing the loading dialog.
                File file = new File(FileUtils.getSdcardDirPath("photo"), "sph" + System.currentTimeMillis() + ".png");
                if (file.exists() && !file.delete()) {
                    return;
                }

                // try-with-resources closes the stream even if compress throws; errors are only
                // printed, and the toast and media-scan broadcast below still run.
                try (FileOutputStream outStream = new FileOutputStream(file)) {
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewUtils.dismissLoading(context);
                ToastUtils.showToast("\u56fe\u7247\u4fdd\u5b58\u5df2\u4fdd\u5b58\u81f3" + file.getAbsolutePath());
                //通知系统相册刷新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        });
    }

    /**
     * 准备分享数据
     */
    private void fillShareInfo(String shareTitle, String desc, String shareImgUrl, String shareUrl, String miniOriginalId, String path) {
        // Creates the shared bean on first use; each call then sets all six fields, including the
        // nulls passed by the web-share branch.
        if (shareInfo == null) {
            shareInfo = new ShareInfoBean();
        }
        shareInfo.setTitle(shareTitle);
        shareInfo.setDesc(desc);
        shareInfo.setPicUrl(shareImgUrl);
        shareInfo.setLinkUrl(shareUrl);
        shareInfo.setMiniOriginalId(miniOriginalId);
        shareInfo.setPath(path);
    }

    /**
     * 更新标题
     */
    private void updateTitle(String title) {
        // A null or empty title is skipped so the title already shown stays visible.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * 分享到平台
     */
    private void shareToPlatform(String shareUrl, String shareImgUrl, String shareTitle, String desc, String posterImg, String qrCodeInfo, String miniOriginalId, String path) {
        // Mini-program sharing needs both the original id and path; if either is blank it falls
        // back to a web share with those two fields passed as null.
        if (!AppUtils.isBlank(miniOriginalId) && !AppUtils.isBlank(path)) {
            // 小程序分享
            fillShareInfo(shareTitle, desc, shareImgUrl, shareUrl, miniOriginalId, path);
            // The share image also serves as the large picture for the mini-program card.
            shareInfo.setBigPicUrl(shareImgUrl);
            // The sheet offers the mini-program target plus a save entry carrying the QR text for
            // the poster.
            new ShareBuilder()
                    .setShareInfo(shareInfo)
                    .addListener(new MiniProgramShareImpl())
                    .addListener(new SaveImageShareListener(qrCodeInfo))
                    .startShareActivity(this);
        } else {
            fillShareInfo(shareTitle, desc, shareImgUrl, shareUrl, null, null);
            // 网页分享
            new ShareBuilder()
                    .setShareInfo(shareInfo)
                    .addListener(new FriendWebShareImpl())
                    .addListener(new SaveImageShareListener(qrCodeInfo))
                    .startShareActivity(this);
        }
    }

    /**
     * 保存图片的分享
     */
    private class SaveImageShareListener implements IShareListener {

        /**
         * QR text that saveQrPoster renders onto the poster once the poster image loads.
         */
        private String qrCodeInfo;

        SaveImageShareListener(String qrCodeInfo) {
            this.qrCodeInfo = qrCodeInfo;
        }

        @Override
        public CustomEventButtonBean getButtonInfo() {
            // Supplies the label and icon of the extra save entry shown in the share sheet.
            return new CustomEventButtonBean()
                    .setButtonName("\u4fdd\u5b58\u5230\u76f8\u518c")
                    .setImageResId(R.drawable.ic_share_save_png);
        }

        @Override
        public void startShare(ShareInfoBean shareInfo, final WeiboBaseActivity activity) {
            // The poster URL comes from the enclosing activity's posterImg field, not from the
            // shareInfo argument. The cancelable loading is closed by the error callbacks below
            // or, on success, inside saveQrPoster.
            ViewUtils.showLoadingCancelable(activity, true);
            //保存图片
            ImageLoader.loadBitmapWithCallback(posterImg, new ImageLoader.BitmapCallback() {

                @Override
                public void onError(Drawable errorDrawable) {
                    ViewUtils.dismissLoadingDialog(WebViewClientActivity.this);
                    ToastUtils.showToast("\u64cd\u4f5c\u5df2\u53d6\u6d88");
                }

                @Override
                public void onCleared(Drawable clearedDrawable) {
                    ViewUtils.dismissLoadingDialog(activity);
                    ToastUtils.showToast("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    // A null bitmap counts as a failed load and ends the flow with a failure
                    // toast.
                    if (bitmap == null) {
                        ViewUtils.dismissLoadingDialog(WebViewClientActivity.this);
                        ToastUtils.showToast("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        return;
                    }
                    // The web activity serves as the Context for closing the loading dialog and
                    // sending the media-scan broadcast after the poster is written.
                    saveQrPoster(outerActivity(), bitmap, qrCodeInfo);
                }
            });
        }

        @Override
        public int getShareType() {
            return -1;
        }

        final WebViewClientActivity outerActivity() {
            return WebViewClientActivity.this;
        }
    }

}
