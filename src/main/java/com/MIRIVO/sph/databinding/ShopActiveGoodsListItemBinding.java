/*
 * Provides direct access to the parts of a goods row in a list: a choose button, a table row, a
 * name text, an image, a price text and a usage text, under a LinearLayout root. The flow is the
 * same as the other holders: inflate builds the layout and calls bind, and bind resolves each view
 * by id in a fixed order. bind throws a NullPointerException naming the first id that cannot be
 * found. All fields are final and set once, so an instance reflects one inflated row for its
 * lifetime.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ShopActiveGoodsListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton shopActiveGoodsListItemChooseBtn;
    /**
     * A TableRow is itself a LinearLayout subclass, so it can be laid out inside the root like any
     * other child.
     */
    public final TableRow shopActiveGoodsListItemFatherLayout;
    public final TextView shopActiveGoodsListItemGoodsNameTv;
    public final ImageView shopActiveGoodsListItemIv;
    public final TextView shopActiveGoodsListItemPriceTv;
    public final TextView shopActiveGoodsListItemUsageTv;

    private ShopActiveGoodsListItemBinding(LinearLayout linearLayout, ImageButton shopActiveGoodsListItemChooseBtn, TableRow shopActiveGoodsListItemFatherLayout, TextView shopActiveGoodsListItemGoodsNameTv, ImageView shopActiveGoodsListItemIv, TextView shopActiveGoodsListItemPriceTv, TextView shopActiveGoodsListItemUsageTv) {
        this.rootView = linearLayout;
        this.shopActiveGoodsListItemChooseBtn = shopActiveGoodsListItemChooseBtn;
        this.shopActiveGoodsListItemFatherLayout = shopActiveGoodsListItemFatherLayout;
        this.shopActiveGoodsListItemGoodsNameTv = shopActiveGoodsListItemGoodsNameTv;
        this.shopActiveGoodsListItemIv = shopActiveGoodsListItemIv;
        this.shopActiveGoodsListItemPriceTv = shopActiveGoodsListItemPriceTv;
        this.shopActiveGoodsListItemUsageTv = shopActiveGoodsListItemUsageTv;
    }

    public static ShopActiveGoodsListItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131298766;
        // The six lookups follow consecutive ids in field order, and id tracks the one currently
        // being searched. For example, if the image view is missing, id already holds its value
        // when the nested checks fall through to the throw.
        ImageButton shopActiveGoodsListItemChooseBtn = (ImageButton) view.findViewById(2131298766);
        if (shopActiveGoodsListItemChooseBtn != null) {
            id = 2131298767;
            TableRow shopActiveGoodsListItemFatherLayout = (TableRow) view.findViewById(2131298767);
            if (shopActiveGoodsListItemFatherLayout != null) {
                id = 2131298768;
                TextView shopActiveGoodsListItemGoodsNameTv = (TextView) view.findViewById(2131298768);
                if (shopActiveGoodsListItemGoodsNameTv != null) {
                    id = 2131298769;
                    ImageView shopActiveGoodsListItemIv = (ImageView) view.findViewById(2131298769);
                    if (shopActiveGoodsListItemIv != null) {
                        id = 2131298770;
                        TextView shopActiveGoodsListItemPriceTv = (TextView) view.findViewById(2131298770);
                        if (shopActiveGoodsListItemPriceTv != null) {
                            id = 2131298771;
                            TextView shopActiveGoodsListItemUsageTv = (TextView) view.findViewById(2131298771);
                            if (shopActiveGoodsListItemUsageTv != null) {
                                // The constructor receives views in declaration order, so adding a
                                // view means extending both the lookup chain and this argument
                                // list in the same position.
                                return new ShopActiveGoodsListItemBinding((LinearLayout) view, shopActiveGoodsListItemChooseBtn, shopActiveGoodsListItemFatherLayout, shopActiveGoodsListItemGoodsNameTv, shopActiveGoodsListItemIv, shopActiveGoodsListItemPriceTv, shopActiveGoodsListItemUsageTv);
                            }
                        }
                    }
                }
            }
        }
        // Any failure in the chain above ends here with a single exception. Later views are not
        // checked, so fixing one missing id can expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShopActiveGoodsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopActiveGoodsListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Each call inflates a fresh view tree. A list adapter that reuses rows should keep and
        // reuse the returned holder rather than inflating again.
        View inflate = layoutInflater.inflate(2131493500, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
