/*
 * Binds the nine views of a header layout whose root is a LinearLayout: two text inputs, an image
 * button, two text views, and a radio group with three radio buttons. Callers either inflate the
 * layout, which passes the new root to bind, or call bind on an existing tree. bind checks each ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * radio buttons are found from the root like every other view, not through the radio group, so
 * bind does not check that they sit inside it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActReleaseShopActiveHeaderBinding implements ViewBinding {
    public final EditText actReleaseShopActiveHeaderActiveNameEt;
    public final ImageButton actReleaseShopActiveHeaderAddGoodsBtn;
    public final TextView actReleaseShopActiveHeaderDescCountTv;
    public final EditText actReleaseShopActiveHeaderDescEt;
    public final TextView actReleaseShopActiveHeaderEndDateTv;
    public final RadioButton actReleaseShopActiveHeaderNewGoodsBtn;
    public final RadioButton actReleaseShopActiveHeaderRecommendBtn;
    public final RadioGroup actReleaseShopActiveHeaderRg;
    public final RadioButton actReleaseShopActiveHeaderSalesBtn;
    /**
     * Same object bind received; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Called only from bind, after all nine views have been found non-null; the constructor just
     * stores them.
     */
    private ActReleaseShopActiveHeaderBinding(LinearLayout rootView, EditText actReleaseShopActiveHeaderActiveNameEt, ImageButton actReleaseShopActiveHeaderAddGoodsBtn, TextView actReleaseShopActiveHeaderDescCountTv, EditText actReleaseShopActiveHeaderDescEt, TextView actReleaseShopActiveHeaderEndDateTv, RadioButton actReleaseShopActiveHeaderNewGoodsBtn, RadioButton actReleaseShopActiveHeaderRecommendBtn, RadioGroup actReleaseShopActiveHeaderRg, RadioButton actReleaseShopActiveHeaderSalesBtn) {
        this.rootView = rootView;
        this.actReleaseShopActiveHeaderActiveNameEt = actReleaseShopActiveHeaderActiveNameEt;
        this.actReleaseShopActiveHeaderAddGoodsBtn = actReleaseShopActiveHeaderAddGoodsBtn;
        this.actReleaseShopActiveHeaderDescCountTv = actReleaseShopActiveHeaderDescCountTv;
        this.actReleaseShopActiveHeaderDescEt = actReleaseShopActiveHeaderDescEt;
        this.actReleaseShopActiveHeaderEndDateTv = actReleaseShopActiveHeaderEndDateTv;
        this.actReleaseShopActiveHeaderNewGoodsBtn = actReleaseShopActiveHeaderNewGoodsBtn;
        this.actReleaseShopActiveHeaderRecommendBtn = actReleaseShopActiveHeaderRecommendBtn;
        this.actReleaseShopActiveHeaderRg = actReleaseShopActiveHeaderRg;
        this.actReleaseShopActiveHeaderSalesBtn = actReleaseShopActiveHeaderSalesBtn;
    }

    /**
     * Gives callers the layout root to pass to setContentView or to add to a container.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from a parent.
     */
    public static ActReleaseShopActiveHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Passing false to the inflater keeps root as the inflated layout rather than the parent.
     */
    public static ActReleaseShopActiveHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492920, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all nine IDs. A view under one of these IDs with an
     * unexpected class causes a ClassCastException rather than the missing-view message.
     */
    public static ActReleaseShopActiveHeaderBinding bind(View rootView) {
        View view = rootView;
        // id is moved forward before each lookup, so it names the view that failed. For example,
        // if the description input is missing, id holds its ID, the fourth, when the throw runs,
        // and the end-date text and the four radio views are never searched.
        int id = 2131296468;
        EditText actReleaseShopActiveHeaderActiveNameEt = (EditText) view.findViewById(2131296468);
        if (actReleaseShopActiveHeaderActiveNameEt != null) {
            id = 2131296469;
            ImageButton actReleaseShopActiveHeaderAddGoodsBtn = (ImageButton) view.findViewById(2131296469);
            if (actReleaseShopActiveHeaderAddGoodsBtn != null) {
                id = 2131296470;
                TextView actReleaseShopActiveHeaderDescCountTv = (TextView) view.findViewById(2131296470);
                if (actReleaseShopActiveHeaderDescCountTv != null) {
                    id = 2131296471;
                    EditText actReleaseShopActiveHeaderDescEt = (EditText) view.findViewById(2131296471);
                    if (actReleaseShopActiveHeaderDescEt != null) {
                        id = 2131296472;
                        TextView actReleaseShopActiveHeaderEndDateTv = (TextView) view.findViewById(2131296472);
                        if (actReleaseShopActiveHeaderEndDateTv != null) {
                            id = 2131296473;
                            RadioButton actReleaseShopActiveHeaderNewGoodsBtn = (RadioButton) view.findViewById(2131296473);
                            if (actReleaseShopActiveHeaderNewGoodsBtn != null) {
                                id = 2131296474;
                                RadioButton actReleaseShopActiveHeaderRecommendBtn = (RadioButton) view.findViewById(2131296474);
                                if (actReleaseShopActiveHeaderRecommendBtn != null) {
                                    id = 2131296475;
                                    // The group is checked after two of its buttons and before the
                                    // third, so a missing group is reported only if those two
                                    // buttons were found.
                                    RadioGroup actReleaseShopActiveHeaderRg = (RadioGroup) view.findViewById(2131296475);
                                    if (actReleaseShopActiveHeaderRg != null) {
                                        id = 2131296476;
                                        RadioButton actReleaseShopActiveHeaderSalesBtn = (RadioButton) view.findViewById(2131296476);
                                        if (actReleaseShopActiveHeaderSalesBtn != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root must be a LinearLayout or this cast throws
                                            // ClassCastException.
                                            return new ActReleaseShopActiveHeaderBinding((LinearLayout) view, actReleaseShopActiveHeaderActiveNameEt, actReleaseShopActiveHeaderAddGoodsBtn, actReleaseShopActiveHeaderDescCountTv, actReleaseShopActiveHeaderDescEt, actReleaseShopActiveHeaderEndDateTv, actReleaseShopActiveHeaderNewGoodsBtn, actReleaseShopActiveHeaderRecommendBtn, actReleaseShopActiveHeaderRg, actReleaseShopActiveHeaderSalesBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
