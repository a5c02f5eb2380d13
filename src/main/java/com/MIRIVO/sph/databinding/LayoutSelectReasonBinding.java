/*
 * Binds a small layout with a LinearLayout root and two Buttons. Callers inflate it fresh or bind
 * an existing tree. Bind checks both button IDs in turn and throws a NullPointerException naming
 * the first one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LayoutSelectReasonBinding implements ViewBinding {
  /**
   * Typed as Button, so the view under this ID must be a Button or a subclass; any other view
   * class fails the cast in bind.
   */
  public final Button layoutSelectReasonNoGoodsBtn;

  public final Button layoutSelectReasonNoSendBtn;

  private final LinearLayout rootView;

  private LayoutSelectReasonBinding(LinearLayout rootView,
      Button layoutSelectReasonNoGoodsBtn, Button layoutSelectReasonNoSendBtn) {
    this.rootView = rootView;
    this.layoutSelectReasonNoGoodsBtn = layoutSelectReasonNoGoodsBtn;
    this.layoutSelectReasonNoSendBtn = layoutSelectReasonNoSendBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSelectReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the optional addView below is the single point
    // where the view joins the parent.
    View root = inflater.inflate(R.layout.layout_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectReasonBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run first for the no-goods button, then for the no-send button. If both are
      // missing, only the first is reported.
      id = R.id.layoutSelectReasonNoGoodsBtn;
      Button layoutSelectReasonNoGoodsBtn = rootView.findViewById(id);
      if (layoutSelectReasonNoGoodsBtn == null) {
        break missingId;
      }

      id = R.id.layoutSelectReasonNoSendBtn;
      Button layoutSelectReasonNoSendBtn = rootView.findViewById(id);
      if (layoutSelectReasonNoSendBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. That is checked only at this cast, after both buttons
      // were found.
      return new LayoutSelectReasonBinding((LinearLayout) rootView, layoutSelectReasonNoGoodsBtn,
          layoutSelectReasonNoSendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
