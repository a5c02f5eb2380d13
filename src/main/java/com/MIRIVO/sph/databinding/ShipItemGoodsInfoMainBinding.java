/*
 * Binds ship_item_goods_info_main, a LinearLayout root holding twelve views. These are brand and
 * cate triples (hint text, arrow image, text), a main image, three RelativeLayouts and two more
 * TextViews. Callers go through inflate or bind, and bind resolves all twelve children in one
 * fixed order. It builds the instance only when none is missing, so every public field is non-null
 * for the life of the binding, and getRoot returns the root that bind received.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ShipItemGoodsInfoMainBinding implements ViewBinding {
    public final TextView brandHitTv;
    public final ImageView brandRightArrowIv;
    public final TextView brandTv;
    public final TextView cateHitTv;
    public final ImageView cateRightArrowIv;
    public final TextView cateTv;
    public final ImageView ivShipItemGoodsInfoMain;
    public final RelativeLayout rlShipItemGoodsInfoMainBrand;
    public final RelativeLayout rlShipItemGoodsInfoMainCategory;
    public final RelativeLayout rlShipItemGoodsInfoMainPrompt;
    private final LinearLayout rootView;
    public final TextView tvShipItemGoodsInfoMainBrand;
    public final TextView tvShipItemGoodsInfoMainCategory;

    /**
     * After the root, the parameter order mirrors the lookup order in bind. Several arguments
     * share the type TextView, ImageView or RelativeLayout, so swapping two at the call site would
     * still compile and would bind the wrong views to the fields.
     */
    private ShipItemGoodsInfoMainBinding(LinearLayout rootView, TextView brandHitTv, ImageView brandRightArrowIv, TextView brandTv, TextView cateHitTv, ImageView cateRightArrowIv, TextView cateTv, ImageView ivShipItemGoodsInfoMain, RelativeLayout rlShipItemGoodsInfoMainBrand, RelativeLayout rlShipItemGoodsInfoMainCategory, RelativeLayout rlShipItemGoodsInfoMainPrompt, TextView tvShipItemGoodsInfoMainBrand, TextView tvShipItemGoodsInfoMainCategory) {
        this.rootView = rootView;
        this.brandHitTv = brandHitTv;
        this.brandRightArrowIv = brandRightArrowIv;
        this.brandTv = brandTv;
        this.cateHitTv = cateHitTv;
        this.cateRightArrowIv = cateRightArrowIv;
        this.cateTv = cateTv;
        this.ivShipItemGoodsInfoMain = ivShipItemGoodsInfoMain;
        this.rlShipItemGoodsInfoMainBrand = rlShipItemGoodsInfoMainBrand;
        this.rlShipItemGoodsInfoMainCategory = rlShipItemGoodsInfoMainCategory;
        this.rlShipItemGoodsInfoMainPrompt = rlShipItemGoodsInfoMainPrompt;
        this.tvShipItemGoodsInfoMainBrand = tvShipItemGoodsInfoMainBrand;
        this.tvShipItemGoodsInfoMainCategory = tvShipItemGoodsInfoMainCategory;
    }

    /**
     * Steps id through the twelve ids in order, and the first null stops the chain. For example,
     * if the first six views resolve but iv_shipItemGoodsInfoMain is absent, id already holds that
     * value. The three RelativeLayouts and the last two TextViews are then never looked up.
     */
    public static ShipItemGoodsInfoMainBinding bind(View view) {
        int id = R.id.brandHitTv;
        TextView textView = (TextView) view.findViewById(R.id.brandHitTv);
        if (textView != null) {
            id = R.id.brandRightArrowIv;
            ImageView imageView = (ImageView) view.findViewById(R.id.brandRightArrowIv);
            if (imageView != null) {
                id = R.id.brandTv;
                TextView textView2 = (TextView) view.findViewById(R.id.brandTv);
                if (textView2 != null) {
                    id = R.id.cateHitTv;
                    TextView textView3 = (TextView) view.findViewById(R.id.cateHitTv);
                    if (textView3 != null) {
                        id = R.id.cateRightArrowIv;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.cateRightArrowIv);
                        if (imageView2 != null) {
                            id = R.id.cateTv;
                            TextView textView4 = (TextView) view.findViewById(R.id.cateTv);
                            if (textView4 != null) {
                                id = R.id.iv_shipItemGoodsInfoMain;
                                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_shipItemGoodsInfoMain);
                                if (imageView3 != null) {
                                    id = R.id.rl_shipItemGoodsInfoMainBrand;
                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_shipItemGoodsInfoMainBrand);
                                    if (relativeLayout != null) {
                                        id = R.id.rl_shipItemGoodsInfoMainCategory;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_shipItemGoodsInfoMainCategory);
                                        if (relativeLayout2 != null) {
                                            id = R.id.rl_shipItemGoodsInfoMainPrompt;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rl_shipItemGoodsInfoMainPrompt);
                                            if (relativeLayout3 != null) {
                                                id = R.id.tv_shipItemGoodsInfoMainBrand;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_shipItemGoodsInfoMainBrand);
                                                if (textView5 != null) {
                                                    id = R.id.tv_shipItemGoodsInfoMainCategory;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_shipItemGoodsInfoMainCategory);
                                                    if (textView6 != null) {
                                                        // The argument order must match the constructor.
                                                        // textView, imageView and textView2 go to
                                                        // brandHitTv, brandRightArrowIv and brandTv, and so
                                                        // on through textView6 as
                                                        // tvShipItemGoodsInfoMainCategory.
                                                        return new ShipItemGoodsInfoMainBinding((LinearLayout) view, textView, imageView, textView2, textView3, imageView2, textView4, imageView3, relativeLayout, relativeLayout2, relativeLayout3, textView5, textView6);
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
        // Any of the twelve failed checks reaches this line, and the message uses whichever id was
        // assigned last before the failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Supplies no parent and no attaching, so the root comes back detached and without parent
     * layout params.
     */
    public static ShipItemGoodsInfoMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShipItemGoodsInfoMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the new LinearLayout root that bind
        // expects. Attaching, when requested, happens only through the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.ship_item_goods_info_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
