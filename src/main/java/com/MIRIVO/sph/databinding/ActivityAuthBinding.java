/*
 * Binds the activity_auth layout, collecting ten required children under a LinearLayout root: two
 * EditTexts, two Buttons, an ImageView, two TextViews, an inner LinearLayout, and the custom
 * widgets StatusLayout and ToolBars. Instances come only from bind, either called on an existing
 * tree or reached through inflate, which inflates the layout first. bind confirms that each child
 * exists before the private constructor stores it. Because the fields are final, they keep
 * pointing at the views of that one tree for the life of the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.garrolia.basekit.widget.ToolBars;

public final class ActivityAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout authedView;

  public final Button commitBtn;

  public final EditText idEt;

  public final ImageView ivAuthStatus;

  public final EditText nameEt;

  public final StatusLayout statusLayout;

  public final Button superAuthBtn;

  public final ToolBars topView;

  public final TextView tvAuthDesc;

  public final TextView tvAuthTitle;

  private ActivityAuthBinding(LinearLayout rootView, LinearLayout authedView, Button commitBtn,
      EditText idEt, ImageView ivAuthStatus, EditText nameEt, StatusLayout statusLayout,
      Button superAuthBtn, ToolBars topView, TextView tvAuthDesc, TextView tvAuthTitle) {
    this.rootView = rootView;
    this.authedView = authedView;
    this.commitBtn = commitBtn;
    this.idEt = idEt;
    this.ivAuthStatus = ivAuthStatus;
    this.nameEt = nameEt;
    this.statusLayout = statusLayout;
    this.superAuthBtn = superAuthBtn;
    this.topView = topView;
    this.tvAuthDesc = tvAuthDesc;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Used when there is no container yet; because no parent is given, the layout parameters written
   * on the root element are not applied.
   */
  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // parent is touched only when attaching is requested, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and the exception reports only the first
   * absent view. For example, a layout missing both commit_btn and name_et reports commit_btn and
   * says nothing of name_et.
   */
  public static ActivityAuthBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.authed_view;
      LinearLayout authedView = rootView.findViewById(id);
      if (authedView == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.id_et;
      EditText idEt = rootView.findViewById(id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // findViewById is generic, so the assignment casts the result to StatusLayout; an element
      // with this id but of another type fails here with a ClassCastException rather than with the
      // missing-view message.
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.super_auth_btn;
      Button superAuthBtn = rootView.findViewById(id);
      if (superAuthBtn == null) {
        break missingId;
      }

      id = R.id.top_view;
      ToolBars topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_auth_desc;
      TextView tvAuthDesc = rootView.findViewById(id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      return new ActivityAuthBinding((LinearLayout) rootView, authedView, commitBtn, idEt,
          ivAuthStatus, nameEt, statusLayout, superAuthBtn, topView, tvAuthDesc, tvAuthTitle);
    }
    // Turns the numeric id, recorded before the failed lookup, into its full resource name so the
    // message is readable; the root's resources must know this id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
