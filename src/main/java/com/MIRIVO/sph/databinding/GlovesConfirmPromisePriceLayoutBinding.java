/*
 * Gives typed access to five views of gloves_confirm_promise_price_layout under a LinearLayout
 * root: two buttons and three text views. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the ids in declaration order and, at the first one missing,
 * throws an exception that names it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class GlovesConfirmPromisePriceLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button promiseActEditGlovesPriceAgreeBtn;

  public final Button promiseActEditGlovesPriceDisagreeBtn;

  public final TextView promiseActEditGlovesPricePriceTv;

  /**
   * Typed as TextView despite the Et suffix, so only TextView methods are available without a
   * cast; an EditText in the layout also fits, since EditText extends TextView.
   */
  public final TextView promiseSalePriceEt;

  public final TextView promiseTradeRatioTv;

  private GlovesConfirmPromisePriceLayoutBinding(LinearLayout rootView,
      Button promiseActEditGlovesPriceAgreeBtn, Button promiseActEditGlovesPriceDisagreeBtn,
      TextView promiseActEditGlovesPricePriceTv, TextView promiseSalePriceEt,
      TextView promiseTradeRatioTv) {
    this.rootView = rootView;
    this.promiseActEditGlovesPriceAgreeBtn = promiseActEditGlovesPriceAgreeBtn;
    this.promiseActEditGlovesPriceDisagreeBtn = promiseActEditGlovesPriceDisagreeBtn;
    this.promiseActEditGlovesPricePriceTv = promiseActEditGlovesPricePriceTv;
    this.promiseSalePriceEt = promiseSalePriceEt;
    this.promiseTradeRatioTv = promiseTradeRatioTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GlovesConfirmPromisePriceLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static GlovesConfirmPromisePriceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned and bound; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gloves_confirm_promise_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GlovesConfirmPromisePriceLayoutBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the missing view. For
      // example, if both buttons resolve but promise_act_edit_gloves_price_price_tv does not, that
      // id is reported.
      id = R.id.promise_act_edit_gloves_price_agree_btn;
      Button promiseActEditGlovesPriceAgreeBtn = rootView.findViewById(id);
      if (promiseActEditGlovesPriceAgreeBtn == null) {
        break missingId;
      }

      id = R.id.promise_act_edit_gloves_price_disagree_btn;
      Button promiseActEditGlovesPriceDisagreeBtn = rootView.findViewById(id);
      if (promiseActEditGlovesPriceDisagreeBtn == null) {
        break missingId;
      }

      id = R.id.promise_act_edit_gloves_price_price_tv;
      TextView promiseActEditGlovesPricePriceTv = rootView.findViewById(id);
      if (promiseActEditGlovesPricePriceTv == null) {
        break missingId;
      }

      id = R.id.promise_sale_price_et;
      TextView promiseSalePriceEt = rootView.findViewById(id);
      if (promiseSalePriceEt == null) {
        break missingId;
      }

      id = R.id.promise_trade_ratio_tv;
      TextView promiseTradeRatioTv = rootView.findViewById(id);
      if (promiseTradeRatioTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayout.
      return new GlovesConfirmPromisePriceLayoutBinding((LinearLayout) rootView,
          promiseActEditGlovesPriceAgreeBtn, promiseActEditGlovesPriceDisagreeBtn,
          promiseActEditGlovesPricePriceTv, promiseSalePriceEt, promiseTradeRatioTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
