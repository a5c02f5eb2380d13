/*
 * Binds the activity_choose_brand layout: ten required children under a LinearLayout root, one of
 * which is wrapped in a nested TopBarBinding instead of being kept as a plain view. inflate
 * inflates the tree and passes it to bind. bind looks each child up in turn, converts the top-bar
 * element with TopBarBinding.bind, and only then builds this object. A child that is not found
 * ends the lookups at once with a NullPointerException naming that child's resource, so a returned
 * instance holds references into a single tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.SideBar;

public final class ActivityChooseBrandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton activityChooseBrandBackBtn;

  public final Button activityChooseBrandCancelBtn;

  public final FrameLayout activityChooseBrandContainerLayout;

  public final EditText activityChooseBrandInputEt;

  public final ListView activityChooseBrandLv;

  public final TableRow activityChooseBrandSearchLayout;

  public final SideBar activityChooseBrandSideBar;

  /**
   * Holds the binding returned by TopBarBinding.bind for the element with id
   * activity_choose_brand_top2_layout, not that element itself.
   */
  public final TopBarBinding activityChooseBrandTop2Layout;

  public final TableRow activityChooseBrandTopLayout;

  public final ListView activityChooseSearchKeysLv;

  private ActivityChooseBrandBinding(LinearLayout rootView,
      ImageButton activityChooseBrandBackBtn, Button activityChooseBrandCancelBtn,
      FrameLayout activityChooseBrandContainerLayout, EditText activityChooseBrandInputEt,
      ListView activityChooseBrandLv, TableRow activityChooseBrandSearchLayout,
      SideBar activityChooseBrandSideBar, TopBarBinding activityChooseBrandTop2Layout,
      TableRow activityChooseBrandTopLayout, ListView activityChooseSearchKeysLv) {
    this.rootView = rootView;
    this.activityChooseBrandBackBtn = activityChooseBrandBackBtn;
    this.activityChooseBrandCancelBtn = activityChooseBrandCancelBtn;
    this.activityChooseBrandContainerLayout = activityChooseBrandContainerLayout;
    this.activityChooseBrandInputEt = activityChooseBrandInputEt;
    this.activityChooseBrandLv = activityChooseBrandLv;
    this.activityChooseBrandSearchLayout = activityChooseBrandSearchLayout;
    this.activityChooseBrandSideBar = activityChooseBrandSideBar;
    this.activityChooseBrandTop2Layout = activityChooseBrandTop2Layout;
    this.activityChooseBrandTopLayout = activityChooseBrandTopLayout;
    this.activityChooseSearchKeysLv = activityChooseSearchKeysLv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseBrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same first-missing-wins scheme throughout: id is assigned before each search, so a
   * break leaves it pointing at the absent child. If activity_choose_brand_search_layout is
   * absent, the four later lookups and the TopBarBinding conversion are all skipped.
   */
  public static ActivityChooseBrandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activity_choose_brand_back_btn;
      ImageButton activityChooseBrandBackBtn = rootView.findViewById(id);
      if (activityChooseBrandBackBtn == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_cancel_btn;
      Button activityChooseBrandCancelBtn = rootView.findViewById(id);
      if (activityChooseBrandCancelBtn == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_container_layout;
      FrameLayout activityChooseBrandContainerLayout = rootView.findViewById(id);
      if (activityChooseBrandContainerLayout == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_input_et;
      EditText activityChooseBrandInputEt = rootView.findViewById(id);
      if (activityChooseBrandInputEt == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_lv;
      ListView activityChooseBrandLv = rootView.findViewById(id);
      if (activityChooseBrandLv == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_search_layout;
      TableRow activityChooseBrandSearchLayout = rootView.findViewById(id);
      if (activityChooseBrandSearchLayout == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_side_bar;
      SideBar activityChooseBrandSideBar = rootView.findViewById(id);
      if (activityChooseBrandSideBar == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_top2_layout;
      // Looked up as a plain View because it is needed only as input to TopBarBinding.bind. It is
      // null-checked here first, so the message names activity_choose_brand_top2_layout when that
      // element is absent.
      View activityChooseBrandTop2Layout = rootView.findViewById(id);
      if (activityChooseBrandTop2Layout == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups, so it happens even if
      // activity_choose_brand_top_layout or activity_choose_search_keys_lv then turns out to be
      // missing and this method throws; any exception it raises leaves this method unchanged.
      TopBarBinding binding_activityChooseBrandTop2Layout = TopBarBinding.bind(activityChooseBrandTop2Layout);

      id = R.id.activity_choose_brand_top_layout;
      TableRow activityChooseBrandTopLayout = rootView.findViewById(id);
      if (activityChooseBrandTopLayout == null) {
        break missingId;
      }

      id = R.id.activity_choose_search_keys_lv;
      ListView activityChooseSearchKeysLv = rootView.findViewById(id);
      if (activityChooseSearchKeysLv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two ListView arguments and the
      // two TableRow arguments share types, so swapping them would still compile but bind the
      // wrong views.
      return new ActivityChooseBrandBinding((LinearLayout) rootView, activityChooseBrandBackBtn,
          activityChooseBrandCancelBtn, activityChooseBrandContainerLayout,
          activityChooseBrandInputEt, activityChooseBrandLv, activityChooseBrandSearchLayout,
          activityChooseBrandSideBar, binding_activityChooseBrandTop2Layout,
          activityChooseBrandTopLayout, activityChooseSearchKeysLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
