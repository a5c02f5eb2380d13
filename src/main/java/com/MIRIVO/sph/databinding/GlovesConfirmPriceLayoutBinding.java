/*
 * Gives typed access to the twelve views of gloves_confirm_price_layout under a LinearLayout root:
 * two buttons, three image views, five text views, a SeekBar and an EditText. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each view by id in
 * declaration order and hands them to the private constructor. The binding only holds references;
 * it wires no listeners and sets no text, so any link between the SeekBar and the price text lies
 * outside this class.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GlovesConfirmPriceLayoutBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button actEditGlovesPriceAgreeBtn;

  public final Button actEditGlovesPriceDisagreeBtn;

  public final ImageView actEditGlovesPriceInfoIv;

  public final ImageView actEditGlovesPriceLeftIv;

  public final TextView actEditGlovesPriceMaxPriceTv;

  public final TextView actEditGlovesPriceMinPriceTv;

  public final TextView actEditGlovesPricePriceTv;

  public final ImageView actEditGlovesPriceRightIv;

  /**
   * Resolved like every other view; its range and progress are not set here.
   */
  public final SeekBar actEditGlovesPriceSeekbar;

  public final TextView back2PromiseTv;

  /**
   * Typed as EditText, so getText on this field returns an Editable.
   */
  public final EditText salePriceEt;

  public final TextView tradeRatioTv;

  private GlovesConfirmPriceLayoutBinding(LinearLayout rootView,
      Button actEditGlovesPriceAgreeBtn, Button actEditGlovesPriceDisagreeBtn,
      ImageView actEditGlovesPriceInfoIv, ImageView actEditGlovesPriceLeftIv,
      TextView actEditGlovesPriceMaxPriceTv, TextView actEditGlovesPriceMinPriceTv,
      TextView actEditGlovesPricePriceTv, ImageView actEditGlovesPriceRightIv,
      SeekBar actEditGlovesPriceSeekbar, TextView back2PromiseTv, EditText salePriceEt,
      TextView tradeRatioTv) {
    this.rootView = rootView;
    this.actEditGlovesPriceAgreeBtn = actEditGlovesPriceAgreeBtn;
    this.actEditGlovesPriceDisagreeBtn = actEditGlovesPriceDisagreeBtn;
    this.actEditGlovesPriceInfoIv = actEditGlovesPriceInfoIv;
    this.actEditGlovesPriceLeftIv = actEditGlovesPriceLeftIv;
    this.actEditGlovesPriceMaxPriceTv = actEditGlovesPriceMaxPriceTv;
    this.actEditGlovesPriceMinPriceTv = actEditGlovesPriceMinPriceTv;
    this.actEditGlovesPricePriceTv = actEditGlovesPricePriceTv;
    this.actEditGlovesPriceRightIv = actEditGlovesPriceRightIv;
    this.actEditGlovesPriceSeekbar = actEditGlovesPriceSeekbar;
    this.back2PromiseTv = back2PromiseTv;
    this.salePriceEt = salePriceEt;
    this.tradeRatioTv = tradeRatioTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GlovesConfirmPriceLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  public static GlovesConfirmPriceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root itself, not parent, goes
    // to bind; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gloves_confirm_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlovesConfirmPriceLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Twelve lookups run in this order, each overwriting id first. If the agree and disagree
      // buttons are found but act_edit_gloves_price_info_iv is absent, id holds that image view's
      // id when the break fires and the message names it.
      id = R.id.act_edit_gloves_price_agree_btn;
      Button actEditGlovesPriceAgreeBtn = rootView.findViewById(id);
      if (actEditGlovesPriceAgreeBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_disagree_btn;
      Button actEditGlovesPriceDisagreeBtn = rootView.findViewById(id);
      if (actEditGlovesPriceDisagreeBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_info_iv;
      ImageView actEditGlovesPriceInfoIv = rootView.findViewById(id);
      if (actEditGlovesPriceInfoIv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_left_iv;
      ImageView actEditGlovesPriceLeftIv = rootView.findViewById(id);
      if (actEditGlovesPriceLeftIv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_max_price_tv;
      TextView actEditGlovesPriceMaxPriceTv = rootView.findViewById(id);
      if (actEditGlovesPriceMaxPriceTv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_min_price_tv;
      TextView actEditGlovesPriceMinPriceTv = rootView.findViewById(id);
      if (actEditGlovesPriceMinPriceTv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_price_tv;
      TextView actEditGlovesPricePriceTv = rootView.findViewById(id);
      if (actEditGlovesPricePriceTv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_right_iv;
      ImageView actEditGlovesPriceRightIv = rootView.findViewById(id);
      if (actEditGlovesPriceRightIv == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_seekbar;
      SeekBar actEditGlovesPriceSeekbar = rootView.findViewById(id);
      if (actEditGlovesPriceSeekbar == null) {
        break missingId;
      }

      // If the view found under this id is not a TextView, the assignment throws
      // ClassCastException instead of reaching the break.
      id = R.id.back_2_promise_tv;
      TextView back2PromiseTv = rootView.findViewById(id);
      if (back2PromiseTv == null) {
        break missingId;
      }

      id = R.id.sale_price_et;
      EditText salePriceEt = rootView.findViewById(id);
      if (salePriceEt == null) {
        break missingId;
      }

      id = R.id.trade_ratio_tv;
      TextView tradeRatioTv = rootView.findViewById(id);
      if (tradeRatioTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, such as when a nested view is
      // passed to bind.
      return new GlovesConfirmPriceLayoutBinding((LinearLayout) rootView, actEditGlovesPriceAgreeBtn,
          actEditGlovesPriceDisagreeBtn, actEditGlovesPriceInfoIv, actEditGlovesPriceLeftIv,
          actEditGlovesPriceMaxPriceTv, actEditGlovesPriceMinPriceTv, actEditGlovesPricePriceTv,
          actEditGlovesPriceRightIv, actEditGlovesPriceSeekbar, back2PromiseTv, salePriceEt,
          tradeRatioTv);
    }
    // Reached only through a break; getResourceName expands the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
