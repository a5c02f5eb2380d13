/*
 * Builds a goods poster from four product images, text fields and a fifth image loaded through
 * loadMainPic, then saves it as a JPEG and either reports the save or hands the file to
 * WxShareHelper. Callers fill it with bindData or bindGoods plus loadMainPic, and each image marks
 * its view with a tag once Glide delivers it. A tap on a share or save button records shareType,
 * then either asks for storage permission at once when all five images are in, or sets pendingSave
 * so the last image to arrive starts it. A granted permission leads to savePoster, which renders
 * rootLayout and writes the file.
 */
package com.MIRIVO.sph.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.business.buy.goods.bean.Goods;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.applog.n.a;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.ext.FragmentExtKt;
import com.garrolia.basekit.share.builder.WxShareHelper;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.utils.permission.PermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareGoodsPosterDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    /**
     * Slot 0 is the main image; bindData fills all four, repeating URLs when fewer are given.
     */
    private ImageView[] picViews = new ImageView[4];
    private TextView goodsTitle, goodsName, goodsTag, goodsId;
    private TextView price, priceBefore;
    private ImageView qrCode;
    private LinearLayout rootLayout;
    private int shareType;//0，分享给好友 1，分享到朋友圈 2，保存到手机
    /**
     * Set when a button is tapped before every image has loaded; tryStartSave clears it and
     * proceeds on the next successful load, so a waiting tap leads to one permission request.
     */
    private boolean pendingSave;
    /**
     * Limits the load-failure toast to once per dialog, even when several images fail.
     */
    private boolean loadFailedShown;

    public ShareGoodsPosterDialog(Context context) {
        super(context, R.style.XsFullScreenDialog);
        this.context = context;
        setContentView(R.layout.dialog_share_goods_poster);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initViews();
    }

    private void savePoster() {
        // The bitmap takes the layout's current size, so this must run after rootLayout is laid
        // out, since a zero width or height makes createBitmap throw.
        Bitmap image = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(image);
        rootLayout.draw(canvas);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The file name is the goodsId view's full text, including the prefix bindData formats
        // into it, so saving the same goods again overwrites the same file.
        File file = new File(album, goodsId.getText() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            boolean compressSuccess = image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            // The dialog is dismissed once compression returns, whether or not it succeeded,
            // before the outcome is reported.
            dismiss();
            if (compressSuccess) {
                // Scanning adds the new file to the media store so gallery apps can see it.
                MediaScannerConnection.scanFile(XsBaseApplication.getInstance(), new String[]{file.getAbsolutePath()}, null, null);
                // shareType 2 only confirms the save, 1 sends with true and 0 with false; failures
                // are toasted only for the save path.
                if (shareType == 2) {
                    ToastUtils.showStyledToast("图片已保存到本地相册");
                } else if (shareType == 1) {
                    WxShareHelper.sendImageFile(true, file.getAbsolutePath());
                } else {
                    WxShareHelper.sendImageFile(false, file.getAbsolutePath());
                }
            } else if (shareType == 2) {
                ToastUtils.showStyledToast("图片保存失败");
            }
        } catch (IOException e) {
            if (shareType == 2) {
                ToastUtils.showStyledToast("图片保存失败");
            }
        }
    }

    private void initViews() {
        picViews[0] = findViewById(R.id.iv_main);
        picViews[1] = findViewById(R.id.iv_pic_01);
        picViews[2] = findViewById(R.id.iv_pic_02);
        picViews[3] = findViewById(R.id.iv_pic_03);
        goodsTitle = findViewById(R.id.tv_goods_title);
        goodsName = findViewById(R.id.tv_goods_name);
        goodsTag = findViewById(R.id.tv_goods_tag);
        goodsId = findViewById(R.id.tv_goods_id);
        price = findViewById(R.id.tv_price);
        priceBefore = findViewById(R.id.tv_price_before);
        qrCode = findViewById(R.id.iv_qrcode);
        rootLayout = findViewById(R.id.rl_root);
        findViewById(R.id.tv_share_friend).setOnClickListener(this);
        findViewById(R.id.tv_share_circle).setOnClickListener(this);
        findViewById(R.id.tv_save2phone).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * True only when each of the four poster views and qrCode carry the tag set in
     * onResourceReady; qrCode is filled only by loadMainPic, so without that call no save can
     * start.
     */
    private boolean allPicsLoaded() {
        boolean allLoaded = true;
        for (ImageView iv : picViews) {
            allLoaded = allLoaded && iv.getTag(R.id.iv_tag) != null;
        }
        return allLoaded && qrCode.getTag(R.id.iv_tag) != null;
    }

    private void onStoragePermissionResult(boolean granted, List<String> permissions) {
        if (granted) {
            savePoster();
        } else {
            FragmentExtKt.toast(getContext(), getContext().getString(R.string.file_warning));
        }
    }

    private void loadPic(String url, ImageView imageView) {
        ImageLoader.loadImageWithListener(url, imageView, new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This tag is the loaded marker that allPicsLoaded checks; returning false lets
                // Glide still put the drawable on the view.
                imageView.setTag(R.id.iv_tag, true);
                tryStartSave();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (!loadFailedShown) {
                    ToastUtils.showStyledToast("加载失败，请重新操作");
                    loadFailedShown = true;
                }
                // Any failed image dismisses the whole dialog, as the poster could never be
                // complete.
                dismiss();
                return false;
            }
        });
    }

    private void tryStartSave() {
        // Called after each image arrives, so the save starts only on the load that completes the
        // set, and only if a tap is waiting.
        if (allPicsLoaded() && pendingSave) {
            pendingSave = false;
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // The constructor's context is cast here, so it must be a FragmentActivity.
        PermissionUtil.requestPermissions(((FragmentActivity) context), (granted, permissions) -> onStoragePermissionResult(granted, permissions), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @SuppressLint("SetTextI18n")
    public ShareGoodsPosterDialog bindData(ArrayList<String> imageUrls, String goodsSn, String brandName, String goodsName,
                                           String marketPrice, String salePrice, String usageStateId) {
        // imageUrls must hold at least one URL, since padding reads from it by index.
        int imgCount = imageUrls.size();
        ArrayList<String> urls;
        // A copy is made when padding is needed so the caller's list doesn't grow; with four or
        // more URLs the caller's list is used directly and entries past index 3 are ignored.
        if (imgCount < 4) {
            urls = new ArrayList<>(4);
            urls.addAll(imageUrls);
        } else {
            urls = imageUrls;
        }
        int lastContainsIndex = 0;
        // Missing slots cycle through the given URLs: with [A, B], slots 2 and 3 get A and B,
        // giving [A, B, A, B]; with [A], all four slots load A.
        for (int i = 0; i < picViews.length; i++) {
            if (i >= imgCount) {
                urls.add(imageUrls.get(lastContainsIndex));
                lastContainsIndex++;
                if (lastContainsIndex >= imgCount) {
                    lastContainsIndex = 0;
                }
            }
            loadPic(urls.get(i), picViews[i]);
        }
        this.goodsId.setText(String.format("商品ID：%s", goodsSn));
        goodsTitle.setText(brandName);
        // When goodsName contains the brand, as many leading characters as the brand has are
        // dropped, e.g. brand "Acme" and name "Acme Bag" give " Bag".
        if (TextUtils.isEmpty(brandName)) {
            this.goodsName.setText(goodsName);
        } else {
            if (!TextUtils.isEmpty(goodsName) && goodsName.contains(brandName)) {
                this.goodsName.setText(goodsName.substring(brandName.length()));
            } else {
                this.goodsName.setText(goodsName);
            }
        }
        price.setText(String.format("¥%s", marketPrice));
        // INVISIBLE rather than GONE keeps the second price's space reserved when there is none.
        if (TextUtils.isEmpty(salePrice)) {
            priceBefore.setVisibility(View.INVISIBLE);
        } else {
            // Replacing the paint flags draws the second price struck through while keeping
            // antialiasing.
            priceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            priceBefore.setText(String.format("¥%s", salePrice));
        }
        if (TextUtils.isEmpty(usageStateId)) {
            goodsTag.setVisibility(View.GONE);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppUtils.getColorById(R.color.c_e7e7e7));
            drawable.setCornerRadius(AppUtils.dpToPx(3f));
            // Codes "1" to "6" each set a condition label on the same rounded background; any
            // other code hides the tag.
            switch (usageStateId) {
                case "1":
                    goodsTag.setText("全新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    goodsTag.setText("95新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    goodsTag.setText("9成新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    goodsTag.setText("8成新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    goodsTag.setText("7成新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    goodsTag.setText("99新");
                    goodsTag.setBackground(drawable);
                    goodsTag.setVisibility(View.VISIBLE);
                    break;
                default:
                    goodsTag.setVisibility(View.GONE);
                    break;
            }
        }
        return this;
    }

    public ShareGoodsPosterDialog bindGoods(List<PicBean> imageUrls, Goods goods) {
        ArrayList<String> pics = new ArrayList<>();
        for (PicBean pic : imageUrls) {
            pics.add(pic.getPicUrl());
        }
        // The sale price goes to the main price field and the purchase price to the struck-through
        // one.
        return bindData(pics, goods.getGoodsId(), goods.getBrandName(), goods.getGoodsName(), goods.getSalePrice(), goods.getPurchasePrice(), goods.getUsageStateId());
    }

    /**
     * Fills qrCode, the fifth image that allPicsLoaded waits for.
     */
    public void loadMainPic(String url) {
        loadPic(url, qrCode);
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        // The three share buttons follow the same path and differ only in shareType.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_share_friend:
                shareType = 0;
                if (allPicsLoaded()) {
                    pendingSave = false;
                    requestStoragePermission();
                } else {
                    pendingSave = true;
                }
                break;
            case R.id.tv_share_circle:
                shareType = 1;
                if (allPicsLoaded()) {
                    pendingSave = false;
                    requestStoragePermission();
                } else {
                    pendingSave = true;
                }
                break;
            case R.id.tv_save2phone:
                shareType = 2;
                if (allPicsLoaded()) {
                    pendingSave = false;
                    requestStoragePermission();
                } else {
                    pendingSave = true;
                }
                break;
        }
    }
}
