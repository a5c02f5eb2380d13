/*
 * Fills one recalled goods row with its image, goods ID, optional seller code, a line built from
 * type, brand and name, and an optional refund amount. The constructor applies 15dp padding,
 * inflates the item layout and hides the tag view for good. fillData sets every part from plain
 * strings, and setData maps an order bean onto fillData.
 */
package com.MIRIVO.sph.business.seller.recall.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.OrderListBean;
import com.elravia.base.ext.StringExtKt;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.util.StringAppender;
import com.mitevia.xsview.MidBoldTextView;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

public class RecallGoodsItemView extends RelativeLayout {

    private ImageView goodsImage;
    private TextView infoText;
    private TextView goodsIdText;
    private TextView sellerCodeText;
    private LinearLayout refundContainer;
    private MidBoldTextView refundAmountText;
    private MidBoldTextView refundLabelText;

    public RecallGoodsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecallGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = AppUtils.dpToPx(15.0f);
        setPadding(padding, padding, padding, padding);
        inflate(context, R.layout.item_goods_order, this);

        goodsImage = findViewById(R.id.iv_bg);

        infoText = findViewById(R.id.tv_type_and_name);

        goodsIdText = findViewById(R.id.tv_goods_id);
        TextView goodsTagText = findViewById(R.id.tv_goods_tag);
        sellerCodeText = findViewById(R.id.tv_seller_code);
        // The tag view is hidden here, and this class never shows it again.
        goodsTagText.setVisibility(View.GONE);

        refundAmountText = findViewById(R.id.tv_refund_amount);
        refundLabelText = findViewById(R.id.tv_refund_label);
        refundContainer = findViewById(R.id.ll_refund_layout);
    }

    public void fillData(String goodsId,
                         String sellerGoodsCode,
                         String brandName,
                         String goodsName,
                         String imageUrl,
                         String typeName,
                         String refundAmount,
                         int orderStatus) {
        // The seller code line is hidden when the code is empty or zero, and its text is set only
        // when it is shown.
        ViewExtKt.setVisible(sellerCodeText, !AppUtils.isEmptyOrZero(sellerGoodsCode));
        if (!AppUtils.isEmptyOrZero(sellerGoodsCode)) {
            sellerCodeText.setText(String.format("卖家商品编码: %s", sellerGoodsCode));
        }

        // Always set, so goods id 123 shows as "ID:123".
        goodsIdText.setText(String.format("ID:%s", goodsId));

        StringAppender builder = new StringAppender();
        // typeName is added only when it is non-empty and nonzero; brand and name always follow in
        // that order.
        if (!AppUtils.isEmptyOrZero(typeName)) {
            builder.append(typeName);
        }
        builder.append(brandName)
                .append(goodsName);
        infoText.setText(builder.toString());

        // The container is visible only when there is an amount and the status is 10, which is
        // when the label and amount text are set.
        ViewExtKt.setVisible(refundContainer, !AppUtils.isEmptyOrZero(refundAmount) && orderStatus == 10);
        if (!AppUtils.isEmptyOrZero(refundAmount) &&
                orderStatus == 10) {
            refundLabelText.setText("召回订单金额 ");
            // orDefault falls back to "0", although this branch runs only with a non-empty amount.
            refundAmountText.setText(StringExtKt.orDefault(refundAmount, "0"));
        }

        // Loads the image into goodsImage through ImageLoader.loadRoundedImage with 5 as its size
        // argument.
        ImageLoader.loadRoundedImage(imageUrl, 5, goodsImage);
    }

    /**
     * Passes an empty type, so no type prefix is added; the pay fee is used as the refund amount
     * and the main state code as the status, so the refund block appears only when that code is
     * 10.
     */
    public void setData(OrderListBean.OrderBean order) {
        fillData(
                order.getGoodsInfo().getGoodsId(),
                order.getGoodsInfo().getSellerGoodsCode(),
                order.getGoodsInfo().getBrandName(),
                order.getGoodsInfo().getGoodsName(),
                order.getGoodsInfo().getGoodsThumb(),
                "",
                order.getPayFee(),
                order.getMainState().getCode()
        );
    }
}
