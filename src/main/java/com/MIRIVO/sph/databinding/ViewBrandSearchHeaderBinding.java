/*
 * Binds the view_brand_search_header layout, whose root is a RelativeLayout, to a Button, an
 * EditText and an ImageButton. inflate creates the tree and calls bind. bind finds the three
 * children in order, throws a NullPointerException naming the first one missing, and otherwise
 * returns a binding with final references to all of them.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewBrandSearchHeaderBinding implements ViewBinding {
    public final Button btnViewBrandSearchPublish;
    public final EditText etViewBrandSearchInputEt;
    public final ImageButton ibViewBrandSearchBack;
    /**
     * The RelativeLayout root, exposed only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Private; bind builds every instance once it has found all three children.
     */
    private ViewBrandSearchHeaderBinding(RelativeLayout rootView, Button btnViewBrandSearchPublish, EditText etViewBrandSearchInputEt, ImageButton ibViewBrandSearchBack) {
        this.rootView = rootView;
        this.btnViewBrandSearchPublish = btnViewBrandSearchPublish;
        this.etViewBrandSearchInputEt = etViewBrandSearchInputEt;
        this.ibViewBrandSearchBack = ibViewBrandSearchBack;
    }

    @NonNull
    public static ViewBrandSearchHeaderBinding bind(@NonNull View view) {
        // Holds the ID under lookup, so if the EditText is missing while the Button was found, i
        // is R.id.et_view_brand_search_input_et when the throw runs.
        int i = R.id.btn_view_brand_search_publish;
        Button btnViewBrandSearchPublish = (Button) view.findViewById(R.id.btn_view_brand_search_publish);
        if (btnViewBrandSearchPublish != null) {
            i = R.id.et_view_brand_search_input_et;
            EditText etViewBrandSearchInputEt = (EditText) view.findViewById(R.id.et_view_brand_search_input_et);
            if (etViewBrandSearchInputEt != null) {
                i = R.id.ib_view_brand_search_back;
                ImageButton ibViewBrandSearchBack = (ImageButton) view.findViewById(R.id.ib_view_brand_search_back);
                if (ibViewBrandSearchBack != null) {
                    // Reached only after all three lookups succeed. The view passed in must be the
                    // RelativeLayout root for the cast to work.
                    return new ViewBrandSearchHeaderBinding((RelativeLayout) view, btnViewBrandSearchPublish, etViewBrandSearchInputEt, ibViewBrandSearchBack);
                }
            }
        }
        // getResourceName turns the tracked ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewBrandSearchHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the header view, not the parent. The parent, if
        // any, still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.view_brand_search_header, viewGroup, false);
        if (z) {
            // Manual attachment; passing true therefore needs a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
