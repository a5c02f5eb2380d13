/*
 * Binds the act_goods_saled_control layout to its ViewPager and a MagicIndicator. The indicator's
 * id is magic_indicator, the same one used by the two other control bindings, while the pager has
 * its own id. bind looks up the pager and then the indicator, and stops with a
 * NullPointerException naming the first missing id. inflate builds the tree from the layout and
 * hands it to bind. getRoot returns the LinearLayout root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActGoodsSaledControlBinding implements ViewBinding {
  /**
   * Declared as the androidx ViewPager; the element with this id must be that class or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPager actGoodsSaledControlVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  private final LinearLayout rootView;

  private ActGoodsSaledControlBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager actGoodsSaledControlVp, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.actGoodsSaledControlVp = actGoodsSaledControlVp;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so root layout parameters stay unresolved.
   */
  @NonNull
  public static ActGoodsSaledControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsSaledControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. Attaching is done below.
    View root = inflater.inflate(R.layout.act_goods_saled_control, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsSaledControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_goods_saled_control_vp;
      ViewPager actGoodsSaledControlVp = rootView.findViewById(id);
      if (actGoodsSaledControlVp == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Requires a LinearLayout root element; any other type throws a ClassCastException here.
      return new ActGoodsSaledControlBinding((LinearLayout) rootView, actGoodsSaledControlVp,
          magicIndicator);
    }
    // The failed id's full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
