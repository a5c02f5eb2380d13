/*
 * Wraps the item_pay_way layout, whose root is itself a PayItemView. For this reason bind performs
 * no child lookups and only casts the root. rootView and vPay refer to the same object.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.recall.view.widget.PayItemView;

import java.util.Objects;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final PayItemView rootView;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final PayItemView vPay;

  private ItemPayWayBinding(@NonNull PayItemView rootView, @NonNull PayItemView vPay) {
    this.rootView = rootView;
    this.vPay = vPay;
  }

  @Override
  @NonNull
  public PayItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params. It is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException naming rootView. A non-null view of
    // another class fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // With no child ids to check, there is no missing-view error path. The only requirement is
    // that the root is a PayItemView.
    PayItemView vPay = (PayItemView) rootView;

    return new ItemPayWayBinding((PayItemView) rootView, vPay);
  }
}
