/*
 * Gives typed access to five views of the goods_detail_alike_recommend_goods_item layout under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each id in order, stops at the first missing one, and otherwise builds the binding through
 * the private constructor.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailAlikeRecommendGoodsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This field, salePriceTv and titleTv use AppCompat types, so the views with these ids must be
   * AppCompatImageView or AppCompatTextView instances, or bind throws ClassCastException on
   * assignment.
   */
  public final AppCompatImageView goodsThumbIv;

  public final ImageView livingIv;

  /**
   * Held as a plain View, so any view type carrying the mantle_view id passes the lookup.
   */
  public final View mantleView;

  public final AppCompatTextView salePriceTv;

  public final AppCompatTextView titleTv;

  private GoodsDetailAlikeRecommendGoodsItemBinding(LinearLayout rootView,
      AppCompatImageView goodsThumbIv, ImageView livingIv, View mantleView,
      AppCompatTextView salePriceTv, AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.goodsThumbIv = goodsThumbIv;
    this.livingIv = livingIv;
    this.mantleView = mantleView;
    this.salePriceTv = salePriceTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodsDetailAlikeRecommendGoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodsDetailAlikeRecommendGoodsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root itself; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.goods_detail_alike_recommend_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsDetailAlikeRecommendGoodsItemBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so if goods_thumb_iv and living_iv resolve but mantle_view
      // does not, the exception names mantle_view.
      id = R.id.goods_thumb_iv;
      AppCompatImageView goodsThumbIv = rootView.findViewById(id);
      if (goodsThumbIv == null) {
        break missingId;
      }

      id = R.id.living_iv;
      ImageView livingIv = rootView.findViewById(id);
      if (livingIv == null) {
        break missingId;
      }

      id = R.id.mantle_view;
      View mantleView = rootView.findViewById(id);
      if (mantleView == null) {
        break missingId;
      }

      id = R.id.sale_price_tv;
      AppCompatTextView salePriceTv = rootView.findViewById(id);
      if (salePriceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new GoodsDetailAlikeRecommendGoodsItemBinding((LinearLayout) rootView, goodsThumbIv,
          livingIv, mantleView, salePriceTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
