/*
 * Gives typed, non-null access to the views of one inflated layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up every required child by resource
 * id in a fixed order and, only when all are found, hands them positionally to the private
 * constructor, which stores them in final fields. The first lookup that returns null stops the
 * sequence and becomes a NullPointerException naming that id. Nothing is shared between instances:
 * each binding holds references into its own view tree, whose root getRoot returns.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * Instances are created only through bind, because the constructor is private. Every public field
 * is final and assigned once, so a binding never changes which views it points to after creation.
 */
public final class ShipActivitySelfHelpDiamondParamBinding implements ViewBinding {

  /**
   * Found under R.id.iv_ship_activity_self_help_diamond_param_upload. Like every public view field
   * here, it is non-null once the binding exists, because bind refuses to build one when any
   * lookup fails.
   */
  @NonNull
  public final ImageView ivShipActivitySelfHelpDiamondParamUpload;

  /**
   * Each RadioButton field below maps to exactly one id looked up in bind. They are not held in an
   * array or group, so code that needs to treat a set of them together must list the fields
   * itself.
   */
  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamCutExBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamCutGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamCutVGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamDBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamEBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamFBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamFlBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamHBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamIBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamIfBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamJBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamKBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamLBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamLightFBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamLightMBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamLightNBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamLightSBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamMBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamNBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamOBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamPolishExBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamPolishGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamPolishVGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape10Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape1Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape2Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape3Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape4Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape5Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape6Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape7Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape8Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShape9Btn;

  /**
   * The three ShapeNull2 fields come from three separate ids that differ only by suffix. Each must
   * exist in the layout on its own, and finding one does not stand in for the others.
   */
  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn1;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn2;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamSi1Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamSi2Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamSymmetryExBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamSymmetryGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamSymmetryVGBtn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamVs1Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamVs2Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamVvs1Btn;

  @NonNull
  public final RadioButton rbShipSelfHelpDiamondParamVvs2Btn;

  /**
   * Looked up by id like the other children. The field is distinct from rootView only when the
   * root does not itself carry this id (see the lookup in bind).
   */
  @NonNull
  public final RelativeLayout rlShipActivitySelfHelpDiamondParam;

  @NonNull
  public final TextView tvShipActivitySelfHelpDiamondParamSave;

  /**
   * Holds the view that bind was called on, already cast to RelativeLayout. It is kept private and
   * handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Takes 50 arguments positionally, many of them the same RadioButton type. Swapping two in the
   * call from bind would still compile but leave fields pointing at the wrong buttons, so the
   * argument order must match the parameter order exactly. No null checks are made here because
   * bind has already rejected every null lookup.
   */
  private ShipActivitySelfHelpDiamondParamBinding(RelativeLayout rootView,
      ImageView ivShipActivitySelfHelpDiamondParamUpload,
      RadioButton rbShipSelfHelpDiamondParamCutExBtn,
      RadioButton rbShipSelfHelpDiamondParamCutGBtn,
      RadioButton rbShipSelfHelpDiamondParamCutVGBtn,
      RadioButton rbShipSelfHelpDiamondParamDBtn,
      RadioButton rbShipSelfHelpDiamondParamEBtn,
      RadioButton rbShipSelfHelpDiamondParamFBtn,
      RadioButton rbShipSelfHelpDiamondParamFlBtn,
      RadioButton rbShipSelfHelpDiamondParamGBtn,
      RadioButton rbShipSelfHelpDiamondParamHBtn,
      RadioButton rbShipSelfHelpDiamondParamIBtn,
      RadioButton rbShipSelfHelpDiamondParamIfBtn,
      RadioButton rbShipSelfHelpDiamondParamJBtn,
      RadioButton rbShipSelfHelpDiamondParamKBtn,
      RadioButton rbShipSelfHelpDiamondParamLBtn,
      RadioButton rbShipSelfHelpDiamondParamLightFBtn,
      RadioButton rbShipSelfHelpDiamondParamLightMBtn,
      RadioButton rbShipSelfHelpDiamondParamLightNBtn,
      RadioButton rbShipSelfHelpDiamondParamLightSBtn,
      RadioButton rbShipSelfHelpDiamondParamMBtn,
      RadioButton rbShipSelfHelpDiamondParamNBtn,
      RadioButton rbShipSelfHelpDiamondParamOBtn,
      RadioButton rbShipSelfHelpDiamondParamPolishExBtn,
      RadioButton rbShipSelfHelpDiamondParamPolishGBtn,
      RadioButton rbShipSelfHelpDiamondParamPolishVGBtn,
      RadioButton rbShipSelfHelpDiamondParamShape10Btn,
      RadioButton rbShipSelfHelpDiamondParamShape1Btn,
      RadioButton rbShipSelfHelpDiamondParamShape2Btn,
      RadioButton rbShipSelfHelpDiamondParamShape3Btn,
      RadioButton rbShipSelfHelpDiamondParamShape4Btn,
      RadioButton rbShipSelfHelpDiamondParamShape5Btn,
      RadioButton rbShipSelfHelpDiamondParamShape6Btn,
      RadioButton rbShipSelfHelpDiamondParamShape7Btn,
      RadioButton rbShipSelfHelpDiamondParamShape8Btn,
      RadioButton rbShipSelfHelpDiamondParamShape9Btn,
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn,
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn1,
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn2,
      RadioButton rbShipSelfHelpDiamondParamSi1Btn,
      RadioButton rbShipSelfHelpDiamondParamSi2Btn,
      RadioButton rbShipSelfHelpDiamondParamSymmetryExBtn,
      RadioButton rbShipSelfHelpDiamondParamSymmetryGBtn,
      RadioButton rbShipSelfHelpDiamondParamSymmetryVGBtn,
      RadioButton rbShipSelfHelpDiamondParamVs1Btn,
      RadioButton rbShipSelfHelpDiamondParamVs2Btn,
      RadioButton rbShipSelfHelpDiamondParamVvs1Btn,
      RadioButton rbShipSelfHelpDiamondParamVvs2Btn,
      RelativeLayout rlShipActivitySelfHelpDiamondParam,
      TextView tvShipActivitySelfHelpDiamondParamSave) {
    // The views are stored as passed, with no copying. The fields and the view tree therefore
    // refer to the same objects, and any change made through a field shows in the hierarchy.
    this.rootView = rootView;
    this.ivShipActivitySelfHelpDiamondParamUpload = ivShipActivitySelfHelpDiamondParamUpload;
    this.rbShipSelfHelpDiamondParamCutExBtn = rbShipSelfHelpDiamondParamCutExBtn;
    this.rbShipSelfHelpDiamondParamCutGBtn = rbShipSelfHelpDiamondParamCutGBtn;
    this.rbShipSelfHelpDiamondParamCutVGBtn = rbShipSelfHelpDiamondParamCutVGBtn;
    this.rbShipSelfHelpDiamondParamDBtn = rbShipSelfHelpDiamondParamDBtn;
    this.rbShipSelfHelpDiamondParamEBtn = rbShipSelfHelpDiamondParamEBtn;
    this.rbShipSelfHelpDiamondParamFBtn = rbShipSelfHelpDiamondParamFBtn;
    this.rbShipSelfHelpDiamondParamFlBtn = rbShipSelfHelpDiamondParamFlBtn;
    this.rbShipSelfHelpDiamondParamGBtn = rbShipSelfHelpDiamondParamGBtn;
    this.rbShipSelfHelpDiamondParamHBtn = rbShipSelfHelpDiamondParamHBtn;
    this.rbShipSelfHelpDiamondParamIBtn = rbShipSelfHelpDiamondParamIBtn;
    this.rbShipSelfHelpDiamondParamIfBtn = rbShipSelfHelpDiamondParamIfBtn;
    this.rbShipSelfHelpDiamondParamJBtn = rbShipSelfHelpDiamondParamJBtn;
    this.rbShipSelfHelpDiamondParamKBtn = rbShipSelfHelpDiamondParamKBtn;
    this.rbShipSelfHelpDiamondParamLBtn = rbShipSelfHelpDiamondParamLBtn;
    this.rbShipSelfHelpDiamondParamLightFBtn = rbShipSelfHelpDiamondParamLightFBtn;
    this.rbShipSelfHelpDiamondParamLightMBtn = rbShipSelfHelpDiamondParamLightMBtn;
    this.rbShipSelfHelpDiamondParamLightNBtn = rbShipSelfHelpDiamondParamLightNBtn;
    this.rbShipSelfHelpDiamondParamLightSBtn = rbShipSelfHelpDiamondParamLightSBtn;
    this.rbShipSelfHelpDiamondParamMBtn = rbShipSelfHelpDiamondParamMBtn;
    this.rbShipSelfHelpDiamondParamNBtn = rbShipSelfHelpDiamondParamNBtn;
    this.rbShipSelfHelpDiamondParamOBtn = rbShipSelfHelpDiamondParamOBtn;
    this.rbShipSelfHelpDiamondParamPolishExBtn = rbShipSelfHelpDiamondParamPolishExBtn;
    this.rbShipSelfHelpDiamondParamPolishGBtn = rbShipSelfHelpDiamondParamPolishGBtn;
    this.rbShipSelfHelpDiamondParamPolishVGBtn = rbShipSelfHelpDiamondParamPolishVGBtn;
    this.rbShipSelfHelpDiamondParamShape10Btn = rbShipSelfHelpDiamondParamShape10Btn;
    this.rbShipSelfHelpDiamondParamShape1Btn = rbShipSelfHelpDiamondParamShape1Btn;
    this.rbShipSelfHelpDiamondParamShape2Btn = rbShipSelfHelpDiamondParamShape2Btn;
    this.rbShipSelfHelpDiamondParamShape3Btn = rbShipSelfHelpDiamondParamShape3Btn;
    this.rbShipSelfHelpDiamondParamShape4Btn = rbShipSelfHelpDiamondParamShape4Btn;
    this.rbShipSelfHelpDiamondParamShape5Btn = rbShipSelfHelpDiamondParamShape5Btn;
    this.rbShipSelfHelpDiamondParamShape6Btn = rbShipSelfHelpDiamondParamShape6Btn;
    this.rbShipSelfHelpDiamondParamShape7Btn = rbShipSelfHelpDiamondParamShape7Btn;
    this.rbShipSelfHelpDiamondParamShape8Btn = rbShipSelfHelpDiamondParamShape8Btn;
    this.rbShipSelfHelpDiamondParamShape9Btn = rbShipSelfHelpDiamondParamShape9Btn;
    this.rbShipSelfHelpDiamondParamShapeNull2Btn = rbShipSelfHelpDiamondParamShapeNull2Btn;
    this.rbShipSelfHelpDiamondParamShapeNull2Btn1 = rbShipSelfHelpDiamondParamShapeNull2Btn1;
    this.rbShipSelfHelpDiamondParamShapeNull2Btn2 = rbShipSelfHelpDiamondParamShapeNull2Btn2;
    this.rbShipSelfHelpDiamondParamSi1Btn = rbShipSelfHelpDiamondParamSi1Btn;
    this.rbShipSelfHelpDiamondParamSi2Btn = rbShipSelfHelpDiamondParamSi2Btn;
    this.rbShipSelfHelpDiamondParamSymmetryExBtn = rbShipSelfHelpDiamondParamSymmetryExBtn;
    this.rbShipSelfHelpDiamondParamSymmetryGBtn = rbShipSelfHelpDiamondParamSymmetryGBtn;
    this.rbShipSelfHelpDiamondParamSymmetryVGBtn = rbShipSelfHelpDiamondParamSymmetryVGBtn;
    this.rbShipSelfHelpDiamondParamVs1Btn = rbShipSelfHelpDiamondParamVs1Btn;
    this.rbShipSelfHelpDiamondParamVs2Btn = rbShipSelfHelpDiamondParamVs2Btn;
    this.rbShipSelfHelpDiamondParamVvs1Btn = rbShipSelfHelpDiamondParamVvs1Btn;
    this.rbShipSelfHelpDiamondParamVvs2Btn = rbShipSelfHelpDiamondParamVvs2Btn;
    this.rlShipActivitySelfHelpDiamondParam = rlShipActivitySelfHelpDiamondParam;
    this.tvShipActivitySelfHelpDiamondParamSave = tvShipActivitySelfHelpDiamondParamSave;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, matching the cast that
   * bind makes when it builds the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipActivitySelfHelpDiamondParamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. LayoutInflater then has no parent to turn the root's
    // layout_ attributes into LayoutParams, so the caller must add getRoot to a hierarchy before
    // those attributes take effect.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to generate LayoutParams for the root even if
   * attachToParent is false. Passing attachToParent true with a null parent throws
   * NullPointerException at parent.addView, after the layout has already been inflated.
   */
  @NonNull
  public static ShipActivitySelfHelpDiamondParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here so that LayoutInflater returns the layout's own root rather
    // than the parent. Attaching is done separately below, and bind then receives the correct
    // view.
    View root = inflater.inflate(R.layout.ship_activity_self_help_diamond_param, parent, false);
    if (attachToParent) {
      // Adds the root after the parent's existing children, using the LayoutParams that were
      // generated from the parent during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but requires that the view is a RelativeLayout and that its tree holds each
   * required id with a view of the declared class. A child of the wrong class fails with
   * ClassCastException at that child's assignment, because findViewById is generic and casts to
   * the receiving variable's type. A root that is not a RelativeLayout fails only at the final
   * cast, after all lookups succeed.
   */
  @NonNull
  public static ShipActivitySelfHelpDiamondParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path. id
    // is declared outside the block so its last value survives the jump. For example, if the
    // upload ImageView is found but the cut_ex button is not, id still holds
    // R.id.rb_ship_self_help_diamond_param_cut_ex_btn when the break runs, and that name is the
    // one reported.
    missingId: {
      // Lookups run in a fixed sequence and stop at the first miss. Only the earliest missing id
      // is reported, even when several are absent, and ids later in the sequence are not searched
      // for in that case.
      id = R.id.iv_ship_activity_self_help_diamond_param_upload;
      ImageView ivShipActivitySelfHelpDiamondParamUpload = rootView.findViewById(id);
      if (ivShipActivitySelfHelpDiamondParamUpload == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_cut_ex_btn;
      // Each find searches the whole tree below rootView, so the button may be nested at any
      // depth. If two views share this id, whichever findViewById reaches first is the one bound.
      RadioButton rbShipSelfHelpDiamondParamCutExBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamCutExBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_cut_g_btn;
      RadioButton rbShipSelfHelpDiamondParamCutGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamCutGBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_cut_vg_btn;
      RadioButton rbShipSelfHelpDiamondParamCutVGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamCutVGBtn == null) {
        break missingId;
      }

      // This and the following single-letter lookups use the same pattern. A null result breaks
      // out, and a non-null one is kept in a local until the constructor call.
      id = R.id.rb_ship_self_help_diamond_param_d_btn;
      RadioButton rbShipSelfHelpDiamondParamDBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamDBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_e_btn;
      RadioButton rbShipSelfHelpDiamondParamEBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamEBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_f_btn;
      RadioButton rbShipSelfHelpDiamondParamFBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamFBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_fl_btn;
      RadioButton rbShipSelfHelpDiamondParamFlBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamFlBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_g_btn;
      RadioButton rbShipSelfHelpDiamondParamGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamGBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_h_btn;
      RadioButton rbShipSelfHelpDiamondParamHBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamHBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_i_btn;
      RadioButton rbShipSelfHelpDiamondParamIBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamIBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_if_btn;
      RadioButton rbShipSelfHelpDiamondParamIfBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamIfBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_j_btn;
      RadioButton rbShipSelfHelpDiamondParamJBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamJBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_k_btn;
      RadioButton rbShipSelfHelpDiamondParamKBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamKBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_l_btn;
      RadioButton rbShipSelfHelpDiamondParamLBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamLBtn == null) {
        break missingId;
      }

      // The four Light lookups are independent of each other. bind checks only that each view
      // exists, not which one is checked or how they are grouped.
      id = R.id.rb_ship_self_help_diamond_param_light_f_btn;
      RadioButton rbShipSelfHelpDiamondParamLightFBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamLightFBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_light_m_btn;
      RadioButton rbShipSelfHelpDiamondParamLightMBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamLightMBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_light_n_btn;
      RadioButton rbShipSelfHelpDiamondParamLightNBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamLightNBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_light_s_btn;
      RadioButton rbShipSelfHelpDiamondParamLightSBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamLightSBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_m_btn;
      RadioButton rbShipSelfHelpDiamondParamMBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamMBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_n_btn;
      RadioButton rbShipSelfHelpDiamondParamNBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamNBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_o_btn;
      RadioButton rbShipSelfHelpDiamondParamOBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamOBtn == null) {
        break missingId;
      }

      // Like every lookup here, these set no listeners and no checked state on the buttons. bind
      // only collects references.
      id = R.id.rb_ship_self_help_diamond_param_polish_ex_btn;
      RadioButton rbShipSelfHelpDiamondParamPolishExBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamPolishExBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_polish_g_btn;
      RadioButton rbShipSelfHelpDiamondParamPolishGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamPolishGBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_polish_vg_btn;
      RadioButton rbShipSelfHelpDiamondParamPolishVGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamPolishVGBtn == null) {
        break missingId;
      }

      // Looked up before shape_1_btn because the sequence follows the character order of the ids:
      // comparing shape_10 with shape_1_, '0' sorts before '_'. This order only decides which id
      // is named when more than one is missing.
      id = R.id.rb_ship_self_help_diamond_param_shape_10_btn;
      RadioButton rbShipSelfHelpDiamondParamShape10Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape10Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_1_btn;
      RadioButton rbShipSelfHelpDiamondParamShape1Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape1Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_2_btn;
      RadioButton rbShipSelfHelpDiamondParamShape2Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape2Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_3_btn;
      RadioButton rbShipSelfHelpDiamondParamShape3Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape3Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_4_btn;
      RadioButton rbShipSelfHelpDiamondParamShape4Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape4Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_5_btn;
      RadioButton rbShipSelfHelpDiamondParamShape5Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape5Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_6_btn;
      RadioButton rbShipSelfHelpDiamondParamShape6Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape6Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_7_btn;
      RadioButton rbShipSelfHelpDiamondParamShape7Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape7Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_8_btn;
      RadioButton rbShipSelfHelpDiamondParamShape8Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape8Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_9_btn;
      RadioButton rbShipSelfHelpDiamondParamShape9Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShape9Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_null_2_btn;
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShapeNull2Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_null_2_btn_1;
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn1 = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShapeNull2Btn1 == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_shape_null_2_btn_2;
      RadioButton rbShipSelfHelpDiamondParamShapeNull2Btn2 = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamShapeNull2Btn2 == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_si1_btn;
      RadioButton rbShipSelfHelpDiamondParamSi1Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamSi1Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_si2_btn;
      RadioButton rbShipSelfHelpDiamondParamSi2Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamSi2Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_symmetry_ex_btn;
      RadioButton rbShipSelfHelpDiamondParamSymmetryExBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamSymmetryExBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_symmetry_g_btn;
      RadioButton rbShipSelfHelpDiamondParamSymmetryGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamSymmetryGBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_symmetry_vg_btn;
      RadioButton rbShipSelfHelpDiamondParamSymmetryVGBtn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamSymmetryVGBtn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_vs1_btn;
      RadioButton rbShipSelfHelpDiamondParamVs1Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamVs1Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_vs2_btn;
      RadioButton rbShipSelfHelpDiamondParamVs2Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamVs2Btn == null) {
        break missingId;
      }

      id = R.id.rb_ship_self_help_diamond_param_vvs1_btn;
      RadioButton rbShipSelfHelpDiamondParamVvs1Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamVvs1Btn == null) {
        break missingId;
      }

      // Last RadioButton lookup. If this succeeds, 46 RadioButtons and the ImageView have been
      // found.
      id = R.id.rb_ship_self_help_diamond_param_vvs2_btn;
      RadioButton rbShipSelfHelpDiamondParamVvs2Btn = rootView.findViewById(id);
      if (rbShipSelfHelpDiamondParamVvs2Btn == null) {
        break missingId;
      }

      // findViewById checks the view it is called on before its children. If the root itself has
      // this id, the root is returned here, and this field refers to the same view as getRoot().
      id = R.id.rl_ship_activity_self_help_diamond_param;
      RelativeLayout rlShipActivitySelfHelpDiamondParam = rootView.findViewById(id);
      if (rlShipActivitySelfHelpDiamondParam == null) {
        break missingId;
      }

      // Final lookup. Getting past it means all 49 children are non-null, which is what backs the
      // NonNull marks on the public fields.
      id = R.id.tv_ship_activity_self_help_diamond_param_save;
      TextView tvShipActivitySelfHelpDiamondParamSave = rootView.findViewById(id);
      if (tvShipActivitySelfHelpDiamondParamSave == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. A root of another
      // class therefore throws ClassCastException here rather than the missing-id exception.
      return new ShipActivitySelfHelpDiamondParamBinding((RelativeLayout) rootView,
          ivShipActivitySelfHelpDiamondParamUpload, rbShipSelfHelpDiamondParamCutExBtn,
          rbShipSelfHelpDiamondParamCutGBtn, rbShipSelfHelpDiamondParamCutVGBtn,
          rbShipSelfHelpDiamondParamDBtn, rbShipSelfHelpDiamondParamEBtn,
          rbShipSelfHelpDiamondParamFBtn, rbShipSelfHelpDiamondParamFlBtn,
          rbShipSelfHelpDiamondParamGBtn, rbShipSelfHelpDiamondParamHBtn,
          rbShipSelfHelpDiamondParamIBtn, rbShipSelfHelpDiamondParamIfBtn,
          rbShipSelfHelpDiamondParamJBtn, rbShipSelfHelpDiamondParamKBtn,
          rbShipSelfHelpDiamondParamLBtn, rbShipSelfHelpDiamondParamLightFBtn,
          rbShipSelfHelpDiamondParamLightMBtn, rbShipSelfHelpDiamondParamLightNBtn,
          rbShipSelfHelpDiamondParamLightSBtn, rbShipSelfHelpDiamondParamMBtn,
          rbShipSelfHelpDiamondParamNBtn, rbShipSelfHelpDiamondParamOBtn,
          rbShipSelfHelpDiamondParamPolishExBtn, rbShipSelfHelpDiamondParamPolishGBtn,
          rbShipSelfHelpDiamondParamPolishVGBtn, rbShipSelfHelpDiamondParamShape10Btn,
          rbShipSelfHelpDiamondParamShape1Btn, rbShipSelfHelpDiamondParamShape2Btn,
          rbShipSelfHelpDiamondParamShape3Btn, rbShipSelfHelpDiamondParamShape4Btn,
          rbShipSelfHelpDiamondParamShape5Btn, rbShipSelfHelpDiamondParamShape6Btn,
          rbShipSelfHelpDiamondParamShape7Btn, rbShipSelfHelpDiamondParamShape8Btn,
          rbShipSelfHelpDiamondParamShape9Btn, rbShipSelfHelpDiamondParamShapeNull2Btn,
          rbShipSelfHelpDiamondParamShapeNull2Btn1, rbShipSelfHelpDiamondParamShapeNull2Btn2,
          rbShipSelfHelpDiamondParamSi1Btn, rbShipSelfHelpDiamondParamSi2Btn,
          rbShipSelfHelpDiamondParamSymmetryExBtn, rbShipSelfHelpDiamondParamSymmetryGBtn,
          rbShipSelfHelpDiamondParamSymmetryVGBtn, rbShipSelfHelpDiamondParamVs1Btn,
          rbShipSelfHelpDiamondParamVs2Btn, rbShipSelfHelpDiamondParamVvs1Btn,
          rbShipSelfHelpDiamondParamVvs2Btn, rlShipActivitySelfHelpDiamondParam,
          tvShipActivitySelfHelpDiamondParamSave);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message names the id as written in resources. If the id cannot be resolved,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it. No
    // binding is created on this path, and nothing is removed from a parent that inflate may
    // already have attached the root to.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
