/*
 * Shows one product card in a two-column grid: image, activity badge, brand, name, sale price and
 * struck-through purchase price. The constructor inflates the layout and caches the child views,
 * and bind then fills them from a goods bean and remembers the page name. Taps on the heart toggle
 * the favourite state. Other taps on the card are passed to a listener the caller sets. Toggling
 * also sends a request, records an analytics event and broadcasts the new state so other screens
 * can update.
 */
package com.MIRIVO.sph.business.main.mainmodule.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import cn.udesk.R;

import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker;
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440;
import com.MIRIVO.sph.util.ImageFileUtils;
import com.MIRIVO.sph.util.LoginHelper;
import com.MIRIVO.sph.widget.dialog.NotifyPermissionHelper;
import com.bytedance.applog.tracker.Tracker;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.ext.StringExtKtKt;
import com.elravia.base.ui.extensions.ImageViewKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

public class GoodsItemView_V440 extends RelativeLayout implements View.OnClickListener {
    private ImageView goodsImage;
    private AppCompatImageView activityImage;
    private TextView brandView;
    private TextView nameView;
    private TextView originalPriceView;
    private TextView priceView;
    private ImageView favorView;
    private GoodsInfoBean_V440 goodsInfo;
    /**
     * Half of the screen width after removing 32dp, computed once per view; with a 1080 px screen
     * at density 3 this is (1080 - 96) / 2 = 492 px.
     */
    private int imageWidth = (AppUtils.getScreenWidth() - AppUtils.dpToPx(32.0f)) / 2;
    private String pageName;

    public GoodsItemView_V440(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Child views are looked up right after inflation, so they are ready before bind or onClick
     * dereference them.
     */
    public GoodsItemView_V440(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout.inflate(context, R.layout.search_main_goods_item_440, this);
        findViews();
    }

    private void findViews() {
        goodsImage = (ImageView) findViewById(R.id.iv_goods_image);
        activityImage = findViewById(R.id.iv_good_detail_activity_icon);
        brandView = (TextView) findViewById(R.id.tv_brand_name);
        nameView = (TextView) findViewById(R.id.tv_goods_name);
        priceView = (TextView) findViewById(R.id.tv_goods_price);
        originalPriceView = (TextView) findViewById(R.id.tv_brand_origin_price);
        favorView = (ImageView) findViewById(R.id.iv_favor_icon);
        // The heart sits inside this container, and its clicks reach onClick, which tells them
        // apart from card clicks by view id.
        findViewById(R.id.iv_favor_container).setOnClickListener(this);
    }

    public void bind(GoodsInfoBean_V440 goodsInfo, String pageName) {
        this.goodsInfo = goodsInfo;
        this.pageName = pageName;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) goodsImage.getLayoutParams();
        // The ratio is treated as width over height, so with width 492 and ratio "0.75" the height
        // becomes 656; a non-numeric string makes parseFloat throw, and a blank one gives a square
        // image.
        if (!AppUtils.isBlank(goodsInfo.imageAspectRatio)) {
            layoutParams.height = (int) (imageWidth / Float.parseFloat(goodsInfo.imageAspectRatio));
        } else {
            layoutParams.height = imageWidth;
        }
        goodsImage.setLayoutParams(layoutParams);
        goodsImage.requestLayout();
        priceView.setText(StringExtKtKt.stringToRmb(goodsInfo.getSalePrice(), "¥0"));
        goodsInfo.getUsageStateName();
        // The favour string goes through the same toBoolean conversion that toggleFavor uses, so
        // icon and toggle direction agree.
        favorView.setImageResource(ImageFileUtils.toBoolean(goodsInfo.getFavor()) ? R.drawable.good_detail_favor_liked : R.drawable.good_detail_favor_dislike);
        brandView.setText(goodsInfo.getBrandName());
        nameView.setText(goodsInfo.getGoodsName().trim());
        priceView.setText(StringExtKtKt.stringToRmb(goodsInfo.getSalePrice(), "0"));
        // The purchase price is drawn with a strikethrough, and the next lines hide it when the
        // bean has no purchase price.
        CharSequence text = new SpanBuilder(StringExtKtKt.stringToRmb(goodsInfo.getPurchasePrice(), "0"), new StrikethroughSpan());
        originalPriceView.setText(text);
        originalPriceView.setVisibility(TextUtils.isEmpty(goodsInfo.getPurchasePrice()) ? GONE : VISIBLE);
        // The activity badge is hidden when there is no URL; otherwise it is loaded and shown.
        if (TextUtils.isEmpty(goodsInfo.getActivityUrl())) {
            activityImage.setVisibility(GONE);
        } else {
            ImageViewKt.loadImage(activityImage, goodsInfo.getActivityUrl(), -1, false);
            activityImage.setVisibility(VISIBLE);
        }
        ImageLoader.loadImage(goodsInfo.getGoodsThumb(), goodsImage);
        // The card listener is set on bind, so before the first bind a card tap does nothing.
        setOnClickListener(this);
    }

    private OnGoodsClickListener onGoodsClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.iv_favor_container) {
            toggleFavor();
        } else {
            if (onGoodsClickListener != null && goodsInfo != null) {
                onGoodsClickListener.onGoodsClick(v.getContext(), goodsInfo, false);
            }
        }
    }

    /**
     * There are three outcomes: a logged-out user is sent to login, and no network shows a toast.
     * Otherwise the request is issued, and the local flag and icon are flipped straight after
     * without reading any response here.
     */
    private void toggleFavor() {
        if (!PrefsStore.isLoggedIn()) {
            LoginHelper.login();
        } else if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToastById(R.string.no_wlan_text);
        } else {
            boolean hasLiked = ImageFileUtils.toBoolean(goodsInfo.getFavor());
            // The view's context is cast to AppCompatActivity, so the card must be hosted directly
            // by one or this cast throws.
            new NotifyPermissionHelper().showFavorPrompt(((AppCompatActivity) getContext()).getSupportFragmentManager(), hasLiked, "我的收藏页");
            ApiClient.put(hasLiked ? "/elravia/safety/user/goods/cancelLike" : "elravia/safety/user/goods/addLike")
                    .addParam("goodsId", goodsInfo.goodsId).addParam("goodsSafetyId", goodsInfo.goodsSafetyId)
                    .tagWithContext(favorView.getContext()).execute(null);
            // The stored value becomes "0" or "1", which toBoolean reads back on the next bind or
            // toggle.
            goodsInfo.setFavor(hasLiked ? "0" : "1");
            if (hasLiked) {
                favorView.setImageResource(R.drawable.good_detail_favor_dislike);
            } else {
                favorView.setImageResource(R.drawable.good_detail_favor_liked);
                // The pulse animation plays only when turning a like on.
                ViewUtils.startPulseAnimation(favorView);
            }
            GoodsTracker tracker = GoodsTracker.INSTANCE;
            // The button name reflects the state before the toggle: "取消收藏" when an existing like
            // is removed, "收藏" when one is added.
            tracker.commit(tracker.buildEvent("GoodsClick", goodsInfo).setProperty("pageName", pageName).setEventPage(pageName).setProperty("btnName", hasLiked ? "取消收藏" : "收藏"));
            Intent intent = new Intent("com.MIRIVO.sph.action_like");
            intent.putExtra("key_product_id", goodsInfo.getGoodsSafetyIdOrGoodsId());
            // The flag was already flipped above, so the broadcast carries the new state;
            // reordering these steps would send the old one.
            intent.putExtra("key_like_state", goodsInfo.getFavor());
            favorView.getContext().sendBroadcast(intent);
        }
    }

    /**
     * A positive height is applied exactly. WRAP_CONTENT or MATCH_PARENT is applied only when it
     * differs from the current value, avoiding a needless setLayoutParams. Zero and other negative
     * values change nothing, for example setHeight(0) leaves the layout untouched.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (height > 0) {
            layoutParams.height = height;
            this.setLayoutParams(layoutParams);
        } else if (height == LayoutParams.WRAP_CONTENT) {
            if (layoutParams.height != LayoutParams.WRAP_CONTENT) {
                layoutParams.height = height;
                this.setLayoutParams(layoutParams);
            }
        } else if (height == LayoutParams.MATCH_PARENT) {
            if (layoutParams.height != LayoutParams.MATCH_PARENT) {
                layoutParams.height = height;
                this.setLayoutParams(layoutParams);
            }
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(Context context, GoodsInfoBean_V440 goodsInfo, boolean isAdv);
    }
}
