/*
 * Maps the seller main header layout onto typed fields. inflate creates the tree from
 * R.layout.view_seller_main_headview, bind resolves fourteen child ids in a fixed order, and the
 * private constructor stores them with the LinearLayout root. Because bind is the constructor's
 * only caller, a returned binding never holds a null view. A layout missing any id instead fails
 * with a NullPointerException naming the first absent id in bind's lookup order. Callers reach
 * every view through the public final fields and the container through getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.viewpager.GeneralViewPager;
import com.garrolia.basekit.widget.CircleImageView;

public final class ViewSellerMainHeadviewBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind's cast makes a root of any other type throw ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result here casts it. The view at this id must be a
   * CircleImageView or a subclass, or bind throws ClassCastException rather than
   * NullPointerException.
   */
  public final CircleImageView civActivitySellerMainImage;

  /**
   * The same typing rule applies: the view at this id must be a GeneralViewPager.
   */
  public final GeneralViewPager gvpActivitySellerMainRecommend;

  public final ImageView ivViewSellerMainHeadviewFun1Des;

  public final ImageView ivViewSellerMainHeadviewFun2Des;

  public final RelativeLayout rlActivitySellerMainRecommend;

  public final RecyclerView rvActivitySellerMainCoupon;

  public final TextView tvActivitySellerMainName;

  public final TextView tvActivitySellerMainRecommend;

  public final TextView tvViewSellerMainHeadviewFun1;

  public final TextView tvViewSellerMainHeadviewFun1Des;

  public final TextView tvViewSellerMainHeadviewFun2;

  public final TextView tvViewSellerMainHeadviewFun2Des;

  public final ImageView viewActivitySellerMainAuth;

  public final ImageView viewActivitySellerMainQuality;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type (four
   * ImageViews and six TextViews), so a swapped pair would still compile and quietly put the wrong
   * view in a field.
   */
  private ViewSellerMainHeadviewBinding(LinearLayout rootView,
      CircleImageView civActivitySellerMainImage,
      GeneralViewPager gvpActivitySellerMainRecommend, ImageView ivViewSellerMainHeadviewFun1Des,
      ImageView ivViewSellerMainHeadviewFun2Des, RelativeLayout rlActivitySellerMainRecommend,
      RecyclerView rvActivitySellerMainCoupon, TextView tvActivitySellerMainName,
      TextView tvActivitySellerMainRecommend, TextView tvViewSellerMainHeadviewFun1,
      TextView tvViewSellerMainHeadviewFun1Des, TextView tvViewSellerMainHeadviewFun2,
      TextView tvViewSellerMainHeadviewFun2Des, ImageView viewActivitySellerMainAuth,
      ImageView viewActivitySellerMainQuality) {
    this.rootView = rootView;
    this.civActivitySellerMainImage = civActivitySellerMainImage;
    this.gvpActivitySellerMainRecommend = gvpActivitySellerMainRecommend;
    this.ivViewSellerMainHeadviewFun1Des = ivViewSellerMainHeadviewFun1Des;
    this.ivViewSellerMainHeadviewFun2Des = ivViewSellerMainHeadviewFun2Des;
    this.rlActivitySellerMainRecommend = rlActivitySellerMainRecommend;
    this.rvActivitySellerMainCoupon = rvActivitySellerMainCoupon;
    this.tvActivitySellerMainName = tvActivitySellerMainName;
    this.tvActivitySellerMainRecommend = tvActivitySellerMainRecommend;
    this.tvViewSellerMainHeadviewFun1 = tvViewSellerMainHeadviewFun1;
    this.tvViewSellerMainHeadviewFun1Des = tvViewSellerMainHeadviewFun1Des;
    this.tvViewSellerMainHeadviewFun2 = tvViewSellerMainHeadviewFun2;
    this.tvViewSellerMainHeadviewFun2Des = tvViewSellerMainHeadviewFun2Des;
    this.viewActivitySellerMainAuth = viewActivitySellerMainAuth;
    this.viewActivitySellerMainQuality = viewActivitySellerMainQuality;
  }

  /**
   * Performs fourteen findViewById searches over rootView and its descendants, and the first null
   * ends the labeled block. For example, if only tv_view_seller_main_headview_fun1_des is missing,
   * nine lookups succeed and the tenth id is reported.
   */
  public static ViewSellerMainHeadviewBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_activity_seller_main_image;
      CircleImageView civActivitySellerMainImage = rootView.findViewById(id);
      if (civActivitySellerMainImage == null) {
        break missingId;
      }

      id = R.id.gvp_activity_seller_main_recommend;
      GeneralViewPager gvpActivitySellerMainRecommend = rootView.findViewById(id);
      if (gvpActivitySellerMainRecommend == null) {
        break missingId;
      }

      id = R.id.iv_view_seller_main_headview_fun1_des;
      ImageView ivViewSellerMainHeadviewFun1Des = rootView.findViewById(id);
      if (ivViewSellerMainHeadviewFun1Des == null) {
        break missingId;
      }

      id = R.id.iv_view_seller_main_headview_fun2_des;
      ImageView ivViewSellerMainHeadviewFun2Des = rootView.findViewById(id);
      if (ivViewSellerMainHeadviewFun2Des == null) {
        break missingId;
      }

      id = R.id.rl_activity_seller_main_recommend;
      RelativeLayout rlActivitySellerMainRecommend = rootView.findViewById(id);
      if (rlActivitySellerMainRecommend == null) {
        break missingId;
      }

      id = R.id.rv_activity_seller_main_coupon;
      RecyclerView rvActivitySellerMainCoupon = rootView.findViewById(id);
      if (rvActivitySellerMainCoupon == null) {
        break missingId;
      }

      id = R.id.tv_activity_seller_main_name;
      TextView tvActivitySellerMainName = rootView.findViewById(id);
      if (tvActivitySellerMainName == null) {
        break missingId;
      }

      id = R.id.tv_activity_seller_main_recommend;
      TextView tvActivitySellerMainRecommend = rootView.findViewById(id);
      if (tvActivitySellerMainRecommend == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_headview_fun1;
      TextView tvViewSellerMainHeadviewFun1 = rootView.findViewById(id);
      if (tvViewSellerMainHeadviewFun1 == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_headview_fun1_des;
      TextView tvViewSellerMainHeadviewFun1Des = rootView.findViewById(id);
      if (tvViewSellerMainHeadviewFun1Des == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_headview_fun2;
      TextView tvViewSellerMainHeadviewFun2 = rootView.findViewById(id);
      if (tvViewSellerMainHeadviewFun2 == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_headview_fun2_des;
      TextView tvViewSellerMainHeadviewFun2Des = rootView.findViewById(id);
      if (tvViewSellerMainHeadviewFun2Des == null) {
        break missingId;
      }

      id = R.id.view_activity_seller_main_auth;
      ImageView viewActivitySellerMainAuth = rootView.findViewById(id);
      if (viewActivitySellerMainAuth == null) {
        break missingId;
      }

      id = R.id.view_activity_seller_main_quality;
      ImageView viewActivitySellerMainQuality = rootView.findViewById(id);
      if (viewActivitySellerMainQuality == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a wrong root type is reported only when all fourteen
      // ids were found.
      return new ViewSellerMainHeadviewBinding((LinearLayout) rootView, civActivitySellerMainImage,
          gvpActivitySellerMainRecommend, ivViewSellerMainHeadviewFun1Des,
          ivViewSellerMainHeadviewFun2Des, rlActivitySellerMainRecommend,
          rvActivitySellerMainCoupon, tvActivitySellerMainName, tvActivitySellerMainRecommend,
          tvViewSellerMainHeadviewFun1, tvViewSellerMainHeadviewFun1Des, tvViewSellerMainHeadviewFun2,
          tvViewSellerMainHeadviewFun2Des, viewActivitySellerMainAuth,
          viewActivitySellerMainQuality);
    }
    // The int id is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewSellerMainHeadviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSellerMainHeadviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only contributes layout params at inflation. Attaching happens in the next step, so
    // the returned view is the header root itself.
    View root = inflater.inflate(R.layout.view_seller_main_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
