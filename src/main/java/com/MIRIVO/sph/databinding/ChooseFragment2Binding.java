/*
 * Holds a LinearLayout root and the GridView inside it so callers reach both as typed fields. The
 * inflate overloads build the view tree from a layout resource and pass it to bind, which finds
 * the grid by id and either returns the holder or throws with the id's resource name.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseFragment2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView chooseFragment2Gv;

  private ChooseFragment2Binding(@NonNull LinearLayout rootView, @NonNull GridView chooseFragment2Gv) {
    this.rootView = rootView;
    this.chooseFragment2Gv = chooseFragment2Gv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFragment2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.chooseFragment2Gv;
      GridView chooseFragment2Gv = rootView.findViewById(id);
      if (chooseFragment2Gv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ChooseFragment2Binding((LinearLayout) rootView, chooseFragment2Gv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
