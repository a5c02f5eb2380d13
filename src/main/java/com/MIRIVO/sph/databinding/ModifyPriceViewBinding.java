/*
 * Holds typed references to the views of the modify_price_view resource: a RelativeLayout root
 * with seventeen children. These are an EditText, eight TextViews, four RelativeLayouts, a
 * LinearLayout, an ImageView and two plain Views. Both inflate overloads end in bind, which looks
 * the seventeen ids up one at a time in alphabetical order of their names and throws a
 * NullPointerException naming the first missing id. The root is cast and the binding built only
 * when every child is present, so a caller never sees a partly filled instance.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * Every field is final and set once in the private constructor, so the binding cannot be pointed
 * at other views after bind.
 */
public final class ModifyPriceViewBinding implements ViewBinding {
    @NonNull
    public final ImageView closeBt;
    @NonNull
    public final RelativeLayout currentSalePriceLayout;
    @NonNull
    public final TextView currentSalePriceTitleTv;
    @NonNull
    public final TextView currentSalePriceTv;
    @NonNull
    public final TextView redTipsTv;
    /**
     * This is the only editable view in the binding; it is typed EditText, so bind fails with
     * ClassCastException if the layout puts another class under sale_price_et.
     */
    @NonNull
    public final EditText salePriceEt;
    @NonNull
    public final RelativeLayout salePriceLayout;
    @NonNull
    public final TextView salePriceTitleTv;
    /**
     * Typed as plain View, so bind stores whatever view carries splitLine1 without any cast; the
     * same holds for splitLine2.
     */
    @NonNull
    public final View splitLine1;
    @NonNull
    public final View splitLine2;
    @NonNull
    public final TextView stoHandPriceTitleTv;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout toHandPriceLayout;
    @NonNull
    public final TextView toHandPriceTv;
    @NonNull
    public final TextView tvViewInputSalePrice;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * There are eighteen parameters, eight of them TextView and four RelativeLayout besides the
     * root; swapping two of the same type compiles but binds the wrong view, so this order must
     * match the argument list in bind.
     */
    private ModifyPriceViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull EditText editText, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2, @NonNull TextView textView5, @NonNull LinearLayout linearLayout, @NonNull TextView textView6, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = relativeLayout;
        this.closeBt = imageView;
        this.currentSalePriceLayout = relativeLayout2;
        this.currentSalePriceTitleTv = textView;
        this.currentSalePriceTv = textView2;
        this.redTipsTv = textView3;
        this.salePriceEt = editText;
        this.salePriceLayout = relativeLayout3;
        this.salePriceTitleTv = textView4;
        this.splitLine1 = view;
        this.splitLine2 = view2;
        this.stoHandPriceTitleTv = textView5;
        this.tipsLayout = linearLayout;
        this.tipsTv = textView6;
        this.titleLayout = relativeLayout4;
        this.toHandPriceLayout = relativeLayout5;
        this.toHandPriceTv = textView7;
        this.tvViewInputSalePrice = textView8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModifyPriceViewBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so when one returns null the throw reports that id;
        // for example, if sale_price_et is absent, the first five lookups pass, i becomes
        // R.id.sale_price_et, and the message names that id.
        int i = R.id.close_bt;
        ImageView imageView = (ImageView) view.findViewById(R.id.close_bt);
        if (imageView != null) {
            i = R.id.current_sale_price_layout;
            // Each cast checks the class of the found view; a view of the wrong type under an id
            // ends bind with ClassCastException instead of the missing-view message.
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.current_sale_price_layout);
            if (relativeLayout != null) {
                i = R.id.current_sale_price_title_tv;
                TextView textView = (TextView) view.findViewById(R.id.current_sale_price_title_tv);
                if (textView != null) {
                    i = R.id.current_sale_price_tv;
                    TextView textView2 = (TextView) view.findViewById(R.id.current_sale_price_tv);
                    if (textView2 != null) {
                        i = R.id.redTipsTv;
                        TextView textView3 = (TextView) view.findViewById(R.id.redTipsTv);
                        if (textView3 != null) {
                            i = R.id.sale_price_et;
                            EditText editText = (EditText) view.findViewById(R.id.sale_price_et);
                            if (editText != null) {
                                i = R.id.sale_price_layout;
                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.sale_price_layout);
                                if (relativeLayout2 != null) {
                                    i = R.id.sale_price_title_tv;
                                    TextView textView4 = (TextView) view.findViewById(R.id.sale_price_title_tv);
                                    if (textView4 != null) {
                                        i = R.id.splitLine1;
                                        // There is no cast for this lookup or the next one, so any
                                        // View subclass satisfies them.
                                        View findViewById = view.findViewById(R.id.splitLine1);
                                        if (findViewById != null) {
                                            i = R.id.splitLine2;
                                            View findViewById2 = view.findViewById(R.id.splitLine2);
                                            if (findViewById2 != null) {
                                                i = R.id.sto_handPriceTitleTv;
                                                TextView textView5 = (TextView) view.findViewById(R.id.sto_handPriceTitleTv);
                                                if (textView5 != null) {
                                                    i = R.id.tipsLayout;
                                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.tipsLayout);
                                                    if (linearLayout != null) {
                                                        i = R.id.tipsTv;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.tipsTv);
                                                        if (textView6 != null) {
                                                            i = R.id.title_layout;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.title_layout);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.toHandPriceLayout;
                                                                RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.toHandPriceLayout);
                                                                if (relativeLayout4 != null) {
                                                                    i = R.id.toHandPriceTv;
                                                                    TextView textView7 = (TextView) view.findViewById(R.id.toHandPriceTv);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tvViewInputSalePrice;
                                                                        TextView textView8 = (TextView) view.findViewById(R.id.tvViewInputSalePrice);
                                                                        if (textView8 != null) {
                                                                            // The local names follow lookup order, not field
                                                                            // names: textView5 holds sto_handPriceTitleTv and
                                                                            // goes to stoHandPriceTitleTv, and relativeLayout3
                                                                            // holds title_layout and goes to titleLayout. The
                                                                            // root is cast to RelativeLayout only at this point.
                                                                            return new ModifyPriceViewBinding((RelativeLayout) view, imageView, relativeLayout, textView, textView2, textView3, editText, relativeLayout2, textView4, findViewById, findViewById2, textView5, linearLayout, textView6, relativeLayout3, relativeLayout4, textView7, textView8);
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
        }
        // Reached whenever any lookup returned null; getResourceName turns the numeric id in i
        // into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ModifyPriceViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand with no parent, so layout attributes on the root element are not turned into
        // layout params and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ModifyPriceViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new RelativeLayout root for bind instead of
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.modify_price_view, viewGroup, false);
        // With z true viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
