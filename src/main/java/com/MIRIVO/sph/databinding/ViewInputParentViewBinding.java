/*
 * Binds the input-parent layout, whose RelativeLayout root holds two LinearLayouts and three
 * TextViews. These are resolved by id into public final fields. inflate creates the tree from
 * R.layout.view_input_parent_view and always defers to bind. bind is the only path into the
 * private constructor, so the only outcomes are a fully populated instance or a
 * NullPointerException naming the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewInputParentViewBinding implements ViewBinding {

  /**
   * bind casts the given view to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llViewInputParentViewForm;

  public final LinearLayout llViewInputParentViewInfo;

  public final TextView tvViewInputParentView;

  public final TextView tvViewInputParentViewInfo;

  public final TextView tvViewInputParentViewPrompt;

  private ViewInputParentViewBinding(RelativeLayout rootView,
      LinearLayout llViewInputParentViewForm, LinearLayout llViewInputParentViewInfo,
      TextView tvViewInputParentView, TextView tvViewInputParentViewInfo,
      TextView tvViewInputParentViewPrompt) {
    this.rootView = rootView;
    this.llViewInputParentViewForm = llViewInputParentViewForm;
    this.llViewInputParentViewInfo = llViewInputParentViewInfo;
    this.tvViewInputParentView = tvViewInputParentView;
    this.tvViewInputParentViewInfo = tvViewInputParentViewInfo;
    this.tvViewInputParentViewPrompt = tvViewInputParentViewPrompt;
  }

  /**
   * Lookups run form, info, then the three TextViews. If ll_view_input_parent_view_info is
   * missing, the form lookup succeeds and the exception names the info id, whatever the state of
   * the ids after it.
   */
  public static ViewInputParentViewBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_view_input_parent_view_form;
      LinearLayout llViewInputParentViewForm = rootView.findViewById(id);
      if (llViewInputParentViewForm == null) {
        break missingId;
      }

      id = R.id.ll_view_input_parent_view_info;
      LinearLayout llViewInputParentViewInfo = rootView.findViewById(id);
      if (llViewInputParentViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_view_input_parent_view;
      TextView tvViewInputParentView = rootView.findViewById(id);
      if (tvViewInputParentView == null) {
        break missingId;
      }

      id = R.id.tv_view_input_parent_view_info;
      TextView tvViewInputParentViewInfo = rootView.findViewById(id);
      if (tvViewInputParentViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_view_input_parent_view_prompt;
      TextView tvViewInputParentViewPrompt = rootView.findViewById(id);
      if (tvViewInputParentViewPrompt == null) {
        break missingId;
      }

      return new ViewInputParentViewBinding((RelativeLayout) rootView, llViewInputParentViewForm,
          llViewInputParentViewInfo, tvViewInputParentView, tvViewInputParentViewInfo,
          tvViewInputParentViewPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  public static ViewInputParentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInputParentViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done afterwards by addView, so the
    // returned view is always the layout root that bind expects. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_input_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
