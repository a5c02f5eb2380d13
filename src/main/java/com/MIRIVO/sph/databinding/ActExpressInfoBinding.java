/*
 * Binds the act_express_info layout to one cancel Button and ten TextViews. bind looks the views
 * up by id in declaration order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when all eleven are found does the private
 * constructor run, so each public field of a returned binding is non-null. inflate creates the
 * tree from the layout and routes it through bind. getRoot gives back the LinearLayout root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActExpressInfoBinding implements ViewBinding {
  /**
   * Every field is final and is assigned exactly once in the private constructor, which bind calls
   * only after all eleven lookups succeed.
   */
  @NonNull
  public final Button actExpressInfoCancelBtn;

  @NonNull
  public final TextView actExpressInfoDescTv;

  @NonNull
  public final TextView actExpressInfoExpressNumTv;

  @NonNull
  public final TextView actExpressInfoNameTv;

  @NonNull
  public final TextView actExpressInfoPhoneTv;

  @NonNull
  public final TextView actExpressInfoTimeTv;

  /**
   * This and the next four fields use ids without the act_express_info prefix. Each is still
   * searched only under this binding's root, and if an id occurs more than once there,
   * findViewById returns just one match.
   */
  @NonNull
  public final TextView expressSuccessTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView recNameTv;

  @NonNull
  public final TextView tvActExpressInfoPrompt;

  @NonNull
  public final TextView tvAddress;

  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActExpressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button actExpressInfoCancelBtn, @NonNull TextView actExpressInfoDescTv,
      @NonNull TextView actExpressInfoExpressNumTv, @NonNull TextView actExpressInfoNameTv,
      @NonNull TextView actExpressInfoPhoneTv, @NonNull TextView actExpressInfoTimeTv,
      @NonNull TextView expressSuccessTv, @NonNull TextView phoneTv, @NonNull TextView recNameTv,
      @NonNull TextView tvActExpressInfoPrompt, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.actExpressInfoCancelBtn = actExpressInfoCancelBtn;
    this.actExpressInfoDescTv = actExpressInfoDescTv;
    this.actExpressInfoExpressNumTv = actExpressInfoExpressNumTv;
    this.actExpressInfoNameTv = actExpressInfoNameTv;
    this.actExpressInfoPhoneTv = actExpressInfoPhoneTv;
    this.actExpressInfoTimeTv = actExpressInfoTimeTv;
    this.expressSuccessTv = expressSuccessTv;
    this.phoneTv = phoneTv;
    this.recNameTv = recNameTv;
    this.tvActExpressInfoPrompt = tvActExpressInfoPrompt;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters are left unresolved.
   */
  @NonNull
  public static ActExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself, which bind and its LinearLayout cast rely
    // on. When parent is given, it only provides layout parameters.
    View root = inflater.inflate(R.layout.act_express_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom. For example, if the desc text and the address text were both
   * missing, the error would name only the desc text's id, since it is checked second and the
   * address is checked last.
   */
  @NonNull
  public static ActExpressInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_express_info_cancel_btn;
      Button actExpressInfoCancelBtn = rootView.findViewById(id);
      if (actExpressInfoCancelBtn == null) {
        break missingId;
      }

      id = R.id.act_express_info_desc_tv;
      TextView actExpressInfoDescTv = rootView.findViewById(id);
      if (actExpressInfoDescTv == null) {
        break missingId;
      }

      id = R.id.act_express_info_express_num_tv;
      TextView actExpressInfoExpressNumTv = rootView.findViewById(id);
      if (actExpressInfoExpressNumTv == null) {
        break missingId;
      }

      id = R.id.act_express_info_name_tv;
      TextView actExpressInfoNameTv = rootView.findViewById(id);
      if (actExpressInfoNameTv == null) {
        break missingId;
      }

      id = R.id.act_express_info_phone_tv;
      TextView actExpressInfoPhoneTv = rootView.findViewById(id);
      if (actExpressInfoPhoneTv == null) {
        break missingId;
      }

      id = R.id.act_express_info_time_tv;
      TextView actExpressInfoTimeTv = rootView.findViewById(id);
      if (actExpressInfoTimeTv == null) {
        break missingId;
      }

      id = R.id.express_success_tv;
      TextView expressSuccessTv = rootView.findViewById(id);
      if (expressSuccessTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rec_name_tv;
      TextView recNameTv = rootView.findViewById(id);
      if (recNameTv == null) {
        break missingId;
      }

      id = R.id.tv_act_express_info_prompt;
      TextView tvActExpressInfoPrompt = rootView.findViewById(id);
      if (tvActExpressInfoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element; any other type throws a ClassCastException
      // after all eleven lookups passed.
      return new ActExpressInfoBinding((LinearLayout) rootView, actExpressInfoCancelBtn,
          actExpressInfoDescTv, actExpressInfoExpressNumTv, actExpressInfoNameTv,
          actExpressInfoPhoneTv, actExpressInfoTimeTv, expressSuccessTv, phoneTv, recNameTv,
          tvActExpressInfoPrompt, tvAddress);
    }
    // id holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
