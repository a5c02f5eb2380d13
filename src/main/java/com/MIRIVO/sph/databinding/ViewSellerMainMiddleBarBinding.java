/*
 * Holds typed references to the views of one inflated layout: two RadioButtons, a RadioGroup, a
 * TableRow, an ImageView and a TextView under a LinearLayout root. Both inflate methods end in
 * bind, and a caller with an already inflated root can call bind directly. bind finds every child
 * once and either returns an instance with all six fields set or throws, so no field of a returned
 * binding is null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewSellerMainMiddleBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioButton personalSpaceDefaultBtn;
    public final RadioButton personalSpaceNewBtn;
    public final TableRow personalSpacePriceBtn;
    public final ImageView personalSpacePriceIv;
    public final TextView personalSpacePriceTv;
    public final RadioGroup personalSpaceRankSortLayout;

    private ViewSellerMainMiddleBarBinding(LinearLayout rootView, RadioButton personalSpaceDefaultBtn, RadioButton personalSpaceNewBtn, TableRow personalSpacePriceBtn, ImageView personalSpacePriceIv, TextView personalSpacePriceTv, RadioGroup personalSpaceRankSortLayout) {
        this.rootView = rootView;
        this.personalSpaceDefaultBtn = personalSpaceDefaultBtn;
        this.personalSpaceNewBtn = personalSpaceNewBtn;
        this.personalSpacePriceBtn = personalSpacePriceBtn;
        this.personalSpacePriceIv = personalSpacePriceIv;
        this.personalSpacePriceTv = personalSpacePriceTv;
        this.personalSpaceRankSortLayout = personalSpaceRankSortLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSellerMainMiddleBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere; the caller must add getRoot()
        // to a view hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewSellerMainMiddleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. A non-null parent still lets it build layout parameters for that
        // container.
        View root = inflater.inflate(2131493646, parent, false);
        // A true attachToParent needs a non-null parent, or addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSellerMainMiddleBarBinding bind(View rootView) {
        // Each step sets missingId before its findViewById, so a null result leaves the ID of the
        // view that was not found. For example, if the default button is found but the new button
        // is not, the message names the second resource.
        int missingId = 2131298238;
        RadioButton personalSpaceDefaultBtn = (RadioButton) rootView.findViewById(2131298238);
        if (personalSpaceDefaultBtn != null) {
            missingId = 2131298240;
            RadioButton personalSpaceNewBtn = (RadioButton) rootView.findViewById(2131298240);
            if (personalSpaceNewBtn != null) {
                missingId = 2131298241;
                TableRow personalSpacePriceBtn = (TableRow) rootView.findViewById(2131298241);
                if (personalSpacePriceBtn != null) {
                    missingId = 2131298242;
                    ImageView personalSpacePriceIv = (ImageView) rootView.findViewById(2131298242);
                    if (personalSpacePriceIv != null) {
                        missingId = 2131298243;
                        TextView personalSpacePriceTv = (TextView) rootView.findViewById(2131298243);
                        if (personalSpacePriceTv != null) {
                            missingId = 2131298244;
                            RadioGroup personalSpaceRankSortLayout = (RadioGroup) rootView.findViewById(2131298244);
                            if (personalSpaceRankSortLayout != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // LinearLayout, so a root of another type throws
                                // ClassCastException instead of the missing-view error.
                                return new ViewSellerMainMiddleBarBinding((LinearLayout) rootView, personalSpaceDefaultBtn, personalSpaceNewBtn, personalSpacePriceBtn, personalSpacePriceIv, personalSpacePriceTv, personalSpaceRankSortLayout);
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent view is reported, even if later lookups would also have failed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
