/*
 * Binds the choose-brand layout, rooted in a LinearLayout, to its back ImageButton, input EditText
 * and right-hand text Button, whose IDs carry act_release_second_hand_v330 names. bind resolves
 * the three views in that order and builds the holder only if all exist. inflate creates the tree
 * first and then delegates to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActChooseBrandV322Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton actReleaseSecondHandV330BackBtn;

  public final EditText actReleaseSecondHandV330InputEt;

  public final Button actReleaseSecondHandV330RightTextBtn;

  private ActChooseBrandV322Binding(LinearLayout rootView,
      ImageButton actReleaseSecondHandV330BackBtn, EditText actReleaseSecondHandV330InputEt,
      Button actReleaseSecondHandV330RightTextBtn) {
    this.rootView = rootView;
    this.actReleaseSecondHandV330BackBtn = actReleaseSecondHandV330BackBtn;
    this.actReleaseSecondHandV330InputEt = actReleaseSecondHandV330InputEt;
    this.actReleaseSecondHandV330RightTextBtn = actReleaseSecondHandV330RightTextBtn;
  }

  /**
   * Each findViewById result is assigned to its declared type, so a view of another class under
   * one of these IDs throws ClassCastException. A missing view breaks to the failure path with id
   * naming it. For example, if the back button is present but the input is absent, the message
   * names act_release_second_hand_v330_input_et.
   */
  public static ActChooseBrandV322Binding bind(View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.act_release_second_hand_v330_back_btn;
      ImageButton actReleaseSecondHandV330BackBtn = rootView.findViewById(id);
      if (actReleaseSecondHandV330BackBtn == null) {
        break missingId;
      }

      id = R.id.act_release_second_hand_v330_input_et;
      EditText actReleaseSecondHandV330InputEt = rootView.findViewById(id);
      if (actReleaseSecondHandV330InputEt == null) {
        break missingId;
      }

      id = R.id.act_release_second_hand_v330_right_text_btn;
      Button actReleaseSecondHandV330RightTextBtn = rootView.findViewById(id);
      if (actReleaseSecondHandV330RightTextBtn == null) {
        break missingId;
      }

      return new ActChooseBrandV322Binding((LinearLayout) rootView,
          actReleaseSecondHandV330BackBtn, actReleaseSecondHandV330InputEt,
          actReleaseSecondHandV330RightTextBtn);
    }
    // Only reached after a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActChooseBrandV322Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActChooseBrandV322Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching, when
    // requested, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.act_choose_brand_v322, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
