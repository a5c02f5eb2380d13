/*
 * Gives typed access to the views of the fragment_to_send_goods layout, whose root is a
 * ScrollView. Both inflate overloads create the hierarchy and pass its root to bind. bind looks up
 * ten child views by id and hands them to the private constructor; it can also wrap a hierarchy
 * inflated elsewhere. References are resolved once, so callers read the public final fields
 * instead of repeating findViewById. A missing view fails at bind time with an exception naming
 * its id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class FragmentToSendGoodsBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * This field and every public field below are non-null on a built instance, because bind throws
   * before construction if any lookup returns null.
   */
  public final Button btnFragmentToSendGoodsSubmit;

  public final EditText etFragmentToSendGoodsNumber;

  public final LinearLayout llFragmentToSendGoodsAddress;

  public final RelativeLayout rlFragmentToSendGoodsChooseCompany;

  public final RelativeLayout rlFragmentToSendGoodsPrompt;

  public final TextView tvFragmentToSendGoodsAddressName;

  public final TextView tvFragmentToSendGoodsAddressPhone;

  public final TextView tvFragmentToSendGoodsAddressPrompt;

  public final TextView tvFragmentToSendGoodsCompany;

  /**
   * Held as a Button although its id starts with tv_; the view with that id must be a Button or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  public final Button tvFragmentToSendGoodsScan;

  private FragmentToSendGoodsBinding(ScrollView rootView, Button btnFragmentToSendGoodsSubmit,
      EditText etFragmentToSendGoodsNumber, LinearLayout llFragmentToSendGoodsAddress,
      RelativeLayout rlFragmentToSendGoodsChooseCompany, RelativeLayout rlFragmentToSendGoodsPrompt,
      TextView tvFragmentToSendGoodsAddressName, TextView tvFragmentToSendGoodsAddressPhone,
      TextView tvFragmentToSendGoodsAddressPrompt, TextView tvFragmentToSendGoodsCompany,
      Button tvFragmentToSendGoodsScan) {
    this.rootView = rootView;
    this.btnFragmentToSendGoodsSubmit = btnFragmentToSendGoodsSubmit;
    this.etFragmentToSendGoodsNumber = etFragmentToSendGoodsNumber;
    this.llFragmentToSendGoodsAddress = llFragmentToSendGoodsAddress;
    this.rlFragmentToSendGoodsChooseCompany = rlFragmentToSendGoodsChooseCompany;
    this.rlFragmentToSendGoodsPrompt = rlFragmentToSendGoodsPrompt;
    this.tvFragmentToSendGoodsAddressName = tvFragmentToSendGoodsAddressName;
    this.tvFragmentToSendGoodsAddressPhone = tvFragmentToSendGoodsAddressPhone;
    this.tvFragmentToSendGoodsAddressPrompt = tvFragmentToSendGoodsAddressPrompt;
    this.tvFragmentToSendGoodsCompany = tvFragmentToSendGoodsCompany;
    this.tvFragmentToSendGoodsScan = tvFragmentToSendGoodsScan;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentToSendGoodsBinding inflate(LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentToSendGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the new root; passing parent still gives the root LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_to_send_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentToSendGoodsBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id always holds the id tried last. If the submit button exists but
      // et_fragment_to_send_goods_number does not, the break leaves that number field's id in id
      // and the message names it.
      id = R.id.btn_fragment_to_send_goods_submit;
      Button btnFragmentToSendGoodsSubmit = rootView.findViewById(id);
      if (btnFragmentToSendGoodsSubmit == null) {
        break missingId;
      }

      id = R.id.et_fragment_to_send_goods_number;
      EditText etFragmentToSendGoodsNumber = rootView.findViewById(id);
      if (etFragmentToSendGoodsNumber == null) {
        break missingId;
      }

      id = R.id.ll_fragment_to_send_goods_address;
      LinearLayout llFragmentToSendGoodsAddress = rootView.findViewById(id);
      if (llFragmentToSendGoodsAddress == null) {
        break missingId;
      }

      id = R.id.rl_fragment_to_send_goods_choose_company;
      RelativeLayout rlFragmentToSendGoodsChooseCompany = rootView.findViewById(id);
      if (rlFragmentToSendGoodsChooseCompany == null) {
        break missingId;
      }

      id = R.id.rl_fragment_to_send_goods_prompt;
      RelativeLayout rlFragmentToSendGoodsPrompt = rootView.findViewById(id);
      if (rlFragmentToSendGoodsPrompt == null) {
        break missingId;
      }

      id = R.id.tv_fragment_to_send_goods_address_name;
      TextView tvFragmentToSendGoodsAddressName = rootView.findViewById(id);
      if (tvFragmentToSendGoodsAddressName == null) {
        break missingId;
      }

      id = R.id.tv_fragment_to_send_goods_address_phone;
      TextView tvFragmentToSendGoodsAddressPhone = rootView.findViewById(id);
      if (tvFragmentToSendGoodsAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_fragment_to_send_goods_address_prompt;
      TextView tvFragmentToSendGoodsAddressPrompt = rootView.findViewById(id);
      if (tvFragmentToSendGoodsAddressPrompt == null) {
        break missingId;
      }

      id = R.id.tv_fragment_to_send_goods_company;
      TextView tvFragmentToSendGoodsCompany = rootView.findViewById(id);
      if (tvFragmentToSendGoodsCompany == null) {
        break missingId;
      }

      id = R.id.tv_fragment_to_send_goods_scan;
      Button tvFragmentToSendGoodsScan = rootView.findViewById(id);
      if (tvFragmentToSendGoodsScan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, for example when a child of the
      // layout is passed instead of its root.
      return new FragmentToSendGoodsBinding((ScrollView) rootView, btnFragmentToSendGoodsSubmit,
          etFragmentToSendGoodsNumber, llFragmentToSendGoodsAddress,
          rlFragmentToSendGoodsChooseCompany, rlFragmentToSendGoodsPrompt,
          tvFragmentToSendGoodsAddressName, tvFragmentToSendGoodsAddressPhone,
          tvFragmentToSendGoodsAddressPrompt, tvFragmentToSendGoodsCompany,
          tvFragmentToSendGoodsScan);
    }
    // getResourceName turns the int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
