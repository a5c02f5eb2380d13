/*
 * Wraps a layout whose root is a single RadioButton and gives typed access to it. inflate builds
 * the view from R.layout.accusation_reson_item and bind wraps it without looking up any children.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class AccusationResonItemBinding implements ViewBinding {
  private final RadioButton rootView;

  private AccusationResonItemBinding(RadioButton rootView) {
    this.rootView = rootView;
  }

  /**
   * A null argument is rejected here. A non-null view that is not a RadioButton throws
   * ClassCastException at the cast below.
   */
  public static AccusationResonItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccusationResonItemBinding((RadioButton) rootView);
  }

  public static AccusationResonItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccusationResonItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater's return value as the item itself rather than parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.accusation_reson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }
}
