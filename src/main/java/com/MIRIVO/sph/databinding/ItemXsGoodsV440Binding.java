/*
 * Binds the nine views of a card layout whose root is a CardView: a FrameLayout, three
 * AppCompatImageViews, a LinearLayout and four AppCompatTextViews. inflate inflates the layout
 * against an optional parent and passes the root to bind, which can also be used on a root
 * inflated elsewhere. bind finds each child by resource ID in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException with that ID's resource name. When all
 * nine are present, it returns one binding holding them.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class ItemXsGoodsV440Binding implements ViewBinding {
    private final CardView rootView;

    public final FrameLayout flFavLayout;

    public final AppCompatImageView ivDiscountsIcon;

    public final AppCompatImageView ivFav;

    public final AppCompatImageView ivGoodsPic;

    public final LinearLayout llBrand;

    public final AppCompatTextView tvGoodsBrand;

    public final AppCompatTextView tvGoodsMarketPrice;

    public final AppCompatTextView tvGoodsName;

    public final AppCompatTextView tvGoodsPrice;

    private ItemXsGoodsV440Binding(CardView rootView, FrameLayout flFavLayout,
                                   AppCompatImageView ivDiscountsIcon, AppCompatImageView ivFav,
                                   AppCompatImageView ivGoodsPic, LinearLayout llBrand,
                                   AppCompatTextView tvGoodsBrand, AppCompatTextView tvGoodsMarketPrice,
                                   AppCompatTextView tvGoodsName, AppCompatTextView tvGoodsPrice) {
        this.rootView = rootView;
        this.flFavLayout = flFavLayout;
        this.ivDiscountsIcon = ivDiscountsIcon;
        this.ivFav = ivFav;
        this.ivGoodsPic = ivGoodsPic;
        this.llBrand = llBrand;
        this.tvGoodsBrand = tvGoodsBrand;
        this.tvGoodsMarketPrice = tvGoodsMarketPrice;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXsGoodsV440Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXsGoodsV440Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false for attaching, so it returns the root rather than the
        // parent. The root is then added by hand when requested, which fails if parent is null.
        View root = inflater.inflate(2131493178, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXsGoodsV440Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up; it is set before each findViewById so the error path after
        // the block reports exactly the view that was missing.
        int id;
        missingId: {
            id = 2131297288;
            FrameLayout flFavLayout = rootView.findViewById(id);
            if (flFavLayout == null) {
                break missingId;
            }

            id = 2131297751;
            AppCompatImageView ivDiscountsIcon = rootView.findViewById(id);
            if (ivDiscountsIcon == null) {
                break missingId;
            }

            id = 2131297754;
            AppCompatImageView ivFav = rootView.findViewById(id);
            if (ivFav == null) {
                break missingId;
            }

            id = 2131297757;
            AppCompatImageView ivGoodsPic = rootView.findViewById(id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = 2131297912;
            LinearLayout llBrand = rootView.findViewById(id);
            if (llBrand == null) {
                break missingId;
            }

            id = 2131299162;
            AppCompatTextView tvGoodsBrand = rootView.findViewById(id);
            if (tvGoodsBrand == null) {
                break missingId;
            }

            id = 2131299168;
            AppCompatTextView tvGoodsMarketPrice = rootView.findViewById(id);
            if (tvGoodsMarketPrice == null) {
                break missingId;
            }

            // Unlike the other lookups, this ID comes from a constant in an imported R class
            // rather than a literal. The inflated layout must carry that same ID value on this
            // view, or the lookup returns null and bind throws.
            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = 2131299171;
            AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            return new ItemXsGoodsV440Binding((CardView) rootView, flFavLayout, ivDiscountsIcon,
                    ivFav, ivGoodsPic, llBrand, tvGoodsBrand, tvGoodsMarketPrice, tvGoodsName,
                    tvGoodsPrice);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // shows the ID as written in resources rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
