/*
 * Binds the goods-list layout: a RelativeLayout root holding a LinearLayout and a
 * CommonRecyclerView, each found by id. inflate builds the tree from R.layout.view_list_goods and
 * defers to bind. bind either returns a binding with both fields set or throws a
 * NullPointerException carrying the name of the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.base.ui.widget.recycler.CommonRecyclerView;

public final class ViewListGoodsBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final LinearLayout llViewListGoods;

  public final CommonRecyclerView rvViewListGoods;

  private ViewListGoodsBinding(RelativeLayout rootView, LinearLayout llViewListGoods,
      CommonRecyclerView rvViewListGoods) {
    this.rootView = rootView;
    this.llViewListGoods = llViewListGoods;
    this.rvViewListGoods = rvViewListGoods;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewListGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewListGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached so that the layout's own root comes back, with parent, if
    // given, providing only layout params before the optional addView.
    View root = inflater.inflate(R.layout.view_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_view_list_goods is checked before rv_view_list_goods, so if both are absent only the
   * LinearLayout's id is reported. A root that is not a RelativeLayout fails at the cast with
   * ClassCastException.
   */
  public static ViewListGoodsBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_view_list_goods;
      LinearLayout llViewListGoods = rootView.findViewById(id);
      if (llViewListGoods == null) {
        break missingId;
      }

      id = R.id.rv_view_list_goods;
      CommonRecyclerView rvViewListGoods = rootView.findViewById(id);
      if (rvViewListGoods == null) {
        break missingId;
      }

      return new ViewListGoodsBinding((RelativeLayout) rootView, llViewListGoods, rvViewListGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
