/*
 * Holds direct references to nine child views of one inflated item layout whose root is a
 * RelativeLayout, so callers can reach them without repeated lookups. Instances come only from
 * bind, which searches a view tree and either returns a fully populated binding or throws. The two
 * inflate overloads inflate the layout first and then hand the result to bind. All fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.mitevia.xsview.RoundCornerImageView;

/**
 * Every public field is non-null once an instance exists, because bind constructs one only after
 * all nine lookups succeed.
 */
public final class GoodsOrderSubmitItemBinding implements ViewBinding {
    public final LinearLayout brandLayout;

    public final TextView goodsExpressTv;

    public final LinearLayout goodsExpressTvLayout;

    public final TextView goodsTagTv;

    public final RoundCornerImageView ivGoods;

    /**
     * Private and exposed through getRoot, which returns it typed as RelativeLayout rather than
     * plain View.
     */
    private final RelativeLayout rootView;

    public final AppCompatTextView tvGoodsDes;

    public final TextView tvGoodsPrice;

    public final TextView tvGoodsTitle;

    public final AppCompatTextView tvRefundMark;

    private GoodsOrderSubmitItemBinding(RelativeLayout rootView, LinearLayout brandLayout, TextView goodsExpressTv, LinearLayout goodsExpressTvLayout, TextView goodsTagTv, RoundCornerImageView ivGoods, AppCompatTextView tvGoodsDes, TextView tvGoodsPrice, TextView tvGoodsTitle, AppCompatTextView tvRefundMark) {
        this.rootView = rootView;
        this.brandLayout = brandLayout;
        this.goodsExpressTv = goodsExpressTv;
        this.goodsExpressTvLayout = goodsExpressTvLayout;
        this.goodsTagTv = goodsTagTv;
        this.ivGoods = ivGoods;
        this.tvGoodsDes = tvGoodsDes;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvRefundMark = tvRefundMark;
    }

    /**
     * Each lookup is nested inside the null check of the one before it, so the first absent view
     * ends the search. The root must be a RelativeLayout, because the final step casts view to
     * that type and would throw ClassCastException otherwise.
     */
    public static GoodsOrderSubmitItemBinding bind(View view) {
        // ID of the view being looked up, reported if it is missing
        int missingId = 2131296733;
        LinearLayout brandLayout = (LinearLayout) view.findViewById(2131296733);
        if (brandLayout != null) {
            missingId = 2131297392;
            TextView goodsExpressTv = (TextView) view.findViewById(2131297392);
            if (goodsExpressTv != null) {
                missingId = 2131297393;
                LinearLayout goodsExpressTvLayout = (LinearLayout) view.findViewById(2131297393);
                if (goodsExpressTvLayout != null) {
                    missingId = 2131297398;
                    TextView goodsTagTv = (TextView) view.findViewById(2131297398);
                    if (goodsTagTv != null) {
                        missingId = 2131297756;
                        RoundCornerImageView ivGoods = (RoundCornerImageView) view.findViewById(2131297756);
                        if (ivGoods != null) {
                            missingId = 2131299165;
                            AppCompatTextView tvGoodsDes = (AppCompatTextView) view.findViewById(2131299165);
                            if (tvGoodsDes != null) {
                                missingId = 2131299171;
                                TextView tvGoodsPrice = (TextView) view.findViewById(2131299171);
                                if (tvGoodsPrice != null) {
                                    // This ID is read from the imported R class instead of being
                                    // written as a literal like the others.
                                    missingId = R.id.tv_goods_title;
                                    TextView tvGoodsTitle = (TextView) view.findViewById(R.id.tv_goods_title);
                                    if (tvGoodsTitle != null) {
                                        missingId = 2131299253;
                                        AppCompatTextView tvRefundMark = (AppCompatTextView) view.findViewById(2131299253);
                                        if (tvRefundMark != null) {
                                            return new GoodsOrderSubmitItemBinding((RelativeLayout) view, brandLayout, goodsExpressTv, goodsExpressTvLayout, goodsTagTv, ivGoods, tvGoodsDes, tvGoodsPrice, tvGoodsTitle, tvRefundMark);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds the ID set just
        // before it. For example, if brandLayout is found but goodsExpressTv is not, the message
        // names the second ID; getResourceName turns the integer into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static GoodsOrderSubmitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since the view is added with parent.addView.
     */
    public static GoodsOrderSubmitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, which is done by hand below before bind runs.
        View view = inflater.inflate(2131493120, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
