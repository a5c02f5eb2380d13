/*
 * Binds the fragment_take_goods layout, whose root is a ScrollView, to typed fields for its
 * buttons, LinearLayout and RelativeLayout rows, and TextViews. inflate builds the tree with the
 * inflater and then calls bind. bind can also take a tree inflated elsewhere, as long as its root
 * is a ScrollView. bind resolves twelve ids in a fixed order and creates the binding only if all
 * resolve. The first absent id is reported through a NullPointerException carrying its resource
 * name.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class FragmentTakeGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, so callers need no cast to reach scrolling methods.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFragmentSendToXsSelf;

  @NonNull
  public final Button btnFragmentTakeGoodsSubmit;

  @NonNull
  public final Button btnFragmentTakeGoodsToSend;

  @NonNull
  public final LinearLayout llFragmentTakeGoodsAddress;

  @NonNull
  public final LinearLayout llFragmentTakeGoodsAddressAdd;

  @NonNull
  public final RelativeLayout rlFragmentTakeGoodsChooseTime;

  @NonNull
  public final RelativeLayout rlFragmentTakeGoodsPrompt;

  @NonNull
  public final TextView tvFragmentTakeGoodsAddressName;

  @NonNull
  public final TextView tvFragmentTakeGoodsAddressPhone;

  @NonNull
  public final TextView tvFragmentTakeGoodsAddressPrompt;

  @NonNull
  public final TextView tvFragmentTakeGoodsCompany;

  @NonNull
  public final TextView tvFragmentTakeGoodsTime;

  /**
   * Private, so instances exist only after bind has found all twelve child views.
   */
  private FragmentTakeGoodsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnFragmentSendToXsSelf, @NonNull Button btnFragmentTakeGoodsSubmit,
      @NonNull Button btnFragmentTakeGoodsToSend, @NonNull LinearLayout llFragmentTakeGoodsAddress,
      @NonNull LinearLayout llFragmentTakeGoodsAddressAdd,
      @NonNull RelativeLayout rlFragmentTakeGoodsChooseTime,
      @NonNull RelativeLayout rlFragmentTakeGoodsPrompt,
      @NonNull TextView tvFragmentTakeGoodsAddressName,
      @NonNull TextView tvFragmentTakeGoodsAddressPhone,
      @NonNull TextView tvFragmentTakeGoodsAddressPrompt,
      @NonNull TextView tvFragmentTakeGoodsCompany, @NonNull TextView tvFragmentTakeGoodsTime) {
    this.rootView = rootView;
    this.btnFragmentSendToXsSelf = btnFragmentSendToXsSelf;
    this.btnFragmentTakeGoodsSubmit = btnFragmentTakeGoodsSubmit;
    this.btnFragmentTakeGoodsToSend = btnFragmentTakeGoodsToSend;
    this.llFragmentTakeGoodsAddress = llFragmentTakeGoodsAddress;
    this.llFragmentTakeGoodsAddressAdd = llFragmentTakeGoodsAddressAdd;
    this.rlFragmentTakeGoodsChooseTime = rlFragmentTakeGoodsChooseTime;
    this.rlFragmentTakeGoodsPrompt = rlFragmentTakeGoodsPrompt;
    this.tvFragmentTakeGoodsAddressName = tvFragmentTakeGoodsAddressName;
    this.tvFragmentTakeGoodsAddressPhone = tvFragmentTakeGoodsAddressPhone;
    this.tvFragmentTakeGoodsAddressPrompt = tvFragmentTakeGoodsAddressPrompt;
    this.tvFragmentTakeGoodsCompany = tvFragmentTakeGoodsCompany;
    this.tvFragmentTakeGoodsTime = tvFragmentTakeGoodsTime;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentTakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root itself, not the parent. The parent,
    // when given, still decides the LayoutParams type used for the root.
    View root = inflater.inflate(R.layout.fragment_take_goods, parent, false);
    // Attaching is done by hand, so a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTakeGoodsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it names the view that was not found.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.btn_fragment_send_to_xs_self;
      Button btnFragmentSendToXsSelf = rootView.findViewById(id);
      if (btnFragmentSendToXsSelf == null) {
        break missingId;
      }

      id = R.id.btn_fragment_take_goods_submit;
      Button btnFragmentTakeGoodsSubmit = rootView.findViewById(id);
      if (btnFragmentTakeGoodsSubmit == null) {
        break missingId;
      }

      id = R.id.btn_fragment_take_goods_to_send;
      Button btnFragmentTakeGoodsToSend = rootView.findViewById(id);
      if (btnFragmentTakeGoodsToSend == null) {
        break missingId;
      }

      id = R.id.ll_fragment_take_goods_address;
      LinearLayout llFragmentTakeGoodsAddress = rootView.findViewById(id);
      if (llFragmentTakeGoodsAddress == null) {
        break missingId;
      }

      id = R.id.ll_fragment_take_goods_address_add;
      LinearLayout llFragmentTakeGoodsAddressAdd = rootView.findViewById(id);
      if (llFragmentTakeGoodsAddressAdd == null) {
        break missingId;
      }

      id = R.id.rl_fragment_take_goods_choose_time;
      RelativeLayout rlFragmentTakeGoodsChooseTime = rootView.findViewById(id);
      if (rlFragmentTakeGoodsChooseTime == null) {
        break missingId;
      }

      id = R.id.rl_fragment_take_goods_prompt;
      RelativeLayout rlFragmentTakeGoodsPrompt = rootView.findViewById(id);
      if (rlFragmentTakeGoodsPrompt == null) {
        break missingId;
      }

      id = R.id.tv_fragment_take_goods_address_name;
      TextView tvFragmentTakeGoodsAddressName = rootView.findViewById(id);
      if (tvFragmentTakeGoodsAddressName == null) {
        break missingId;
      }

      id = R.id.tv_fragment_take_goods_address_phone;
      TextView tvFragmentTakeGoodsAddressPhone = rootView.findViewById(id);
      if (tvFragmentTakeGoodsAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_fragment_take_goods_address_prompt;
      TextView tvFragmentTakeGoodsAddressPrompt = rootView.findViewById(id);
      if (tvFragmentTakeGoodsAddressPrompt == null) {
        break missingId;
      }

      id = R.id.tv_fragment_take_goods_company;
      TextView tvFragmentTakeGoodsCompany = rootView.findViewById(id);
      if (tvFragmentTakeGoodsCompany == null) {
        break missingId;
      }

      id = R.id.tv_fragment_take_goods_time;
      TextView tvFragmentTakeGoodsTime = rootView.findViewById(id);
      if (tvFragmentTakeGoodsTime == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentTakeGoodsBinding((ScrollView) rootView, btnFragmentSendToXsSelf,
          btnFragmentTakeGoodsSubmit, btnFragmentTakeGoodsToSend, llFragmentTakeGoodsAddress,
          llFragmentTakeGoodsAddressAdd, rlFragmentTakeGoodsChooseTime, rlFragmentTakeGoodsPrompt,
          tvFragmentTakeGoodsAddressName, tvFragmentTakeGoodsAddressPhone,
          tvFragmentTakeGoodsAddressPrompt, tvFragmentTakeGoodsCompany, tvFragmentTakeGoodsTime);
    }
    // For example, if the three buttons are found but ll_fragment_take_goods_address is not, id
    // holds that id and the message ends with id/ll_fragment_take_goods_address. The eight later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures no caller receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
