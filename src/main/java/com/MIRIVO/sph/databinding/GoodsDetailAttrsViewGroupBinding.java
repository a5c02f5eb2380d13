/*
 * Binds the goods_detail_attrs_view_group layout, rooted at a LinearLayout, to eighteen typed
 * fields: text views, image views, nested layouts and three fields typed as plain View. inflate
 * loads the layout and passes the root to bind. bind searches every required ID in a fixed order,
 * with one nested null check per view, and constructs the binding only when all are found. The
 * first missing ID stops the search and is reported by a NullPointerException; nothing after it is
 * looked up. The resulting object just holds the references, and getRoot returns the LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.MidBoldTextView;

/**
 * All eighteen public fields are final and assigned once in the private constructor; each refers
 * to a descendant of rootView found by its layout ID in bind.
 */
public final class GoodsDetailAttrsViewGroupBinding implements ViewBinding {
    public final AppCompatTextView cateTipTv;
    public final AppCompatImageView certificateGoodsIv;
    /**
     * certificateLine, sellerLine and sellerTalkLine are typed as View, so bind takes them from
     * findViewById without a cast, and only a null result can fail their lookups.
     */
    public final View certificateLine;
    public final AppCompatTextView consignGoodShowTip;
    public final LinearLayout explanationLayout;
    public final TextView explanationTv;
    public final LinearLayout goodsSellerTalkLayout;
    public final ImageView ivArrow;
    public final ImageView ivSellerHead;
    public final LinearLayout llGoodsArguments;
    public final LinearLayout lookMoreArgumentLayout;
    public final RelativeLayout rlSellerLayout;
    public final ImageView sellerArrow;
    public final View sellerLine;
    public final AppCompatTextView sellerNumberTv;
    public final View sellerTalkLine;
    public final AppCompatTextView tvGoodsSellerTalk;
    public final MidBoldTextView tvSellerName;
    private final LinearLayout rootView;

    /**
     * Parameters are matched by position, and several share a type: four AppCompatTextView, three
     * View, three ImageView, and five LinearLayout counting the root. Reordering the arguments in
     * bind's call would still compile but would bind views to the wrong fields.
     */
    private GoodsDetailAttrsViewGroupBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, View view, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, LinearLayout linearLayout4, LinearLayout linearLayout5, RelativeLayout relativeLayout, ImageView imageView3, View view2, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4, MidBoldTextView midBoldTextView) {
        this.rootView = linearLayout;
        this.cateTipTv = appCompatTextView;
        this.certificateGoodsIv = appCompatImageView;
        this.certificateLine = view;
        this.consignGoodShowTip = appCompatTextView2;
        this.explanationLayout = linearLayout2;
        this.explanationTv = textView;
        this.goodsSellerTalkLayout = linearLayout3;
        this.ivArrow = imageView;
        this.ivSellerHead = imageView2;
        this.llGoodsArguments = linearLayout4;
        this.lookMoreArgumentLayout = linearLayout5;
        this.rlSellerLayout = relativeLayout;
        this.sellerArrow = imageView3;
        this.sellerLine = view2;
        this.sellerNumberTv = appCompatTextView3;
        this.sellerTalkLine = view3;
        this.tvGoodsSellerTalk = appCompatTextView4;
        this.tvSellerName = midBoldTextView;
    }

    public static GoodsDetailAttrsViewGroupBinding bind(View view) {
        View certificateLine;
        View sellerLine;
        // i is updated before each lookup, so the exception thrown after the nested checks names
        // exactly the first view not found; for example, with explanation_tv missing, i holds the
        // explanation_tv ID and the remaining twelve IDs are never searched.
        int i = R.id.cate_tip_tv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.cate_tip_tv);
        if (appCompatTextView != null) {
            i = R.id.certificate_goods_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.certificate_goods_iv);
            // The certificate_line lookup is folded into the condition. Because && short-circuits,
            // it runs only when certificate_goods_iv was found, and the inner assignment sets i to
            // the certificate_line ID first, so a missing certificate_line is reported under its
            // own ID rather than the image's.
            if (appCompatImageView != null && (certificateLine = view.findViewById((i = R.id.certificate_line))) != null) {
                i = R.id.consign_good_show_tip;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.consign_good_show_tip);
                if (appCompatTextView2 != null) {
                    i = R.id.explanation_layout;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.explanation_layout);
                    if (linearLayout != null) {
                        i = R.id.explanation_tv;
                        TextView textView = (TextView) view.findViewById(R.id.explanation_tv);
                        if (textView != null) {
                            i = R.id.goods_seller_talk_layout;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.goods_seller_talk_layout);
                            if (linearLayout2 != null) {
                                i = R.id.iv_arrow;
                                ImageView imageView = (ImageView) view.findViewById(R.id.iv_arrow);
                                if (imageView != null) {
                                    i = R.id.iv_seller_head;
                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_seller_head);
                                    if (imageView2 != null) {
                                        i = R.id.ll_goods_arguments;
                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_goods_arguments);
                                        if (linearLayout3 != null) {
                                            i = R.id.look_more_argument_layout;
                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.look_more_argument_layout);
                                            if (linearLayout4 != null) {
                                                i = R.id.rl_seller_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_seller_layout);
                                                if (relativeLayout != null) {
                                                    i = R.id.seller_arrow;
                                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.seller_arrow);
                                                    // Same pattern as certificate_line: seller_line is
                                                    // searched only if seller_arrow exists, and i is
                                                    // switched to the seller_line ID inside the
                                                    // condition so the message stays accurate.
                                                    if (imageView3 != null && (sellerLine = view.findViewById((i = R.id.seller_line))) != null) {
                                                        i = R.id.seller_number_tv;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.seller_number_tv);
                                                        if (appCompatTextView3 != null) {
                                                            i = R.id.seller_talk_line;
                                                            View sellerTalkLine = view.findViewById(R.id.seller_talk_line);
                                                            if (sellerTalkLine != null) {
                                                                i = R.id.tv_goods_seller_talk;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_goods_seller_talk);
                                                                if (appCompatTextView4 != null) {
                                                                    i = R.id.tv_seller_name;
                                                                    MidBoldTextView midBoldTextView = (MidBoldTextView) view.findViewById(R.id.tv_seller_name);
                                                                    if (midBoldTextView != null) {
                                                                        // Reached only when all eighteen lookups succeeded;
                                                                        // the root is cast to LinearLayout without a check,
                                                                        // so a different root type raises
                                                                        // ClassCastException, as does any found view whose
                                                                        // class does not match its cast.
                                                                        return new GoodsDetailAttrsViewGroupBinding((LinearLayout) view, appCompatTextView, appCompatImageView, certificateLine, appCompatTextView2, linearLayout, textView, linearLayout2, imageView, imageView2, linearLayout3, linearLayout4, relativeLayout, imageView3, sellerLine, appCompatTextView3, sellerTalkLine, appCompatTextView4, midBoldTextView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through to here from whichever null check failed; getResourceName converts
        // i into the package:type/entry name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GoodsDetailAttrsViewGroupBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut for a detached root that has no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static GoodsDetailAttrsViewGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup, when given, only supplies layout parameters;
        // attaching is done afterwards by addView, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.goods_detail_attrs_view_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
