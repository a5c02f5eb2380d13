/*
 * Wraps goods_detail_alike_recommend_banner_page_layout, a FrameLayout root holding one
 * RecyclerView, which bind resolves by id after either inflate overload creates the layout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GoodsDetailAlikeRecommendBannerPageLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null on any built instance; no adapter or layout manager is set here.
   */
  public final RecyclerView goodsRv;

  private GoodsDetailAlikeRecommendBannerPageLayoutBinding(FrameLayout rootView,
      RecyclerView goodsRv) {
    this.rootView = rootView;
    this.goodsRv = goodsRv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static GoodsDetailAlikeRecommendBannerPageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodsDetailAlikeRecommendBannerPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added by hand when requested, so the returned binding always wraps the inflated
    // view rather than parent.
    View root = inflater.inflate(R.layout.goods_detail_alike_recommend_banner_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsDetailAlikeRecommendBannerPageLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // This is the only required view; if it is absent, the break leaves goods_rv in id and the
      // exception names it.
      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new GoodsDetailAlikeRecommendBannerPageLayoutBinding((FrameLayout) rootView, goodsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
