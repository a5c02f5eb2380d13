/*
 * Binds the accusation-seller layout, rooted in a ResizeLayout, to typed fields for its content
 * and dynamic layouts, input and counter views, picture grid, reason RadioGroup and ScrollView.
 * The inflate overloads build the view tree and hand it to bind. bind looks up each child by ID
 * and constructs the holder only when every lookup succeeds. All fields are final and set once, so
 * a binding always refers to the tree it was built from. The root is exposed both through
 * getRoot() and as actAccusationRootView.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.NestGridView;
import com.MIRIVO.sph.widget.ResizeLayout;

public final class ActAccusationSellerBinding implements ViewBinding {
  private final ResizeLayout rootView;

  public final LinearLayout actAccusationContentLayout;

  public final LinearLayout actAccusationDynamicScrollLayout;

  public final TextView actAccusationInputCountTv;

  public final EditText actAccusationInputEt;

  public final NestGridView actAccusationPicGv;

  public final RadioGroup actAccusationResonLayout;

  public final ResizeLayout actAccusationRootView;

  public final ScrollView actAccusationSv;

  private ActAccusationSellerBinding(ResizeLayout rootView, LinearLayout actAccusationContentLayout,
      LinearLayout actAccusationDynamicScrollLayout, TextView actAccusationInputCountTv,
      EditText actAccusationInputEt, NestGridView actAccusationPicGv,
      RadioGroup actAccusationResonLayout, ResizeLayout actAccusationRootView,
      ScrollView actAccusationSv) {
    this.rootView = rootView;
    this.actAccusationContentLayout = actAccusationContentLayout;
    this.actAccusationDynamicScrollLayout = actAccusationDynamicScrollLayout;
    this.actAccusationInputCountTv = actAccusationInputCountTv;
    this.actAccusationInputEt = actAccusationInputEt;
    this.actAccusationPicGv = actAccusationPicGv;
    this.actAccusationResonLayout = actAccusationResonLayout;
    this.actAccusationRootView = actAccusationRootView;
    this.actAccusationSv = actAccusationSv;
  }

  /**
   * rootView must be non-null, since findViewById is called on it directly. Each result is
   * assigned to its declared type, so a view of another class under one of these IDs throws
   * ClassCastException.
   */
  public static ActAccusationSellerBinding bind(View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found. For example, if the content and dynamic layouts exist but the count TextView does
      // not, the message carries the resource name of act_accusation_input_count_tv.
      id = R.id.act_accusation_content_layout;
      LinearLayout actAccusationContentLayout = rootView.findViewById(id);
      if (actAccusationContentLayout == null) {
        break missingId;
      }

      id = R.id.act_accusation_dynamic_scroll_layout;
      LinearLayout actAccusationDynamicScrollLayout = rootView.findViewById(id);
      if (actAccusationDynamicScrollLayout == null) {
        break missingId;
      }

      id = R.id.act_accusation_input_count_tv;
      TextView actAccusationInputCountTv = rootView.findViewById(id);
      if (actAccusationInputCountTv == null) {
        break missingId;
      }

      id = R.id.act_accusation_input_et;
      EditText actAccusationInputEt = rootView.findViewById(id);
      if (actAccusationInputEt == null) {
        break missingId;
      }

      id = R.id.act_accusation_pic_gv;
      NestGridView actAccusationPicGv = rootView.findViewById(id);
      if (actAccusationPicGv == null) {
        break missingId;
      }

      id = R.id.act_accusation_reson_layout;
      RadioGroup actAccusationResonLayout = rootView.findViewById(id);
      if (actAccusationResonLayout == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. It is cast here and cast again
      // in the constructor call.
      ResizeLayout actAccusationRootView = (ResizeLayout) rootView;

      id = R.id.act_accusation_sv;
      ScrollView actAccusationSv = rootView.findViewById(id);
      if (actAccusationSv == null) {
        break missingId;
      }

      return new ActAccusationSellerBinding((ResizeLayout) rootView, actAccusationContentLayout,
          actAccusationDynamicScrollLayout, actAccusationInputCountTv, actAccusationInputEt,
          actAccusationPicGv, actAccusationResonLayout, actAccusationRootView, actAccusationSv);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActAccusationSellerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActAccusationSellerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent.
    // Attaching is done separately by addView, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.act_accusation_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ResizeLayout getRoot() {
    return rootView;
  }
}
