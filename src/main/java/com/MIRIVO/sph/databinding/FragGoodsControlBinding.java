/*
 * Binds frag_goods_control, a RelativeLayout root with six named descendants: a
 * PullToRefreshListView, a LinearLayout, a TableRow, an ImageView and two TextViews. Each is a
 * public final field, so the owner wires listeners and data onto them directly. inflate creates
 * the tree and calls bind, which resolves the six ids in alphabetical order and builds the holder,
 * or throws naming the first id it cannot find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class FragGoodsControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragGoodsControlAllCheckIv;

  /**
   * TableRow extends LinearLayout, so LinearLayout methods apply to this field directly.
   */
  @NonNull
  public final TableRow fragGoodsControlAllCheckLayout;

  @NonNull
  public final LinearLayout fragGoodsControlBottomLayout;

  /**
   * fragGoodsControlDelBtn and fragGoodsControlDownBtn are TextViews, not Buttons; click handling
   * goes through View.setOnClickListener as on any view.
   */
  @NonNull
  public final TextView fragGoodsControlDelBtn;

  @NonNull
  public final TextView fragGoodsControlDownBtn;

  /**
   * PullToRefreshListView comes from an external widget package; bind reaches it through the
   * generic findViewById, so the layout must declare that class under frag_goods_control_lv.
   */
  @NonNull
  public final PullToRefreshListView fragGoodsControlLv;

  private FragGoodsControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragGoodsControlAllCheckIv,
      @NonNull TableRow fragGoodsControlAllCheckLayout,
      @NonNull LinearLayout fragGoodsControlBottomLayout, @NonNull TextView fragGoodsControlDelBtn,
      @NonNull TextView fragGoodsControlDownBtn, @NonNull PullToRefreshListView fragGoodsControlLv) {
    this.rootView = rootView;
    this.fragGoodsControlAllCheckIv = fragGoodsControlAllCheckIv;
    this.fragGoodsControlAllCheckLayout = fragGoodsControlAllCheckLayout;
    this.fragGoodsControlBottomLayout = fragGoodsControlBottomLayout;
    this.fragGoodsControlDelBtn = fragGoodsControlDelBtn;
    this.fragGoodsControlDownBtn = fragGoodsControlDownBtn;
    this.fragGoodsControlLv = fragGoodsControlLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGoodsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGoodsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_goods_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGoodsControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.frag_goods_control_all_check_iv;
      ImageView fragGoodsControlAllCheckIv = rootView.findViewById(id);
      if (fragGoodsControlAllCheckIv == null) {
        break missingId;
      }

      id = R.id.frag_goods_control_all_check_layout;
      TableRow fragGoodsControlAllCheckLayout = rootView.findViewById(id);
      if (fragGoodsControlAllCheckLayout == null) {
        break missingId;
      }

      id = R.id.frag_goods_control_bottom_layout;
      LinearLayout fragGoodsControlBottomLayout = rootView.findViewById(id);
      if (fragGoodsControlBottomLayout == null) {
        break missingId;
      }

      id = R.id.frag_goods_control_del_btn;
      TextView fragGoodsControlDelBtn = rootView.findViewById(id);
      if (fragGoodsControlDelBtn == null) {
        break missingId;
      }

      id = R.id.frag_goods_control_down_btn;
      TextView fragGoodsControlDownBtn = rootView.findViewById(id);
      if (fragGoodsControlDownBtn == null) {
        break missingId;
      }

      // Looked up last, so a layout missing only the list still passes the five earlier checks and
      // then throws naming frag_goods_control_lv.
      id = R.id.frag_goods_control_lv;
      PullToRefreshListView fragGoodsControlLv = rootView.findViewById(id);
      if (fragGoodsControlLv == null) {
        break missingId;
      }

      return new FragGoodsControlBinding((RelativeLayout) rootView, fragGoodsControlAllCheckIv,
          fragGoodsControlAllCheckLayout, fragGoodsControlBottomLayout, fragGoodsControlDelBtn,
          fragGoodsControlDownBtn, fragGoodsControlLv);
    }
    // getResourceName needs an id present in the app's resources; every id assigned above is an
    // R.id constant, so the name resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
