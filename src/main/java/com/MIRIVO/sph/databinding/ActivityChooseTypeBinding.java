/*
 * Binds the activity_choose_type layout, whose only required child is a ListView under a
 * LinearLayout root; inflate builds the tree and bind checks for that one child before
 * constructing the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityChooseTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView activityChooseTypeLv;

  private ActivityChooseTypeBinding(LinearLayout rootView, ListView activityChooseTypeLv) {
    this.rootView = rootView;
    this.activityChooseTypeLv = activityChooseTypeLv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container layout parameters and is not attached.
   */
  public static ActivityChooseTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id can only hold activity_choose_type_lv when the labelled block is
   * left, so any exception thrown here names that view. A root that is not a LinearLayout fails
   * instead at the cast on the return.
   */
  public static ActivityChooseTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_choose_type_lv;
      ListView activityChooseTypeLv = rootView.findViewById(id);
      if (activityChooseTypeLv == null) {
        break missingId;
      }

      return new ActivityChooseTypeBinding((LinearLayout) rootView, activityChooseTypeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
