/*
 * Gives callers typed, ready-made references to the views of the ship_item_goods_info_params
 * layout, so a screen can fill and read its inputs and show or hide its rows without looking each
 * one up by id. Control runs one way: either inflate overload builds the view tree and hands its
 * root to bind, and bind resolves every id under that root in a fixed order. Only when all of them
 * resolve does bind call the private constructor, which stores each reference in a final field. An
 * instance therefore holds nothing but these references and cannot be re-pointed at other views
 * later. If any id fails to resolve, bind throws a NullPointerException naming that resource
 * instead of returning a partly filled binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.widget.BagGoodsParamsView;

public final class ShipItemGoodsInfoParamsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must be a LinearLayout or binding fails with a ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view of the project's BagGoodsParamsView type. bind looks it up first, so a layout without
   * bag_parms_layout fails on this id before any other lookup runs.
   */
  @NonNull
  public final BagGoodsParamsView bagParmsLayout;

  /**
   * The six EditText fields that start here share one type, so the compiler cannot catch a mix-up
   * between them. Their positions in the field list, the constructor and the argument list in bind
   * must stay in step.
   */
  @NonNull
  public final EditText etShipItemGoodsInfoParamsDiamondWeight;

  @NonNull
  public final EditText etShipItemGoodsInfoParamsDimen;

  @NonNull
  public final EditText etShipItemGoodsInfoParamsNumber;

  @NonNull
  public final EditText etShipItemGoodsInfoParamsWatchModel;

  @NonNull
  public final EditText etShipItemGoodsInfoParamsWatchPerimeter;

  @NonNull
  public final EditText etShipItemGoodsInfoParamsWatchSize;

  /**
   * These two ImageViews differ in name only by the Params segment. Each is bound to its own id,
   * iv_ship_item_goods_info_dimen and iv_ship_item_goods_info_params_dimen, so they are two
   * distinct views and not aliases.
   */
  @NonNull
  public final ImageView ivShipItemGoodsInfoDimen;

  @NonNull
  public final ImageView ivShipItemGoodsInfoParamsDimen;

  /**
   * Opens a group of five views: a RelativeLayout, an arrow ImageView and three TextViews named
   * sub title, title and values. The WatchCase and WatchStrap groups below repeat this shape, and
   * each group is resolved by its own ids.
   */
  @NonNull
  public final RelativeLayout materialLayout;

  @NonNull
  public final ImageView materialRightArrowIv;

  @NonNull
  public final TextView materialSubTitle;

  @NonNull
  public final TextView materialTitleTv;

  @NonNull
  public final TextView materialValuesTv;

  /**
   * Second group with the same shape as the material group: a RelativeLayout, an arrow ImageView
   * and three TextViews.
   */
  @NonNull
  public final RelativeLayout materialWatchCaseLayout;

  @NonNull
  public final ImageView materialWatchCaseRightArrowIv;

  @NonNull
  public final TextView materialWatchCaseSubTitle;

  @NonNull
  public final TextView materialWatchCaseTitleTv;

  @NonNull
  public final TextView materialWatchCaseValuesTv;

  /**
   * Third group of the same shape. bind resolves its five views after the watch case group and
   * before other_cate_parms_layout.
   */
  @NonNull
  public final RelativeLayout materialWatchStrapLayout;

  @NonNull
  public final ImageView materialWatchStrapRightArrowIv;

  @NonNull
  public final TextView materialWatchStrapSubTitle;

  @NonNull
  public final TextView materialWatchStrapTitleTv;

  @NonNull
  public final TextView materialWatchStrapValuesTv;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it. If the view with this id
   * in the layout is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout otherCateParmsLayout;

  /**
   * The RelativeLayout fields from here on are each bound to an id beginning
   * rl_ship_item_goods_info_. Because they share a type with the material containers, the same
   * ordering rule as for the EditText fields applies to them.
   */
  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsDiamond;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsDiamondWeight;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsDimen;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsNumber;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsSize;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsWatchModel;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsWatchPerimeter;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoParamsWatchSize;

  @NonNull
  public final RelativeLayout rlShipItemGoodsInfoPromptDimen;

  /**
   * The TextView fields from here on are bound after every RelativeLayout. They all share one
   * type, so their order in the constructor must match the argument order in bind one for one.
   */
  @NonNull
  public final TextView tvShipItemGoodsInfoParamsDiamond;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsDimen;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsDimenTitle;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsNumberTitle;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsSize;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsWatchModelTitle;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsWatchPerimeterTitle;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsWatchPerimeterUnit;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsWatchSizeTitle;

  @NonNull
  public final TextView tvShipItemGoodsInfoParamsWatchSizeUnit;

  private ShipItemGoodsInfoParamsBinding(@NonNull LinearLayout rootView,
      @NonNull BagGoodsParamsView bagParmsLayout,
      @NonNull EditText etShipItemGoodsInfoParamsDiamondWeight,
      @NonNull EditText etShipItemGoodsInfoParamsDimen,
      @NonNull EditText etShipItemGoodsInfoParamsNumber,
      @NonNull EditText etShipItemGoodsInfoParamsWatchModel,
      @NonNull EditText etShipItemGoodsInfoParamsWatchPerimeter,
      @NonNull EditText etShipItemGoodsInfoParamsWatchSize,
      @NonNull ImageView ivShipItemGoodsInfoDimen, @NonNull ImageView ivShipItemGoodsInfoParamsDimen,
      @NonNull RelativeLayout materialLayout, @NonNull ImageView materialRightArrowIv,
      @NonNull TextView materialSubTitle, @NonNull TextView materialTitleTv,
      @NonNull TextView materialValuesTv, @NonNull RelativeLayout materialWatchCaseLayout,
      @NonNull ImageView materialWatchCaseRightArrowIv,
      @NonNull TextView materialWatchCaseSubTitle, @NonNull TextView materialWatchCaseTitleTv,
      @NonNull TextView materialWatchCaseValuesTv, @NonNull RelativeLayout materialWatchStrapLayout,
      @NonNull ImageView materialWatchStrapRightArrowIv,
      @NonNull TextView materialWatchStrapSubTitle, @NonNull TextView materialWatchStrapTitleTv,
      @NonNull TextView materialWatchStrapValuesTv, @NonNull LinearLayout otherCateParmsLayout,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsDiamond,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsDiamondWeight,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsDimen,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsNumber,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsSize,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsWatchModel,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsWatchPerimeter,
      @NonNull RelativeLayout rlShipItemGoodsInfoParamsWatchSize,
      @NonNull RelativeLayout rlShipItemGoodsInfoPromptDimen,
      @NonNull TextView tvShipItemGoodsInfoParamsDiamond,
      @NonNull TextView tvShipItemGoodsInfoParamsDimen,
      @NonNull TextView tvShipItemGoodsInfoParamsDimenTitle,
      @NonNull TextView tvShipItemGoodsInfoParamsNumberTitle,
      @NonNull TextView tvShipItemGoodsInfoParamsSize,
      @NonNull TextView tvShipItemGoodsInfoParamsWatchModelTitle,
      @NonNull TextView tvShipItemGoodsInfoParamsWatchPerimeterTitle,
      @NonNull TextView tvShipItemGoodsInfoParamsWatchPerimeterUnit,
      @NonNull TextView tvShipItemGoodsInfoParamsWatchSizeTitle,
      @NonNull TextView tvShipItemGoodsInfoParamsWatchSizeUnit) {
    // These are plain reference copies: the views stay in the inflated tree, and this object only
    // points at them.
    this.rootView = rootView;
    this.bagParmsLayout = bagParmsLayout;
    this.etShipItemGoodsInfoParamsDiamondWeight = etShipItemGoodsInfoParamsDiamondWeight;
    this.etShipItemGoodsInfoParamsDimen = etShipItemGoodsInfoParamsDimen;
    this.etShipItemGoodsInfoParamsNumber = etShipItemGoodsInfoParamsNumber;
    this.etShipItemGoodsInfoParamsWatchModel = etShipItemGoodsInfoParamsWatchModel;
    this.etShipItemGoodsInfoParamsWatchPerimeter = etShipItemGoodsInfoParamsWatchPerimeter;
    this.etShipItemGoodsInfoParamsWatchSize = etShipItemGoodsInfoParamsWatchSize;
    this.ivShipItemGoodsInfoDimen = ivShipItemGoodsInfoDimen;
    this.ivShipItemGoodsInfoParamsDimen = ivShipItemGoodsInfoParamsDimen;
    this.materialLayout = materialLayout;
    this.materialRightArrowIv = materialRightArrowIv;
    this.materialSubTitle = materialSubTitle;
    this.materialTitleTv = materialTitleTv;
    this.materialValuesTv = materialValuesTv;
    this.materialWatchCaseLayout = materialWatchCaseLayout;
    this.materialWatchCaseRightArrowIv = materialWatchCaseRightArrowIv;
    this.materialWatchCaseSubTitle = materialWatchCaseSubTitle;
    this.materialWatchCaseTitleTv = materialWatchCaseTitleTv;
    this.materialWatchCaseValuesTv = materialWatchCaseValuesTv;
    this.materialWatchStrapLayout = materialWatchStrapLayout;
    this.materialWatchStrapRightArrowIv = materialWatchStrapRightArrowIv;
    this.materialWatchStrapSubTitle = materialWatchStrapSubTitle;
    this.materialWatchStrapTitleTv = materialWatchStrapTitleTv;
    this.materialWatchStrapValuesTv = materialWatchStrapValuesTv;
    this.otherCateParmsLayout = otherCateParmsLayout;
    this.rlShipItemGoodsInfoParamsDiamond = rlShipItemGoodsInfoParamsDiamond;
    this.rlShipItemGoodsInfoParamsDiamondWeight = rlShipItemGoodsInfoParamsDiamondWeight;
    this.rlShipItemGoodsInfoParamsDimen = rlShipItemGoodsInfoParamsDimen;
    this.rlShipItemGoodsInfoParamsNumber = rlShipItemGoodsInfoParamsNumber;
    this.rlShipItemGoodsInfoParamsSize = rlShipItemGoodsInfoParamsSize;
    this.rlShipItemGoodsInfoParamsWatchModel = rlShipItemGoodsInfoParamsWatchModel;
    this.rlShipItemGoodsInfoParamsWatchPerimeter = rlShipItemGoodsInfoParamsWatchPerimeter;
    this.rlShipItemGoodsInfoParamsWatchSize = rlShipItemGoodsInfoParamsWatchSize;
    this.rlShipItemGoodsInfoPromptDimen = rlShipItemGoodsInfoPromptDimen;
    this.tvShipItemGoodsInfoParamsDiamond = tvShipItemGoodsInfoParamsDiamond;
    this.tvShipItemGoodsInfoParamsDimen = tvShipItemGoodsInfoParamsDimen;
    this.tvShipItemGoodsInfoParamsDimenTitle = tvShipItemGoodsInfoParamsDimenTitle;
    this.tvShipItemGoodsInfoParamsNumberTitle = tvShipItemGoodsInfoParamsNumberTitle;
    this.tvShipItemGoodsInfoParamsSize = tvShipItemGoodsInfoParamsSize;
    this.tvShipItemGoodsInfoParamsWatchModelTitle = tvShipItemGoodsInfoParamsWatchModelTitle;
    this.tvShipItemGoodsInfoParamsWatchPerimeterTitle = tvShipItemGoodsInfoParamsWatchPerimeterTitle;
    this.tvShipItemGoodsInfoParamsWatchPerimeterUnit = tvShipItemGoodsInfoParamsWatchPerimeterUnit;
    this.tvShipItemGoodsInfoParamsWatchSizeTitle = tvShipItemGoodsInfoParamsWatchSizeTitle;
    this.tvShipItemGoodsInfoParamsWatchSizeUnit = tvShipItemGoodsInfoParamsWatchSizeUnit;
  }

  /**
   * Returns the same LinearLayout that bind received, which for both inflate overloads is the
   * freshly inflated root. This is the view to hand to whatever container should display the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater has no ViewGroup
   * to build layout parameters from, so the root element's layout attributes do not take effect
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ShipItemGoodsInfoParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root element's layout parameters are produced for that parent's
   * type. Attachment, when requested, is done explicitly, so the value bind receives is always the
   * inflated root and never the parent.
   */
  @NonNull
  public static ShipItemGoodsInfoParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here. With true, LayoutInflater returns parent itself rather than the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ship_item_goods_info_params, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attachment is already done before bind checks the children. A missing view
    // therefore throws after the root has been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere. The caller must pass the layout's top-level
   * LinearLayout itself: findViewById searches that view and its descendants, and the view is cast
   * to LinearLayout at the end.
   */
  @NonNull
  public static ShipItemGoodsInfoParamsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labelled block used as the single exit for failures. Any break jumps past the return to
    // the throw below, while falling through to the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed.
      // Moving this assignment after the null check would report the previous view instead.
      id = R.id.bag_parms_layout;
      // findViewById is generic, so the declared type of the variable fixes the cast. A view with
      // this id but of another class throws ClassCastException here rather than reaching the
      // missing-id path.
      BagGoodsParamsView bagParmsLayout = rootView.findViewById(R.id.bag_parms_layout);
      if (bagParmsLayout == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_diamond_weight;
      EditText etShipItemGoodsInfoParamsDiamondWeight = rootView.findViewById(R.id.et_ship_item_goods_info_params_diamond_weight);
      if (etShipItemGoodsInfoParamsDiamondWeight == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_dimen;
      EditText etShipItemGoodsInfoParamsDimen = rootView.findViewById(R.id.et_ship_item_goods_info_params_dimen);
      if (etShipItemGoodsInfoParamsDimen == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_number;
      EditText etShipItemGoodsInfoParamsNumber = rootView.findViewById(R.id.et_ship_item_goods_info_params_number);
      if (etShipItemGoodsInfoParamsNumber == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_watch_model;
      EditText etShipItemGoodsInfoParamsWatchModel = rootView.findViewById(R.id.et_ship_item_goods_info_params_watch_model);
      if (etShipItemGoodsInfoParamsWatchModel == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_watch_perimeter;
      EditText etShipItemGoodsInfoParamsWatchPerimeter = rootView.findViewById(R.id.et_ship_item_goods_info_params_watch_perimeter);
      if (etShipItemGoodsInfoParamsWatchPerimeter == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_params_watch_size;
      EditText etShipItemGoodsInfoParamsWatchSize = rootView.findViewById(R.id.et_ship_item_goods_info_params_watch_size);
      if (etShipItemGoodsInfoParamsWatchSize == null) {
        break missingId;
      }

      id = R.id.iv_ship_item_goods_info_dimen;
      ImageView ivShipItemGoodsInfoDimen = rootView.findViewById(R.id.iv_ship_item_goods_info_dimen);
      if (ivShipItemGoodsInfoDimen == null) {
        break missingId;
      }

      id = R.id.iv_ship_item_goods_info_params_dimen;
      ImageView ivShipItemGoodsInfoParamsDimen = rootView.findViewById(R.id.iv_ship_item_goods_info_params_dimen);
      if (ivShipItemGoodsInfoParamsDimen == null) {
        break missingId;
      }

      // Example: if the layout lacked material_layout, the nine lookups above would succeed, id
      // would hold R.id.material_layout when this check fails, and the message would end with that
      // resource's full name, of the form package:id/material_layout. No view after it is looked
      // up.
      id = R.id.material_layout;
      RelativeLayout materialLayout = rootView.findViewById(R.id.material_layout);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.material_right_arrow_iv;
      ImageView materialRightArrowIv = rootView.findViewById(R.id.material_right_arrow_iv);
      if (materialRightArrowIv == null) {
        break missingId;
      }

      id = R.id.material_sub_title;
      TextView materialSubTitle = rootView.findViewById(R.id.material_sub_title);
      if (materialSubTitle == null) {
        break missingId;
      }

      id = R.id.material_title_tv;
      TextView materialTitleTv = rootView.findViewById(R.id.material_title_tv);
      if (materialTitleTv == null) {
        break missingId;
      }

      id = R.id.material_values_tv;
      TextView materialValuesTv = rootView.findViewById(R.id.material_values_tv);
      if (materialValuesTv == null) {
        break missingId;
      }

      id = R.id.material_watch_case_layout;
      RelativeLayout materialWatchCaseLayout = rootView.findViewById(R.id.material_watch_case_layout);
      if (materialWatchCaseLayout == null) {
        break missingId;
      }

      id = R.id.material_watch_case_right_arrow_iv;
      ImageView materialWatchCaseRightArrowIv = rootView.findViewById(R.id.material_watch_case_right_arrow_iv);
      if (materialWatchCaseRightArrowIv == null) {
        break missingId;
      }

      id = R.id.material_watch_case_sub_title;
      TextView materialWatchCaseSubTitle = rootView.findViewById(R.id.material_watch_case_sub_title);
      if (materialWatchCaseSubTitle == null) {
        break missingId;
      }

      id = R.id.material_watch_case_title_tv;
      TextView materialWatchCaseTitleTv = rootView.findViewById(R.id.material_watch_case_title_tv);
      if (materialWatchCaseTitleTv == null) {
        break missingId;
      }

      id = R.id.material_watch_case_values_tv;
      TextView materialWatchCaseValuesTv = rootView.findViewById(R.id.material_watch_case_values_tv);
      if (materialWatchCaseValuesTv == null) {
        break missingId;
      }

      id = R.id.material_watch_strap_layout;
      RelativeLayout materialWatchStrapLayout = rootView.findViewById(R.id.material_watch_strap_layout);
      if (materialWatchStrapLayout == null) {
        break missingId;
      }

      id = R.id.material_watch_strap_right_arrow_iv;
      ImageView materialWatchStrapRightArrowIv = rootView.findViewById(R.id.material_watch_strap_right_arrow_iv);
      if (materialWatchStrapRightArrowIv == null) {
        break missingId;
      }

      id = R.id.material_watch_strap_sub_title;
      TextView materialWatchStrapSubTitle = rootView.findViewById(R.id.material_watch_strap_sub_title);
      if (materialWatchStrapSubTitle == null) {
        break missingId;
      }

      id = R.id.material_watch_strap_title_tv;
      TextView materialWatchStrapTitleTv = rootView.findViewById(R.id.material_watch_strap_title_tv);
      if (materialWatchStrapTitleTv == null) {
        break missingId;
      }

      id = R.id.material_watch_strap_values_tv;
      TextView materialWatchStrapValuesTv = rootView.findViewById(R.id.material_watch_strap_values_tv);
      if (materialWatchStrapValuesTv == null) {
        break missingId;
      }

      id = R.id.other_cate_parms_layout;
      LinearLayout otherCateParmsLayout = rootView.findViewById(R.id.other_cate_parms_layout);
      if (otherCateParmsLayout == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_diamond;
      RelativeLayout rlShipItemGoodsInfoParamsDiamond = rootView.findViewById(R.id.rl_ship_item_goods_info_params_diamond);
      if (rlShipItemGoodsInfoParamsDiamond == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_diamond_weight;
      RelativeLayout rlShipItemGoodsInfoParamsDiamondWeight = rootView.findViewById(R.id.rl_ship_item_goods_info_params_diamond_weight);
      if (rlShipItemGoodsInfoParamsDiamondWeight == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_dimen;
      RelativeLayout rlShipItemGoodsInfoParamsDimen = rootView.findViewById(R.id.rl_ship_item_goods_info_params_dimen);
      if (rlShipItemGoodsInfoParamsDimen == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_number;
      RelativeLayout rlShipItemGoodsInfoParamsNumber = rootView.findViewById(R.id.rl_ship_item_goods_info_params_number);
      if (rlShipItemGoodsInfoParamsNumber == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_size;
      RelativeLayout rlShipItemGoodsInfoParamsSize = rootView.findViewById(R.id.rl_ship_item_goods_info_params_size);
      if (rlShipItemGoodsInfoParamsSize == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_watch_model;
      RelativeLayout rlShipItemGoodsInfoParamsWatchModel = rootView.findViewById(R.id.rl_ship_item_goods_info_params_watch_model);
      if (rlShipItemGoodsInfoParamsWatchModel == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_watch_perimeter;
      RelativeLayout rlShipItemGoodsInfoParamsWatchPerimeter = rootView.findViewById(R.id.rl_ship_item_goods_info_params_watch_perimeter);
      if (rlShipItemGoodsInfoParamsWatchPerimeter == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_params_watch_size;
      RelativeLayout rlShipItemGoodsInfoParamsWatchSize = rootView.findViewById(R.id.rl_ship_item_goods_info_params_watch_size);
      if (rlShipItemGoodsInfoParamsWatchSize == null) {
        break missingId;
      }

      id = R.id.rl_ship_item_goods_info_prompt_dimen;
      RelativeLayout rlShipItemGoodsInfoPromptDimen = rootView.findViewById(R.id.rl_ship_item_goods_info_prompt_dimen);
      if (rlShipItemGoodsInfoPromptDimen == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_diamond;
      TextView tvShipItemGoodsInfoParamsDiamond = rootView.findViewById(R.id.tv_ship_item_goods_info_params_diamond);
      if (tvShipItemGoodsInfoParamsDiamond == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_dimen;
      TextView tvShipItemGoodsInfoParamsDimen = rootView.findViewById(R.id.tv_ship_item_goods_info_params_dimen);
      if (tvShipItemGoodsInfoParamsDimen == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_dimen_title;
      TextView tvShipItemGoodsInfoParamsDimenTitle = rootView.findViewById(R.id.tv_ship_item_goods_info_params_dimen_title);
      if (tvShipItemGoodsInfoParamsDimenTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_number_title;
      TextView tvShipItemGoodsInfoParamsNumberTitle = rootView.findViewById(R.id.tv_ship_item_goods_info_params_number_title);
      if (tvShipItemGoodsInfoParamsNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_size;
      TextView tvShipItemGoodsInfoParamsSize = rootView.findViewById(R.id.tv_ship_item_goods_info_params_size);
      if (tvShipItemGoodsInfoParamsSize == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_watch_model_title;
      TextView tvShipItemGoodsInfoParamsWatchModelTitle = rootView.findViewById(R.id.tv_ship_item_goods_info_params_watch_model_title);
      if (tvShipItemGoodsInfoParamsWatchModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_watch_perimeter_title;
      TextView tvShipItemGoodsInfoParamsWatchPerimeterTitle = rootView.findViewById(R.id.tv_ship_item_goods_info_params_watch_perimeter_title);
      if (tvShipItemGoodsInfoParamsWatchPerimeterTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_watch_perimeter_unit;
      TextView tvShipItemGoodsInfoParamsWatchPerimeterUnit = rootView.findViewById(R.id.tv_ship_item_goods_info_params_watch_perimeter_unit);
      if (tvShipItemGoodsInfoParamsWatchPerimeterUnit == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_watch_size_title;
      TextView tvShipItemGoodsInfoParamsWatchSizeTitle = rootView.findViewById(R.id.tv_ship_item_goods_info_params_watch_size_title);
      if (tvShipItemGoodsInfoParamsWatchSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_item_goods_info_params_watch_size_unit;
      TextView tvShipItemGoodsInfoParamsWatchSizeUnit = rootView.findViewById(R.id.tv_ship_item_goods_info_params_watch_size_unit);
      if (tvShipItemGoodsInfoParamsWatchSizeUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView is first checked
      // here, so a root of the wrong type fails only after all child lookups have run.
      return new ShipItemGoodsInfoParamsBinding((LinearLayout) rootView, bagParmsLayout,
          etShipItemGoodsInfoParamsDiamondWeight, etShipItemGoodsInfoParamsDimen,
          etShipItemGoodsInfoParamsNumber, etShipItemGoodsInfoParamsWatchModel,
          etShipItemGoodsInfoParamsWatchPerimeter, etShipItemGoodsInfoParamsWatchSize,
          ivShipItemGoodsInfoDimen, ivShipItemGoodsInfoParamsDimen, materialLayout,
          materialRightArrowIv, materialSubTitle, materialTitleTv, materialValuesTv,
          materialWatchCaseLayout, materialWatchCaseRightArrowIv, materialWatchCaseSubTitle,
          materialWatchCaseTitleTv, materialWatchCaseValuesTv, materialWatchStrapLayout,
          materialWatchStrapRightArrowIv, materialWatchStrapSubTitle, materialWatchStrapTitleTv,
          materialWatchStrapValuesTv, otherCateParmsLayout, rlShipItemGoodsInfoParamsDiamond,
          rlShipItemGoodsInfoParamsDiamondWeight, rlShipItemGoodsInfoParamsDimen,
          rlShipItemGoodsInfoParamsNumber, rlShipItemGoodsInfoParamsSize,
          rlShipItemGoodsInfoParamsWatchModel, rlShipItemGoodsInfoParamsWatchPerimeter,
          rlShipItemGoodsInfoParamsWatchSize, rlShipItemGoodsInfoPromptDimen,
          tvShipItemGoodsInfoParamsDiamond, tvShipItemGoodsInfoParamsDimen,
          tvShipItemGoodsInfoParamsDimenTitle, tvShipItemGoodsInfoParamsNumberTitle,
          tvShipItemGoodsInfoParamsSize, tvShipItemGoodsInfoParamsWatchModelTitle,
          tvShipItemGoodsInfoParamsWatchPerimeterTitle, tvShipItemGoodsInfoParamsWatchPerimeterUnit,
          tvShipItemGoodsInfoParamsWatchSizeTitle, tvShipItemGoodsInfoParamsWatchSizeUnit);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the view in the layout rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with an absent view, which keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
