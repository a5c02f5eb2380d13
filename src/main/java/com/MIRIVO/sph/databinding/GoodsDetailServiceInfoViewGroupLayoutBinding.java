/*
 * Wraps the goods_detail_service_info_view_group_layout layout in one object holding the root
 * LinearLayout and a typed reference to each of its 25 id-bearing child views. Callers get an
 * instance either from inflate, which builds the view and hands it to bind, or from bind on a view
 * they already hold. The constructor is private, so bind is the only way to create one. bind
 * resolves all 25 ids before building anything, so a binding either has every field set or is
 * never made.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.release.edit.widget.AlignTextView;
import com.MIRIVO.sph.widget.banner.BannerView;

/**
 * Implements ViewBinding so generic code can reach any binding's root through getRoot without
 * knowing the layout.
 */
public final class GoodsDetailServiceInfoViewGroupLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, not a view looked up by id; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.adBannerCardView. This id and goodDetailAdBanner are the two ids here written
   * in camel case rather than with underscores.
   */
  @NonNull
  public final CardView adBannerCardView;

  @NonNull
  public final ImageView antCreditPayArrowRightIv;

  /**
   * The ant_credit_pay ids form a trio of a root, a text view and an arrow image; bind fails
   * unless all three are present.
   */
  @NonNull
  public final LinearLayout antCreditPayRoot;

  @NonNull
  public final AppCompatTextView antCreditPayTv;

  /**
   * Looked up under the bare arrow_right_iv id, separate from the four prefixed arrow images for
   * ant credit pay, buy flow, identify and member.
   */
  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final ImageView buyFlowArrowRightIv;

  @NonNull
  public final LinearLayout buyFlowLayout;

  @NonNull
  public final AppCompatTextView buyFlowSubTitleTv;

  @NonNull
  public final AppCompatTextView buyFlowTitleTv;

  /**
   * Typed as the project's AlignTextView, so the buy_flow_tv element must be that class or a
   * subclass. Any other class fails the assignment in bind with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final AlignTextView buyFlowTv;

  @NonNull
  public final AppCompatTextView buyServiceContentTv;

  @NonNull
  public final AppCompatImageView freeIdentifyIv;

  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other groups, so the assignment in bind
   * needs that type.
   */
  @NonNull
  public final RelativeLayout freeIdentifyLayout;

  @NonNull
  public final AppCompatTextView freeIdentifySubTitleTv;

  @NonNull
  public final AppCompatTextView freeIdentifyTitleTv;

  /**
   * Typed as the project's BannerView; like buyFlowTv, a layout element of another class fails
   * with ClassCastException.
   */
  @NonNull
  public final BannerView goodDetailAdBanner;

  @NonNull
  public final ImageView identifyArrowRightIv;

  /**
   * Declared as AppCompatImageView, a narrower type than the plain ImageView used for the arrow
   * images.
   */
  @NonNull
  public final AppCompatImageView identifyIv;

  @NonNull
  public final LinearLayout identifyRoot;

  @NonNull
  public final AppCompatTextView identifySubTitleTv;

  @NonNull
  public final AppCompatTextView identifyTitleTv;

  @NonNull
  public final ImageView memberArrowRightIv;

  @NonNull
  public final LinearLayout memberRoot;

  @NonNull
  public final AppCompatTextView memberTv;

  /**
   * Checked last in bind, so a missing xs_service_layout is reported only when all 24 other ids
   * were found.
   */
  @NonNull
  public final LinearLayout xsServiceLayout;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and does no
   * checks of its own. Parameter order matches the call in bind, so a new view must be added at
   * the same position in both.
   */
  private GoodsDetailServiceInfoViewGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView adBannerCardView, @NonNull ImageView antCreditPayArrowRightIv,
      @NonNull LinearLayout antCreditPayRoot, @NonNull AppCompatTextView antCreditPayTv,
      @NonNull ImageView arrowRightIv, @NonNull ImageView buyFlowArrowRightIv,
      @NonNull LinearLayout buyFlowLayout, @NonNull AppCompatTextView buyFlowSubTitleTv,
      @NonNull AppCompatTextView buyFlowTitleTv, @NonNull AlignTextView buyFlowTv,
      @NonNull AppCompatTextView buyServiceContentTv, @NonNull AppCompatImageView freeIdentifyIv,
      @NonNull RelativeLayout freeIdentifyLayout, @NonNull AppCompatTextView freeIdentifySubTitleTv,
      @NonNull AppCompatTextView freeIdentifyTitleTv, @NonNull BannerView goodDetailAdBanner,
      @NonNull ImageView identifyArrowRightIv, @NonNull AppCompatImageView identifyIv,
      @NonNull LinearLayout identifyRoot, @NonNull AppCompatTextView identifySubTitleTv,
      @NonNull AppCompatTextView identifyTitleTv, @NonNull ImageView memberArrowRightIv,
      @NonNull LinearLayout memberRoot, @NonNull AppCompatTextView memberTv,
      @NonNull LinearLayout xsServiceLayout) {
    this.rootView = rootView;
    this.adBannerCardView = adBannerCardView;
    this.antCreditPayArrowRightIv = antCreditPayArrowRightIv;
    this.antCreditPayRoot = antCreditPayRoot;
    this.antCreditPayTv = antCreditPayTv;
    this.arrowRightIv = arrowRightIv;
    this.buyFlowArrowRightIv = buyFlowArrowRightIv;
    this.buyFlowLayout = buyFlowLayout;
    this.buyFlowSubTitleTv = buyFlowSubTitleTv;
    this.buyFlowTitleTv = buyFlowTitleTv;
    this.buyFlowTv = buyFlowTv;
    this.buyServiceContentTv = buyServiceContentTv;
    this.freeIdentifyIv = freeIdentifyIv;
    this.freeIdentifyLayout = freeIdentifyLayout;
    this.freeIdentifySubTitleTv = freeIdentifySubTitleTv;
    this.freeIdentifyTitleTv = freeIdentifyTitleTv;
    this.goodDetailAdBanner = goodDetailAdBanner;
    this.identifyArrowRightIv = identifyArrowRightIv;
    this.identifyIv = identifyIv;
    this.identifyRoot = identifyRoot;
    this.identifySubTitleTv = identifySubTitleTv;
    this.identifyTitleTv = identifyTitleTv;
    this.memberArrowRightIv = memberArrowRightIv;
    this.memberRoot = memberRoot;
    this.memberTv = memberTv;
    this.xsServiceLayout = xsServiceLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have no parent to build layout parameters
   * from, so they are not applied until a caller adds the view somewhere.
   */
  @NonNull
  public static GoodsDetailServiceInfoViewGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to inflate with attachToRoot false, so the root gets layout parameters built for
   * parent's type without being added. The addView call below does the adding. When attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static GoodsDetailServiceInfoViewGroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_service_info_view_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout that lacks an id fails the same way as a
    // direct bind.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it. findViewById searches
   * rootView and all its descendants, so ids inside nested or included layouts count. If two
   * descendants share an id, whichever the search finds first is bound.
   */
  @NonNull
  public static GoodsDetailServiceInfoViewGroupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the id that
    // failed. The success path returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.adBannerCardView;
      CardView adBannerCardView = rootView.findViewById(id);
      if (adBannerCardView == null) {
        break missingId;
      }

      id = R.id.ant_credit_pay_arrow_right_iv;
      ImageView antCreditPayArrowRightIv = rootView.findViewById(id);
      if (antCreditPayArrowRightIv == null) {
        break missingId;
      }

      id = R.id.ant_credit_pay_root;
      LinearLayout antCreditPayRoot = rootView.findViewById(id);
      if (antCreditPayRoot == null) {
        break missingId;
      }

      id = R.id.ant_credit_pay_tv;
      AppCompatTextView antCreditPayTv = rootView.findViewById(id);
      if (antCreditPayTv == null) {
        break missingId;
      }

      id = R.id.arrow_right_iv;
      ImageView arrowRightIv = rootView.findViewById(id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.buy_flow_arrow_right_iv;
      ImageView buyFlowArrowRightIv = rootView.findViewById(id);
      if (buyFlowArrowRightIv == null) {
        break missingId;
      }

      id = R.id.buy_flow_layout;
      LinearLayout buyFlowLayout = rootView.findViewById(id);
      if (buyFlowLayout == null) {
        break missingId;
      }

      id = R.id.buy_flow_sub_title_tv;
      AppCompatTextView buyFlowSubTitleTv = rootView.findViewById(id);
      if (buyFlowSubTitleTv == null) {
        break missingId;
      }

      id = R.id.buy_flow_title_tv;
      AppCompatTextView buyFlowTitleTv = rootView.findViewById(id);
      if (buyFlowTitleTv == null) {
        break missingId;
      }

      id = R.id.buy_flow_tv;
      AlignTextView buyFlowTv = rootView.findViewById(id);
      if (buyFlowTv == null) {
        break missingId;
      }

      id = R.id.buy_service_content_tv;
      AppCompatTextView buyServiceContentTv = rootView.findViewById(id);
      if (buyServiceContentTv == null) {
        break missingId;
      }

      id = R.id.free_identify_iv;
      AppCompatImageView freeIdentifyIv = rootView.findViewById(id);
      if (freeIdentifyIv == null) {
        break missingId;
      }

      id = R.id.free_identify_layout;
      RelativeLayout freeIdentifyLayout = rootView.findViewById(id);
      if (freeIdentifyLayout == null) {
        break missingId;
      }

      id = R.id.free_identify_sub_title_tv;
      AppCompatTextView freeIdentifySubTitleTv = rootView.findViewById(id);
      if (freeIdentifySubTitleTv == null) {
        break missingId;
      }

      id = R.id.free_identify_title_tv;
      AppCompatTextView freeIdentifyTitleTv = rootView.findViewById(id);
      if (freeIdentifyTitleTv == null) {
        break missingId;
      }

      id = R.id.goodDetailAdBanner;
      BannerView goodDetailAdBanner = rootView.findViewById(id);
      if (goodDetailAdBanner == null) {
        break missingId;
      }

      id = R.id.identify_arrow_right_iv;
      ImageView identifyArrowRightIv = rootView.findViewById(id);
      if (identifyArrowRightIv == null) {
        break missingId;
      }

      id = R.id.identify_iv;
      AppCompatImageView identifyIv = rootView.findViewById(id);
      if (identifyIv == null) {
        break missingId;
      }

      id = R.id.identify_root;
      LinearLayout identifyRoot = rootView.findViewById(id);
      if (identifyRoot == null) {
        break missingId;
      }

      id = R.id.identify_sub_title_tv;
      AppCompatTextView identifySubTitleTv = rootView.findViewById(id);
      if (identifySubTitleTv == null) {
        break missingId;
      }

      id = R.id.identify_title_tv;
      AppCompatTextView identifyTitleTv = rootView.findViewById(id);
      if (identifyTitleTv == null) {
        break missingId;
      }

      id = R.id.member_arrow_right_iv;
      ImageView memberArrowRightIv = rootView.findViewById(id);
      if (memberArrowRightIv == null) {
        break missingId;
      }

      id = R.id.member_root;
      LinearLayout memberRoot = rootView.findViewById(id);
      if (memberRoot == null) {
        break missingId;
      }

      id = R.id.member_tv;
      AppCompatTextView memberTv = rootView.findViewById(id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.xs_service_layout;
      LinearLayout xsServiceLayout = rootView.findViewById(id);
      if (xsServiceLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. Because the cast comes after the
      // lookups, a root of the wrong type only shows up as a ClassCastException once every child
      // has been found.
      return new GoodsDetailServiceInfoViewGroupLayoutBinding((LinearLayout) rootView,
          adBannerCardView, antCreditPayArrowRightIv, antCreditPayRoot, antCreditPayTv,
          arrowRightIv, buyFlowArrowRightIv, buyFlowLayout, buyFlowSubTitleTv, buyFlowTitleTv,
          buyFlowTv, buyServiceContentTv, freeIdentifyIv, freeIdentifyLayout,
          freeIdentifySubTitleTv, freeIdentifyTitleTv, goodDetailAdBanner, identifyArrowRightIv,
          identifyIv, identifyRoot, identifySubTitleTv, identifyTitleTv, memberArrowRightIv,
          memberRoot, memberTv, xsServiceLayout);
    }
    // getResourceName returns the full package:type/entry form. For example, if identify_root and
    // member_tv are both absent, the checks stop at identify_root and the message ends in
    // :id/identify_root; member_tv is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though no null was dereferenced, so callers that
    // catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
