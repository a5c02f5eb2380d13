/*
 * Binds the act_gloves_goods_control layout to a ViewPager and a MagicIndicator. It uses the same
 * two ids as ActGoodsControlBinding but inflates a different layout. bind finds the pager first
 * and the indicator second. A missing one aborts with a NullPointerException naming its id.
 * inflate builds the tree and delegates to bind. getRoot returns the root LinearLayout.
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

public final class ActGlovesGoodsControlBinding implements ViewBinding {
  @NonNull
  public final ViewPager actGoodsControlVp;

  /**
   * The element with this id must be a MagicIndicator or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  private final LinearLayout rootView;

  private ActGlovesGoodsControlBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent and attaches nothing, so the root's layout parameters have no
   * container.
   */
  @NonNull
  public static ActGlovesGoodsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGlovesGoodsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the layout's own top view for bind. Attaching is done below by
    // addView.
    View root = inflater.inflate(R.layout.act_gloves_goods_control, parent, false);
    // Attaching needs a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGlovesGoodsControlBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActGlovesGoodsControlBinding((LinearLayout) rootView, actGoodsControlVp,
          magicIndicator);
    }
    // The failed id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
