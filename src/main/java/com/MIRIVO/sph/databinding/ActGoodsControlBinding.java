/*
 * Binds the act_goods_control layout to a ViewPager and a MagicIndicator, found by the same two
 * ids that ActGlovesGoodsControlBinding uses for its own layout. bind checks the pager and then
 * the indicator, and throws a NullPointerException naming the first id that is missing. Only a
 * complete lookup reaches the private constructor. inflate creates the tree from the layout and
 * passes it to bind, and getRoot hands back the LinearLayout root.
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

public final class ActGoodsControlBinding implements ViewBinding {
  @NonNull
  public final ViewPager actGoodsControlVp;

  /**
   * Declared as MagicIndicator, so the element with this id must be that class or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  private final LinearLayout rootView;

  private ActGoodsControlBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager actGoodsControlVp, @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.actGoodsControlVp = actGoodsControlVp;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the root's layout parameters unresolved.
   */
  @NonNull
  public static ActGoodsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, which bind needs. addView below handles attaching.
    View root = inflater.inflate(R.layout.act_goods_control, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_goods_control_vp;
      ViewPager actGoodsControlVp = rootView.findViewById(id);
      if (actGoodsControlVp == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActGoodsControlBinding((LinearLayout) rootView, actGoodsControlVp,
          magicIndicator);
    }
    // id is the lookup that failed; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
