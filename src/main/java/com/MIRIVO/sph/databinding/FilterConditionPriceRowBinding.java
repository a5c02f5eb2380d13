/*
 * Binds filter_condition_price_row, a LinearLayout root holding a View under
 * filter_condition_price_row_line and two EditTexts, one under a _max_et id and one under a
 * _mix_et id. inflate creates the tree and calls bind, which looks the three ids up in that order
 * and constructs the holder, or throws naming the first one absent.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class FilterConditionPriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View filterConditionPriceRowLine;

  @NonNull
  public final EditText filterConditionPriceRowMaxEt;

  /**
   * Separate from filterConditionPriceRowMaxEt; the binding only holds both EditTexts and neither
   * reads nor compares their text.
   */
  @NonNull
  public final EditText filterConditionPriceRowMixEt;

  private FilterConditionPriceRowBinding(@NonNull LinearLayout rootView,
      @NonNull View filterConditionPriceRowLine, @NonNull EditText filterConditionPriceRowMaxEt,
      @NonNull EditText filterConditionPriceRowMixEt) {
    this.rootView = rootView;
    this.filterConditionPriceRowLine = filterConditionPriceRowLine;
    this.filterConditionPriceRowMaxEt = filterConditionPriceRowMaxEt;
    this.filterConditionPriceRowMixEt = filterConditionPriceRowMixEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterConditionPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no params class to map to until the
    // row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterConditionPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_condition_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterConditionPriceRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_condition_price_row_line;
      View filterConditionPriceRowLine = rootView.findViewById(id);
      if (filterConditionPriceRowLine == null) {
        break missingId;
      }

      id = R.id.filter_condition_price_row_max_et;
      EditText filterConditionPriceRowMaxEt = rootView.findViewById(id);
      if (filterConditionPriceRowMaxEt == null) {
        break missingId;
      }

      // Checked last: if only this id is absent, the line and the max field have already been
      // found, yet no instance is built and the message names filter_condition_price_row_mix_et.
      id = R.id.filter_condition_price_row_mix_et;
      EditText filterConditionPriceRowMixEt = rootView.findViewById(id);
      if (filterConditionPriceRowMixEt == null) {
        break missingId;
      }

      return new FilterConditionPriceRowBinding((LinearLayout) rootView,
          filterConditionPriceRowLine, filterConditionPriceRowMaxEt, filterConditionPriceRowMixEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
