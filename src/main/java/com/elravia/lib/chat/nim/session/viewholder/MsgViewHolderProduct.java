/*
 * Renders a product card inside a chat message from the fields of the message's
 * ProductCustomAttachment. The layout comes from getContentResId. bindContentView first looks up
 * every view with findId and then fills them, setting each optional view's visibility in both
 * branches so a reused holder never keeps the previous message's state. Tapping the content area
 * opens the item detail route with the product, safety and sale scene ids taken from the same
 * attachment.
 */
package com.elravia.lib.chat.nim.session.viewholder;

import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.nim.extension.ProductCustomAttachment;
import com.elravia.lib.chat.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.elravia.lib.chat.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.garrolia.basekit.utils.image.ImageLoader;

import java.util.List;

public class MsgViewHolderProduct extends MsgViewHolderBase {

    private AppCompatImageView goodsThumbIv; //商品缩略图
    private AppCompatImageView tagIconIv; //商品标签
    private AppCompatImageView salePriceIv; //售价icon
    private AppCompatTextView usageStateTv; //使用状态
    private AppCompatTextView brandNameTv; //品牌
    private AppCompatTextView goodsNameTv; //商品名称
    private AppCompatTextView salePriceTv; //售价
    private AppCompatTextView strikeThroughPriceTv; //划线价
    private AppCompatTextView reduceFirstTv; //降价提示语
    private AppCompatTextView reduceSecondTv; //降价提示语
    private AppCompatTextView stateTv; //商品失效状态
    private LinearLayout stateLayout; //商品失效状态
    private RelativeLayout contentLayout; //内容布局
    private LinearLayout brandLayout; //品牌布局


    public MsgViewHolderProduct(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs at the start of every bindContentView call, so the view fields are only usable once
     * binding has begun.
     */
    private void findId() {
        goodsThumbIv = findViewById(R.id.goodsThumbIv);
        tagIconIv = findViewById(R.id.tagIconIv);
        salePriceIv = findViewById(R.id.salePriceIv);
        usageStateTv = findViewById(R.id.usageStateTv);
        brandNameTv = findViewById(R.id.brandNameTv);
        goodsNameTv = findViewById(R.id.goodsNameTv);
        salePriceTv = findViewById(R.id.salePriceTv);
        strikeThroughPriceTv = findViewById(R.id.strikeThroughPriceTv);
        reduceFirstTv = findViewById(R.id.reduceFirstTv);
        reduceSecondTv = findViewById(R.id.reduceSecondTv);
        stateTv = findViewById(R.id.stateTv);
        stateLayout = findViewById(R.id.stateLayout);
        contentLayout = findViewById(R.id.contentLayout);
        brandLayout = findViewById(R.id.brandLayout);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_item_goods;
    }

    /**
     * Left empty because view lookup happens in findId during each bind instead.
     */
    @Override
    protected void inflateContentView() {
    }


    @Override
    protected void bindContentView() {
        findId();
        // The cast has no type check, so this holder must only be bound to messages whose
        // attachment is a ProductCustomAttachment; any other attachment type throws
        // ClassCastException.
        ProductCustomAttachment productCustomAttachment =
                (ProductCustomAttachment) message.getAttachment();
        ImageLoader.loadImage(productCustomAttachment.getProductThumbnail(), goodsThumbIv);
        //新旧情况
        if (!TextUtils.isEmpty(productCustomAttachment.getProductQuality())) {
            // Hidden with GONE rather than INVISIBLE so an absent quality label takes no space in
            // the card.
            usageStateTv.setVisibility(View.VISIBLE);
            usageStateTv.setText(productCustomAttachment.getProductQuality());
        } else {
            usageStateTv.setVisibility(View.GONE);
        }
        //商品内容角标
        if (!TextUtils.isEmpty(productCustomAttachment.getProductTagIconUrl())) {
            tagIconIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(productCustomAttachment.getProductTagIconUrl(), tagIconIv);
        } else {
            tagIconIv.setVisibility(View.GONE);
        }
        // 品牌
        if (!TextUtils.isEmpty(productCustomAttachment.getProductBrandName())) {
            brandNameTv.setText(productCustomAttachment.getProductBrandName());
            brandLayout.setVisibility(View.VISIBLE);
        } else {
            brandLayout.setVisibility(View.GONE);
        }
        //商品标题
        goodsNameTv.setText(productCustomAttachment.getProductTitle());
        //售价
        String price = productCustomAttachment.getProductPrice();
        // Adds the yen sign only when it appears nowhere in the text: "99" becomes "¥99", "¥99"
        // stays as is, and a null or empty price is passed through unchanged.
        if (!TextUtils.isEmpty(price) && !price.contains("¥")) {
            price = "¥" + price;
        }
        salePriceTv.setText(price);

        //价格前的表示
        if (!TextUtils.isEmpty(productCustomAttachment.getProductSalePriceIcon())) {
            salePriceIv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(productCustomAttachment.getProductSalePriceIcon(), salePriceIv);

        } else {
            salePriceIv.setVisibility(View.GONE);
        }
        // 原价配置
        if (!TextUtils.isEmpty(productCustomAttachment.getProductStrikeThroughPrice())) {
            strikeThroughPriceTv.setVisibility(View.VISIBLE);
            // Passes the original price and a StrikethroughSpan to SpanBuilder so it is drawn
            // crossed out; an empty value hides the view instead of leaving blank space.
            strikeThroughPriceTv.setText(new SpanBuilder(productCustomAttachment.getProductStrikeThroughPrice(),
                    new StrikethroughSpan()));
        } else {
            strikeThroughPriceTv.setVisibility(View.GONE);
        }
        //降价标签
        List<String> productReduceTips = productCustomAttachment.getProductReduceTip();
        // Shows at most two tips. A single tip hides the second view, two or more fill both, and
        // entries after the second are ignored; a null or empty list hides both views.
        if (productReduceTips != null && productReduceTips.size() > 0) {
            reduceFirstTv.setVisibility(View.VISIBLE);
            reduceFirstTv.setText(productReduceTips.get(0));
            if (productReduceTips.size() == 1) {
                reduceSecondTv.setVisibility(View.GONE);
            } else {
                reduceSecondTv.setVisibility(View.VISIBLE);
                reduceSecondTv.setText(productReduceTips.get(1));
            }
        } else {
            reduceFirstTv.setVisibility(View.GONE);
            reduceSecondTv.setVisibility(View.GONE);
        }
        //商品状态  8已下架 100已售罄
        String goodsState = productCustomAttachment.getProductGoodsState();
        // Only the codes "8" and "100" reveal the status overlay, with the delisted or sold-out
        // text; any other value, including null or empty, hides it.
        if (!TextUtils.isEmpty(goodsState)) {
            if (goodsState.equals("8")) {
                stateTv.setText("已下架");
                stateLayout.setVisibility(View.VISIBLE);
            } else if (goodsState.equals("100")) {
                stateTv.setText("已售罄");
                stateLayout.setVisibility(View.VISIBLE);
            } else {
                stateLayout.setVisibility(View.GONE);
            }
        } else {
            stateLayout.setVisibility(View.GONE);
        }
        // 跳转商品详情
        contentLayout.setOnClickListener(v -> ARouter.getInstance().build("/startApp/secondHandWareDetail")
                .withString("productId", productCustomAttachment.getProductId())
                .withString("goodsSafetyId", productCustomAttachment.getProductSafetyId())
                .withString("saleSceneId", productCustomAttachment.getProductSaleSceneId())
                .navigation());
    }

    /**
     * Returns 0 here and in rightBackground, so incoming and outgoing messages get the same value.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }


    /**
     * Supplies the raw message content as display text rather than any attachment field.
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
