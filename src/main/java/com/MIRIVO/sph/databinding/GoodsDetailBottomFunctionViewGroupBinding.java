/*
 * Binds the goods_detail_bottom_function_view_group layout, rooted at a LinearLayout, to sixteen
 * typed fields: seven AppCompatTextViews, three AppCompatImageViews, a FrameLayout, two
 * RelativeLayouts, two LinearLayouts and one plain View. Either inflate overload loads the layout
 * and hands its root to bind. bind searches the IDs one after another, in the order the fields are
 * declared, and calls the private constructor only when every one was found; otherwise it throws a
 * NullPointerException naming the first missing ID. The binding holds no state beyond these
 * references.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * All sixteen public fields are final and set once in the constructor; each refers to a descendant
 * of rootView located by its layout ID in bind.
 */
public final class GoodsDetailBottomFunctionViewGroupBinding implements ViewBinding {
    public final View cartBack;
    public final AppCompatTextView consignBuyTipTv;
    public final FrameLayout flCart;
    public final AppCompatImageView ivCart;
    public final AppCompatImageView ivContact;
    public final AppCompatImageView ivFav;
    /**
     * The four ll-named fields mix two types: llCartRoot and llFavRoot are RelativeLayout, while
     * llContactRoot and llGoodsAction are LinearLayout. Each lookup in bind casts to the type
     * declared here, not to what the name suggests.
     */
    public final RelativeLayout llCartRoot;
    public final LinearLayout llContactRoot;
    public final RelativeLayout llFavRoot;
    public final LinearLayout llGoodsAction;
    private final LinearLayout rootView;
    public final AppCompatTextView tvAddCart;
    public final AppCompatTextView tvBuy;
    public final AppCompatTextView tvCart;
    public final AppCompatTextView tvCartRedPoint;
    public final AppCompatTextView tvContact;
    public final AppCompatTextView tvFav;

    /**
     * Arguments are positional and many share a type: there are seven AppCompatTextView and three
     * AppCompatImageView parameters. Swapping two of them in bind's call still compiles but binds
     * the wrong views; for example, passing appCompatTextView3 where appCompatTextView2 goes would
     * put the tv_buy view in tvAddCart.
     */
    private GoodsDetailBottomFunctionViewGroupBinding(LinearLayout linearLayout, View view, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        this.rootView = linearLayout;
        this.cartBack = view;
        this.consignBuyTipTv = appCompatTextView;
        this.flCart = frameLayout;
        this.ivCart = appCompatImageView;
        this.ivContact = appCompatImageView2;
        this.ivFav = appCompatImageView3;
        this.llCartRoot = relativeLayout;
        this.llContactRoot = linearLayout2;
        this.llFavRoot = relativeLayout2;
        this.llGoodsAction = linearLayout3;
        this.tvAddCart = appCompatTextView2;
        this.tvBuy = appCompatTextView3;
        this.tvCart = appCompatTextView4;
        this.tvCartRedPoint = appCompatTextView5;
        this.tvContact = appCompatTextView6;
        this.tvFav = appCompatTextView7;
    }

    public static GoodsDetailBottomFunctionViewGroupBinding bind(View view) {
        // i records which ID is being searched so the exception can name it; for instance, a
        // missing tv_cart leaves i at the tv_cart ID, and tv_cart_red_point, tv_contact and tv_fav
        // are never searched.
        int i = R.id.cart_back;
        // cart_back is requested as a plain View, so its lookup has no cast and only a null result
        // can fail it.
        View cartBack = view.findViewById(R.id.cart_back);
        if (cartBack != null) {
            i = R.id.consign_buy_tip_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.consign_buy_tip_tv);
            if (appCompatTextView != null) {
                i = R.id.fl_cart;
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_cart);
                if (frameLayout != null) {
                    i = R.id.iv_cart;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_cart);
                    if (appCompatImageView != null) {
                        i = R.id.iv_contact;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_contact);
                        if (appCompatImageView2 != null) {
                            i = R.id.iv_fav;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.iv_fav);
                            if (appCompatImageView3 != null) {
                                i = R.id.ll_cart_root;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.ll_cart_root);
                                if (relativeLayout != null) {
                                    i = R.id.ll_contact_root;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_contact_root);
                                    if (linearLayout != null) {
                                        i = R.id.ll_fav_root;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.ll_fav_root);
                                        if (relativeLayout2 != null) {
                                            i = R.id.ll_goods_action;
                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_goods_action);
                                            if (linearLayout2 != null) {
                                                i = R.id.tv_add_cart;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_add_cart);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tv_buy;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_buy);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tv_cart;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tv_cart);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.tv_cart_red_point;
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tv_cart_red_point);
                                                            if (appCompatTextView5 != null) {
                                                                i = R.id.tv_contact;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tv_contact);
                                                                if (appCompatTextView6 != null) {
                                                                    i = R.id.tv_fav;
                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.tv_fav);
                                                                    if (appCompatTextView7 != null) {
                                                                        // Only reached once all sixteen lookups returned
                                                                        // non-null; the root is cast to LinearLayout
                                                                        // unchecked, so a root of another type throws
                                                                        // ClassCastException instead of the
                                                                        // NullPointerException below.
                                                                        return new GoodsDetailBottomFunctionViewGroupBinding((LinearLayout) view, cartBack, appCompatTextView, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, relativeLayout, linearLayout, relativeLayout2, linearLayout2, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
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
        // Thrown from whichever nested check failed first; getResourceName turns i into a
        // package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GoodsDetailBottomFunctionViewGroupBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static GoodsDetailBottomFunctionViewGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout parameters for
        // that parent without adding the view; addView then attaches it only on request, and that
        // call needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.goods_detail_bottom_function_view_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayout root.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
