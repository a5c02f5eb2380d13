/*
 * Binds a choose_address_item row: a RelativeLayout root holding three TextViews, three ImageViews
 * and a LinearLayout. bind must find all seven by id before it builds the object. The inflate
 * overloads inflate choose_address_item and hand the result to bind, so rows made either way carry
 * the same fields.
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

public final class ChooseAddressItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView chooseAddressItemAddress;

    public final ImageView chooseAddressItemImage;

    public final TextView chooseAddressItemName;

    public final TextView chooseAddressItemPhone;

    /**
     * The field names ivItem01, ivItem02 and llMenuRoot differ from their resource ids iv_item01,
     * iv_item02 and ll_menu_root. When renaming, both the id and the lookup in bind must be kept
     * in step.
     */
    public final ImageView ivItem01;

    public final ImageView ivItem02;

    public final LinearLayout llMenuRoot;

    private ChooseAddressItemBinding(RelativeLayout rootView, TextView chooseAddressItemAddress,
            ImageView chooseAddressItemImage, TextView chooseAddressItemName, TextView chooseAddressItemPhone,
            ImageView ivItem01, ImageView ivItem02, LinearLayout llMenuRoot) {
        this.rootView = rootView;
        this.chooseAddressItemAddress = chooseAddressItemAddress;
        this.chooseAddressItemImage = chooseAddressItemImage;
        this.chooseAddressItemName = chooseAddressItemName;
        this.chooseAddressItemPhone = chooseAddressItemPhone;
        this.ivItem01 = ivItem01;
        this.ivItem02 = ivItem02;
        this.llMenuRoot = llMenuRoot;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Seven lookups run in field order: address, image, name, phone, then the two item images and
     * the menu layout. Each is nested in the previous null check, so the search stops at the first
     * absent id.
     */
    public static ChooseAddressItemBinding bind(View rootView) {
        int i = R.id.chooseAddressItemAddress;
        TextView textView = (TextView) rootView.findViewById(R.id.chooseAddressItemAddress);
        if (textView != null) {
            i = R.id.chooseAddressItemImage;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.chooseAddressItemImage);
            if (imageView != null) {
                i = R.id.chooseAddressItemName;
                TextView textView2 = (TextView) rootView.findViewById(R.id.chooseAddressItemName);
                if (textView2 != null) {
                    i = R.id.chooseAddressItemPhone;
                    TextView textView3 = (TextView) rootView.findViewById(R.id.chooseAddressItemPhone);
                    if (textView3 != null) {
                        // From here on, the ids use underscores, so i takes the snake_case
                        // resource id while the value lands in the camel-case field.
                        i = R.id.iv_item01;
                        ImageView imageView2 = (ImageView) rootView.findViewById(R.id.iv_item01);
                        if (imageView2 != null) {
                            i = R.id.iv_item02;
                            ImageView imageView3 = (ImageView) rootView.findViewById(R.id.iv_item02);
                            if (imageView3 != null) {
                                i = R.id.ll_menu_root;
                                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_menu_root);
                                if (linearLayout != null) {
                                    // The order of the constructor arguments matters: imageView2
                                    // and imageView3 go to ivItem01 and ivItem02 respectively.
                                    // Swapping them would compile but bind the images the wrong
                                    // way round.
                                    return new ChooseAddressItemBinding((RelativeLayout) rootView, textView, imageView, textView2, textView3, imageView2, imageView3, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a row layout lacking ll_menu_root but with the other six ids fails here with i
        // equal to R.id.ll_menu_root, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The view comes back detached and without parent layout params. To get params without
     * attaching, use the three-argument overload with a parent.
     */
    public static ChooseAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done through addView after inflation, so the root passed to bind is always
        // the inflated row and not the parent.
        View root = inflater.inflate(R.layout.choose_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
