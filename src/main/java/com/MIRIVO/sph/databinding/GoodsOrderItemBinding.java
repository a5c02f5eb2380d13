/*
 * Binds the goods_order_item layout: a RelativeLayout root holding an image, a tag, brand, name,
 * description, price and state texts, a discount container and a refund mark. inflate builds the
 * view and passes it to bind. bind checks nine ids in order and builds the object only when all
 * are present, otherwise it throws naming the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * Each child view is a public final field, so a caller fills the item by setting values on those
 * views directly.
 */
public final class GoodsOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodsTagTv;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvGoodsBrand;

  /**
   * tvGoodsDes and tvRefundMark are declared as AppCompatTextView, while the other texts use plain
   * TextView. The layout elements for those two ids must therefore be AppCompatTextView or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvGoodsDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final AppCompatTextView tvRefundMark;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private GoodsOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodsTagTv,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llDiscount,
      @NonNull TextView tvGoodsBrand, @NonNull AppCompatTextView tvGoodsDes,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsState, @NonNull AppCompatTextView tvRefundMark) {
    this.rootView = rootView;
    this.goodsTagTv = goodsTagTv;
    this.ivGoods = ivGoods;
    this.llDiscount = llDiscount;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsState = tvGoodsState;
    this.tvRefundMark = tvRefundMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate with attachToRoot false, so the root gets parent-based layout
   * parameters without being added. Attaching happens only through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static GoodsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // goods_tag_tv is checked first and tv_refund_mark last. For example, with ll_discount and
    // tv_goods_price both absent, the message names only ll_discount.
    missingId: {
      id = R.id.goods_tag_tv;
      TextView goodsTagTv = rootView.findViewById(id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_brand;
      TextView tvGoodsBrand = rootView.findViewById(id);
      if (tvGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      AppCompatTextView tvGoodsDes = rootView.findViewById(id);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = rootView.findViewById(id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_refund_mark;
      AppCompatTextView tvRefundMark = rootView.findViewById(id);
      if (tvRefundMark == null) {
        break missingId;
      }

      // A RelativeLayout root is required here; any other root type throws ClassCastException
      // after every child has been found.
      return new GoodsOrderItemBinding((RelativeLayout) rootView, goodsTagTv, ivGoods, llDiscount,
          tvGoodsBrand, tvGoodsDes, tvGoodsName, tvGoodsPrice, tvGoodsState, tvRefundMark);
    }
    // The message carries the full package:type/entry name of the first missing id, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
