/*
 * Binds edit_release_layout, a RelativeLayout root whose twenty-five named descendants cover an
 * address block, a goods count, a picture grid, price entry, seller text and a submit area. Each
 * is exposed as a public final field, so screens fill and read the form without their own lookups.
 * inflate creates the tree and calls bind, which resolves the ids in alphabetical order of their
 * names and builds the instance through the private constructor, or throws on the first id not
 * found. The binding keeps no other state and adds no listeners to the views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.NestGridView;
import com.mitevia.xsview.AddCountView;

public final class EditReleaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressChooseLayout;

  @NonNull
  public final TextView addressContentTv;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressRedNoticeTv;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView editToHandPriceTitleTv;

  @NonNull
  public final RelativeLayout goodsCountLayout;

  @NonNull
  public final AddCountView goodsCountView;

  @NonNull
  public final LinearLayout goodsDetailLayout;

  @NonNull
  public final LinearLayout historyPriceLayout;

  @NonNull
  public final TextView historyPriceTitleTv;

  @NonNull
  public final NestGridView picGirdView;

  @NonNull
  public final LinearLayout picLayout;

  /**
   * Typed as RadioButton rather than TextView, so callers get the checked-state methods of
   * CompoundButton along with its text.
   */
  @NonNull
  public final RadioButton priceNoticeTv;

  @NonNull
  public final TextView salePriceTv;

  /**
   * The scroll view and its wrapper are separate fields; because findViewById walks the whole
   * subtree, views nested inside the scroll view are resolved from the root just like direct
   * children.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final LinearLayout scrollWrapLayout;

  /**
   * sellerWordEt and toHandPriceEt are the two EditTexts of the form; their current text is read
   * through these fields, since the binding stores no copy of any input.
   */
  @NonNull
  public final EditText sellerWordEt;

  @NonNull
  public final LinearLayout sellerWordLayout;

  @NonNull
  public final TextView sellerWordRedNoticeTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final EditText toHandPriceEt;

  @NonNull
  public final LinearLayout toHandPriceLayout;

  private EditReleaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressChooseLayout, @NonNull TextView addressContentTv,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressNameTv,
      @NonNull TextView addressRedNoticeTv, @NonNull TextView addressTitleTv,
      @NonNull TextView editToHandPriceTitleTv, @NonNull RelativeLayout goodsCountLayout,
      @NonNull AddCountView goodsCountView, @NonNull LinearLayout goodsDetailLayout,
      @NonNull LinearLayout historyPriceLayout, @NonNull TextView historyPriceTitleTv,
      @NonNull NestGridView picGirdView, @NonNull LinearLayout picLayout,
      @NonNull RadioButton priceNoticeTv, @NonNull TextView salePriceTv,
      @NonNull ScrollView scrollLayout, @NonNull LinearLayout scrollWrapLayout,
      @NonNull EditText sellerWordEt, @NonNull LinearLayout sellerWordLayout,
      @NonNull TextView sellerWordRedNoticeTv, @NonNull Button submitBtn,
      @NonNull RelativeLayout submitLayout, @NonNull EditText toHandPriceEt,
      @NonNull LinearLayout toHandPriceLayout) {
    this.rootView = rootView;
    this.addressChooseLayout = addressChooseLayout;
    this.addressContentTv = addressContentTv;
    this.addressLayout = addressLayout;
    this.addressNameTv = addressNameTv;
    this.addressRedNoticeTv = addressRedNoticeTv;
    this.addressTitleTv = addressTitleTv;
    this.editToHandPriceTitleTv = editToHandPriceTitleTv;
    this.goodsCountLayout = goodsCountLayout;
    this.goodsCountView = goodsCountView;
    this.goodsDetailLayout = goodsDetailLayout;
    this.historyPriceLayout = historyPriceLayout;
    this.historyPriceTitleTv = historyPriceTitleTv;
    this.picGirdView = picGirdView;
    this.picLayout = picLayout;
    this.priceNoticeTv = priceNoticeTv;
    this.salePriceTv = salePriceTv;
    this.scrollLayout = scrollLayout;
    this.scrollWrapLayout = scrollWrapLayout;
    this.sellerWordEt = sellerWordEt;
    this.sellerWordLayout = sellerWordLayout;
    this.sellerWordRedNoticeTv = sellerWordRedNoticeTv;
    this.submitBtn = submitBtn;
    this.submitLayout = submitLayout;
    this.toHandPriceEt = toHandPriceEt;
    this.toHandPriceLayout = toHandPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReleaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReleaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater turn the root's layout_ attributes into params for that
    // parent; false leaves attachment to the branch below.
    View root = inflater.inflate(R.layout.edit_release_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the root is appended as the parent's last child, using the
      // params created during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReleaseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked alphabetically by name, so the first absent id in that order is the one
      // reported; with both submit_btn and to_hand_price_et missing, the message names submit_btn.
      id = R.id.address_choose_layout;
      LinearLayout addressChooseLayout = rootView.findViewById(id);
      if (addressChooseLayout == null) {
        break missingId;
      }

      id = R.id.address_content_tv;
      TextView addressContentTv = rootView.findViewById(id);
      if (addressContentTv == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_name_tv;
      TextView addressNameTv = rootView.findViewById(id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.address_red_notice_tv;
      TextView addressRedNoticeTv = rootView.findViewById(id);
      if (addressRedNoticeTv == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = rootView.findViewById(id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.edit_to_hand_price_title_tv;
      TextView editToHandPriceTitleTv = rootView.findViewById(id);
      if (editToHandPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_count_layout;
      RelativeLayout goodsCountLayout = rootView.findViewById(id);
      if (goodsCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_count_view;
      // For project view types the local's type fixes the expected class; a different class under
      // goods_count_view fails here with ClassCastException rather than being reported as a
      // missing view.
      AddCountView goodsCountView = rootView.findViewById(id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.goods_detail_layout;
      LinearLayout goodsDetailLayout = rootView.findViewById(id);
      if (goodsDetailLayout == null) {
        break missingId;
      }

      id = R.id.history_price_layout;
      LinearLayout historyPriceLayout = rootView.findViewById(id);
      if (historyPriceLayout == null) {
        break missingId;
      }

      id = R.id.history_price_title_tv;
      TextView historyPriceTitleTv = rootView.findViewById(id);
      if (historyPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.pic_gird_view;
      NestGridView picGirdView = rootView.findViewById(id);
      if (picGirdView == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      LinearLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.price_notice_tv;
      RadioButton priceNoticeTv = rootView.findViewById(id);
      if (priceNoticeTv == null) {
        break missingId;
      }

      id = R.id.sale_price_tv;
      TextView salePriceTv = rootView.findViewById(id);
      if (salePriceTv == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scroll_wrap_layout;
      LinearLayout scrollWrapLayout = rootView.findViewById(id);
      if (scrollWrapLayout == null) {
        break missingId;
      }

      id = R.id.seller_word_et;
      EditText sellerWordEt = rootView.findViewById(id);
      if (sellerWordEt == null) {
        break missingId;
      }

      id = R.id.seller_word_layout;
      LinearLayout sellerWordLayout = rootView.findViewById(id);
      if (sellerWordLayout == null) {
        break missingId;
      }

      id = R.id.seller_word_red_notice_tv;
      TextView sellerWordRedNoticeTv = rootView.findViewById(id);
      if (sellerWordRedNoticeTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.to_hand_price_et;
      EditText toHandPriceEt = rootView.findViewById(id);
      if (toHandPriceEt == null) {
        break missingId;
      }

      id = R.id.to_hand_price_layout;
      LinearLayout toHandPriceLayout = rootView.findViewById(id);
      if (toHandPriceLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the argument order must match the
      // constructor's parameter order, which follows the same alphabetical sequence.
      return new EditReleaseLayoutBinding((RelativeLayout) rootView, addressChooseLayout,
          addressContentTv, addressLayout, addressNameTv, addressRedNoticeTv, addressTitleTv,
          editToHandPriceTitleTv, goodsCountLayout, goodsCountView, goodsDetailLayout,
          historyPriceLayout, historyPriceTitleTv, picGirdView, picLayout, priceNoticeTv,
          salePriceTv, scrollLayout, scrollWrapLayout, sellerWordEt, sellerWordLayout,
          sellerWordRedNoticeTv, submitBtn, submitLayout, toHandPriceEt, toHandPriceLayout);
    }
    // id holds the last value assigned before the break, which is exactly the missing one, since
    // each step sets id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name marks a layout that lacks a view this
    // binding requires; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
