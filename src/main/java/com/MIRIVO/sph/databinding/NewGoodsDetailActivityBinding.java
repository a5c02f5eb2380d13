/*
 * Binds the new_goods_detail_activity layout, whose RelativeLayout root contains a Toolbar, a
 * SmartRefreshLayout, a RecyclerView, several image views and a custom bottom view group. inflate
 * builds the tree, and bind resolves ten children by id in a fixed order and fills ctlRoot with
 * the root itself. If any child is absent, bind stops there and throws a NullPointerException
 * naming its resource; otherwise every field is non-null and final. rootView and ctlRoot point at
 * the same RelativeLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailBottomFunctionViewGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewGoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoodsDetailBottomFunctionViewGroup bottomFunctionViewGroup;

  @NonNull
  public final AppCompatImageView btnTop;

  /**
   * Same object as the private root, reachable as a public field without calling getRoot.
   */
  @NonNull
  public final RelativeLayout ctlRoot;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMorePoint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView leftAdvIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView rightAdvIv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes twelve references in field order. bind is the only caller and supplies the root twice,
   * as rootView and as ctlRoot.
   */
  private NewGoodsDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GoodsDetailBottomFunctionViewGroup bottomFunctionViewGroup,
      @NonNull AppCompatImageView btnTop, @NonNull RelativeLayout ctlRoot,
      @NonNull RecyclerView detailRv, @NonNull ImageView ivMore,
      @NonNull ImageView ivMorePoint, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView leftAdvIv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView rightAdvIv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomFunctionViewGroup = bottomFunctionViewGroup;
    this.btnTop = btnTop;
    this.ctlRoot = ctlRoot;
    this.detailRv = detailRv;
    this.ivMore = ivMore;
    this.ivMorePoint = ivMorePoint;
    this.ivShare = ivShare;
    this.leftAdvIv = leftAdvIv;
    this.refreshLayout = refreshLayout;
    this.rightAdvIv = rightAdvIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.new_goods_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each checked lookup sets id first, so a break reports the first absent view. With both
    // btn_top and toolbar absent, only btn_top is reported, because it is searched second and
    // toolbar last.
    missingId: {
      id = R.id.bottom_function_view_group;
      // The type comes from the variable, so a view found under this id but of another class fails
      // here with ClassCastException, not with the missing-view message.
      GoodsDetailBottomFunctionViewGroup bottomFunctionViewGroup = rootView.findViewById(id);
      if (bottomFunctionViewGroup == null) {
        break missingId;
      }

      id = R.id.btn_top;
      AppCompatImageView btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated. A root that is not a
      // RelativeLayout throws ClassCastException here, once the first two lookups have passed.
      RelativeLayout ctlRoot = (RelativeLayout) rootView;

      id = R.id.detail_rv;
      RecyclerView detailRv = rootView.findViewById(id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_point;
      ImageView ivMorePoint = rootView.findViewById(id);
      if (ivMorePoint == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_adv_iv;
      AppCompatImageView leftAdvIv = rootView.findViewById(id);
      if (leftAdvIv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_adv_iv;
      AppCompatImageView rightAdvIv = rootView.findViewById(id);
      if (rightAdvIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewGoodsDetailActivityBinding((RelativeLayout) rootView, bottomFunctionViewGroup,
          btnTop, ctlRoot, detailRv, ivMore, ivMorePoint, ivShare, leftAdvIv, refreshLayout,
          rightAdvIv, toolbar);
    }
    // getResourceName formats the numeric id as package:type/name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
