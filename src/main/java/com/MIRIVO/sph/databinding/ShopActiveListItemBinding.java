/*
 * Holds the views of a list row with a LinearLayout root. The row contains a bottom bar and a
 * clickable area, description, time and title texts, three text buttons, and an image button named
 * as a "more" control. inflate creates the row from its layout resource and passes it to bind.
 * bind performs nine nested lookups and constructs the holder only when all succeed, otherwise
 * throwing with the resource name of the first absent id. Callers read the public fields and
 * getRoot; nothing in the class changes after construction.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ShopActiveListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout shopActiveListItemBottomLayout;
    public final LinearLayout shopActiveListItemClickLayout;
    public final TextView shopActiveListItemDescTv;
    public final Button shopActiveListItemLeftBtn;
    public final Button shopActiveListItemMidBtn;
    /**
     * This is an ImageButton, not a Button like its three siblings. Code that treats all four as
     * the same type must not assume it is a Button.
     */
    public final ImageButton shopActiveListItemMoreBtn;
    public final Button shopActiveListItemRightBtn;
    public final TextView shopActiveListItemTimeTv;
    public final TextView shopActiveListItemTitleTv;

    private ShopActiveListItemBinding(LinearLayout linearLayout, LinearLayout shopActiveListItemBottomLayout, LinearLayout shopActiveListItemClickLayout, TextView shopActiveListItemDescTv, Button shopActiveListItemLeftBtn, Button shopActiveListItemMidBtn, ImageButton shopActiveListItemMoreBtn, Button shopActiveListItemRightBtn, TextView shopActiveListItemTimeTv, TextView shopActiveListItemTitleTv) {
        this.rootView = linearLayout;
        this.shopActiveListItemBottomLayout = shopActiveListItemBottomLayout;
        this.shopActiveListItemClickLayout = shopActiveListItemClickLayout;
        this.shopActiveListItemDescTv = shopActiveListItemDescTv;
        this.shopActiveListItemLeftBtn = shopActiveListItemLeftBtn;
        this.shopActiveListItemMidBtn = shopActiveListItemMidBtn;
        this.shopActiveListItemMoreBtn = shopActiveListItemMoreBtn;
        this.shopActiveListItemRightBtn = shopActiveListItemRightBtn;
        this.shopActiveListItemTimeTv = shopActiveListItemTimeTv;
        this.shopActiveListItemTitleTv = shopActiveListItemTitleTv;
    }

    /**
     * Ids are checked in ascending order, matching field order. id is reassigned just before each
     * lookup, so at the throw it always equals the id whose lookup returned null. For instance, if
     * the middle button is missing, the two lookups after it are skipped.
     */
    public static ShopActiveListItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131298772;
        LinearLayout shopActiveListItemBottomLayout = (LinearLayout) view.findViewById(2131298772);
        if (shopActiveListItemBottomLayout != null) {
            id = 2131298773;
            LinearLayout shopActiveListItemClickLayout = (LinearLayout) view.findViewById(2131298773);
            if (shopActiveListItemClickLayout != null) {
                id = 2131298774;
                TextView shopActiveListItemDescTv = (TextView) view.findViewById(2131298774);
                if (shopActiveListItemDescTv != null) {
                    id = 2131298775;
                    Button shopActiveListItemLeftBtn = (Button) view.findViewById(2131298775);
                    if (shopActiveListItemLeftBtn != null) {
                        id = 2131298776;
                        Button shopActiveListItemMidBtn = (Button) view.findViewById(2131298776);
                        if (shopActiveListItemMidBtn != null) {
                            id = 2131298777;
                            ImageButton shopActiveListItemMoreBtn = (ImageButton) view.findViewById(2131298777);
                            if (shopActiveListItemMoreBtn != null) {
                                id = 2131298778;
                                Button shopActiveListItemRightBtn = (Button) view.findViewById(2131298778);
                                if (shopActiveListItemRightBtn != null) {
                                    id = 2131298779;
                                    TextView shopActiveListItemTimeTv = (TextView) view.findViewById(2131298779);
                                    if (shopActiveListItemTimeTv != null) {
                                        id = 2131298780;
                                        TextView shopActiveListItemTitleTv = (TextView) view.findViewById(2131298780);
                                        if (shopActiveListItemTitleTv != null) {
                                            // The view passed to bind becomes rootView unchanged,
                                            // so getRoot returns the same object that was
                                            // searched.
                                            return new ShopActiveListItemBinding((LinearLayout) view, shopActiveListItemBottomLayout, shopActiveListItemClickLayout, shopActiveListItemDescTv, shopActiveListItemLeftBtn, shopActiveListItemMidBtn, shopActiveListItemMoreBtn, shopActiveListItemRightBtn, shopActiveListItemTimeTv, shopActiveListItemTitleTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName is called only on the failure path, so a successful bind never touches
        // the resources table.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShopActiveListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopActiveListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with the parent for layout params but is not attached, so the
        // returned view is the row root that bind expects.
        View inflate = layoutInflater.inflate(2131493501, viewGroup, false);
        // Attaching happens only after inflation and before binding. If bind then throws, the view
        // has already been added to the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root's concrete type without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
