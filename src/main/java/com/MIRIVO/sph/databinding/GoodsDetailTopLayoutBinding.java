/*
 * Binds the goods_detail_top_layout layout by inflating its views straight into a caller-supplied
 * parent, then binding that parent as the root. Ten child views are resolved, from the banner area
 * to the goods-state text. Unlike the other bindings, there is no parentless inflate, and the root
 * is typed only as View. bind requires every id to be present somewhere under the given root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Objects;

public final class GoodsDetailTopLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever parent the caller
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final RecyclerView combineRv;

  @NonNull
  public final AppCompatTextView holidayTipDetailTv;

  @NonNull
  public final RelativeLayout holidayTipLayout;

  @NonNull
  public final AppCompatTextView holidayTipTv;

  @NonNull
  public final AppCompatTextView indicatorTv;

  @NonNull
  public final LinearLayout llEventInfo;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final AppCompatTextView tvGoodsState;

  /**
   * Typed as the banner library's BannerViewPager, so the view_banner element must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager viewBanner;

  /**
   * Private; reached only from bind once all ten views are found.
   */
  private GoodsDetailTopLayoutBinding(@NonNull View rootView, @NonNull FrameLayout bannerLayout,
      @NonNull RecyclerView combineRv, @NonNull AppCompatTextView holidayTipDetailTv,
      @NonNull RelativeLayout holidayTipLayout, @NonNull AppCompatTextView holidayTipTv,
      @NonNull AppCompatTextView indicatorTv, @NonNull LinearLayout llEventInfo,
      @NonNull TextView tvEventInfo, @NonNull AppCompatTextView tvGoodsState,
      @NonNull BannerViewPager viewBanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.combineRv = combineRv;
    this.holidayTipDetailTv = holidayTipDetailTv;
    this.holidayTipLayout = holidayTipLayout;
    this.holidayTipTv = holidayTipTv;
    this.indicatorTv = indicatorTv;
    this.llEventInfo = llEventInfo;
    this.tvEventInfo = tvEventInfo;
    this.tvGoodsState = tvGoodsState;
    this.viewBanner = viewBanner;
  }

  /**
   * Returns the parent given to inflate, not a view created by this layout, when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added into it directly.
   * Objects.requireNonNull turns a null into a NullPointerException with the message parent before
   * anything is inflated.
   */
  @NonNull
  public static GoodsDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the result to parent, so there is no
    // attachToParent choice here.
    inflater.inflate(R.layout.goods_detail_top_layout, parent);
    // Binds parent itself, so lookups cover everything in parent, including views that were there
    // before this layout was added. If one of those shares an id, whichever the search finds first
    // is bound.
    return bind(parent);
  }

  @NonNull
  public static GoodsDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Checks run from banner_layout to view_banner. If combine_rv and tv_event_info are both
    // missing, only combine_rv is reported.
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.combine_rv;
      RecyclerView combineRv = rootView.findViewById(id);
      if (combineRv == null) {
        break missingId;
      }

      id = R.id.holiday_tip_detail_tv;
      AppCompatTextView holidayTipDetailTv = rootView.findViewById(id);
      if (holidayTipDetailTv == null) {
        break missingId;
      }

      id = R.id.holiday_tip_layout;
      RelativeLayout holidayTipLayout = rootView.findViewById(id);
      if (holidayTipLayout == null) {
        break missingId;
      }

      id = R.id.holiday_tip_tv;
      AppCompatTextView holidayTipTv = rootView.findViewById(id);
      if (holidayTipTv == null) {
        break missingId;
      }

      id = R.id.indicator_tv;
      AppCompatTextView indicatorTv = rootView.findViewById(id);
      if (indicatorTv == null) {
        break missingId;
      }

      id = R.id.ll_event_info;
      LinearLayout llEventInfo = rootView.findViewById(id);
      if (llEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_event_info;
      TextView tvEventInfo = rootView.findViewById(id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      AppCompatTextView tvGoodsState = rootView.findViewById(id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.view_banner;
      BannerViewPager viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      // No cast is needed, because rootView is already a View, so any root type is accepted.
      return new GoodsDetailTopLayoutBinding(rootView, bannerLayout, combineRv, holidayTipDetailTv,
          holidayTipLayout, holidayTipTv, indicatorTv, llEventInfo, tvEventInfo, tvGoodsState,
          viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
