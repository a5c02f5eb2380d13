/*
 * Gives typed access to a LinearLayout root and one GridView child. inflate creates the tree from
 * a layout resource, optionally attaches it to a parent, then defers to bind, which resolves the
 * grid by id and throws a NullPointerException naming the id if it is absent.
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

public final class ChooseFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView chooseFragmentGv;

  private ChooseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView chooseFragmentGv) {
    this.rootView = rootView;
    this.chooseFragmentGv = chooseFragmentGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.chooseFragmentGv;
      GridView chooseFragmentGv = rootView.findViewById(id);
      if (chooseFragmentGv == null) {
        break missingId;
      }

      return new ChooseFragmentBinding((LinearLayout) rootView, chooseFragmentGv);
    }
    // getResourceName expands the numeric id into its package, type and entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
