/*
 * Binds the act_edit_gloves_price_cell layout. bind resolves four plain views and two containers,
 * and wraps each container in its own binding class by passing it to that class's bind. Lookups
 * run in a fixed order, and the first missing id ends with a NullPointerException that names it.
 * The private constructor runs only when all six are found. The root must be a LinearLayout, and
 * the two nested bindings are reached through fields of their own types rather than as Views.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActEditGlovesPriceCellBinding implements ViewBinding {
  /**
   * Typed as a plain View, so a caller that needs methods of a more specific class must cast it to
   * the class the layout actually uses.
   */
  @NonNull
  public final View actEditGlovesPriceCellRecyclerView;

  @NonNull
  public final Button actEditGlovesPriceRecoveryBtn;

  @NonNull
  public final LinearLayout actEditGlovesPriceRecoveryLayout;

  @NonNull
  public final TextView actEditGlovesPriceRecoveryPriceTv;

  /**
   * Holds a binding object, not a View; the views inside this container are reached through that
   * binding's own fields.
   */
  @NonNull
  public final GlovesConfirmPriceLayoutBinding glovesConfirmPriceContanerLayout;

  @NonNull
  public final GlovesConfirmPromisePriceLayoutBinding glovesConfirmPromisePriceContanerLayout;

  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActEditGlovesPriceCellBinding(@NonNull LinearLayout rootView,
      @NonNull View actEditGlovesPriceCellRecyclerView, @NonNull Button actEditGlovesPriceRecoveryBtn,
      @NonNull LinearLayout actEditGlovesPriceRecoveryLayout,
      @NonNull TextView actEditGlovesPriceRecoveryPriceTv,
      @NonNull GlovesConfirmPriceLayoutBinding glovesConfirmPriceContanerLayout,
      @NonNull GlovesConfirmPromisePriceLayoutBinding glovesConfirmPromisePriceContanerLayout) {
    this.rootView = rootView;
    this.actEditGlovesPriceCellRecyclerView = actEditGlovesPriceCellRecyclerView;
    this.actEditGlovesPriceRecoveryBtn = actEditGlovesPriceRecoveryBtn;
    this.actEditGlovesPriceRecoveryLayout = actEditGlovesPriceRecoveryLayout;
    this.actEditGlovesPriceRecoveryPriceTv = actEditGlovesPriceRecoveryPriceTv;
    this.glovesConfirmPriceContanerLayout = glovesConfirmPriceContanerLayout;
    this.glovesConfirmPromisePriceContanerLayout = glovesConfirmPromisePriceContanerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so root layout parameters cannot be resolved
   * against a container.
   */
  @NonNull
  public static ActEditGlovesPriceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditGlovesPriceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below makes root the cell layout itself. bind needs that,
    // both for its lookups and for its cast to LinearLayout. When parent is given, it only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.act_edit_gloves_price_cell, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditGlovesPriceCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_edit_gloves_price_cell_recycler_view;
      View actEditGlovesPriceCellRecyclerView = rootView.findViewById(id);
      if (actEditGlovesPriceCellRecyclerView == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_recovery_btn;
      Button actEditGlovesPriceRecoveryBtn = rootView.findViewById(id);
      if (actEditGlovesPriceRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_recovery_layout;
      LinearLayout actEditGlovesPriceRecoveryLayout = rootView.findViewById(id);
      if (actEditGlovesPriceRecoveryLayout == null) {
        break missingId;
      }

      id = R.id.act_edit_gloves_price_recovery_price_tv;
      TextView actEditGlovesPriceRecoveryPriceTv = rootView.findViewById(id);
      if (actEditGlovesPriceRecoveryPriceTv == null) {
        break missingId;
      }

      id = R.id.gloves_confirm_price_contaner_layout;
      View glovesConfirmPriceContanerLayout = rootView.findViewById(id);
      if (glovesConfirmPriceContanerLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found and before the next lookup.
      // It is therefore created even when the promise-price container turns out to be missing and
      // this bind fails.
      GlovesConfirmPriceLayoutBinding binding_glovesConfirmPriceContanerLayout = GlovesConfirmPriceLayoutBinding.bind(glovesConfirmPriceContanerLayout);

      id = R.id.gloves_confirm_promise_price_contaner_layout;
      View glovesConfirmPromisePriceContanerLayout = rootView.findViewById(id);
      if (glovesConfirmPromisePriceContanerLayout == null) {
        break missingId;
      }
      // Only the two nested bindings are passed to the constructor, not the container Views found
      // for them.
      GlovesConfirmPromisePriceLayoutBinding binding_glovesConfirmPromisePriceContanerLayout = GlovesConfirmPromisePriceLayoutBinding.bind(glovesConfirmPromisePriceContanerLayout);

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException after
      // all six lookups.
      return new ActEditGlovesPriceCellBinding((LinearLayout) rootView,
          actEditGlovesPriceCellRecyclerView, actEditGlovesPriceRecoveryBtn,
          actEditGlovesPriceRecoveryLayout, actEditGlovesPriceRecoveryPriceTv,
          binding_glovesConfirmPriceContanerLayout, binding_glovesConfirmPromisePriceContanerLayout);
    }
    // id still holds the failed lookup, and its resource name is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
