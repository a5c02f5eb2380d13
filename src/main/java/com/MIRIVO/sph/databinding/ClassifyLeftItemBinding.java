/*
 * Exposes a LinearLayout root with three typed children: two plain Views and an AutofitTextView
 * from this app's widget package. inflate creates the tree from a layout resource, optionally
 * attaches it, and calls bind. bind resolves the three ids and builds the holder, or throws naming
 * the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.AutofitTextView;

public final class ClassifyLeftItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View classifyLeftItemBottomLine;

  @NonNull
  public final AutofitTextView classifyLeftItemLabelTv;

  @NonNull
  public final View classifyLeftItemTopLine;

  private ClassifyLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull View classifyLeftItemBottomLine,
      @NonNull AutofitTextView classifyLeftItemLabelTv, @NonNull View classifyLeftItemTopLine) {
    this.rootView = rootView;
    this.classifyLeftItemBottomLine = classifyLeftItemBottomLine;
    this.classifyLeftItemLabelTv = classifyLeftItemLabelTv;
    this.classifyLeftItemTopLine = classifyLeftItemTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while false defers attachment to the
    // addView call. attachToParent true therefore assumes a non-null parent.
    View root = inflater.inflate(2131492992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyLeftItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Lookups run bottom line, label, top line. A null at any step breaks out with id still set to
    // that view's id, so a missing label leaves id at the label's id and skips the top-line
    // lookup.
    missingId: {
      id = R.id.classifyLeftItemBottomLine;
      View classifyLeftItemBottomLine = rootView.findViewById(id);
      if (classifyLeftItemBottomLine == null) {
        break missingId;
      }

      id = R.id.classifyLeftItemLabelTv;
      AutofitTextView classifyLeftItemLabelTv = rootView.findViewById(id);
      if (classifyLeftItemLabelTv == null) {
        break missingId;
      }

      id = R.id.classifyLeftItemTopLine;
      View classifyLeftItemTopLine = rootView.findViewById(id);
      if (classifyLeftItemTopLine == null) {
        break missingId;
      }

      return new ClassifyLeftItemBinding((LinearLayout) rootView, classifyLeftItemBottomLine,
          classifyLeftItemLabelTv, classifyLeftItemTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
