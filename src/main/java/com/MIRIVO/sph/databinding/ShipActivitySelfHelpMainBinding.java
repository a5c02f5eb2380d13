/*
 * Binds the views of the ship_activity_self_help_main layout to typed final fields, so callers
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which end by calling bind, or passes an already inflated root straight to
 * bind. bind looks up every required ID under that root and hands five included subtrees to their
 * own binding classes. If a lookup fails, it throws NullPointerException naming the first ID it
 * could not find. Once built, the object only holds references, and getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.NoticeView;
import com.MIRIVO.sph.business.seller.release.publish.widget.ConditionView;
import com.mitevia.xsview.AddCountView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or from the inflate overloads, and the held references never change afterwards.
 */
public final class ShipActivitySelfHelpMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AddCountView acvShipItemGoodsInfoParamsCount;
    @NonNull
    public final ConditionView conditionView;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final AppCompatCheckBox rbWatchLicense;
    @NonNull
    public final RelativeLayout rlShipActivityShipMainNext;
    @NonNull
    public final RelativeLayout rlShipItemGoodsInfoMainCondition;
    @NonNull
    public final RelativeLayout rlShipItemGoodsInfoParamsCount;
    @NonNull
    public final ShipItemGoodsInfoMainBinding shipSelfMain;
    @NonNull
    public final ShipItemGoodsInfoParamsBinding shipSelfParams;
    @NonNull
    public final ShipItemGoodsInfoPartsBinding shipSelfParts;
    @NonNull
    public final ShipItemGoodsInfoPersonBinding shipSelfPerson;
    @NonNull
    public final ShipItemGoodsInfoPicBinding shipSelfPic;
    @NonNull
    public final TextView tvShipActivityShipMainNext;
    @NonNull
    public final TextView tvShipItemGoodsInfoMainCondition;
    @NonNull
    public final TextView usageTv;

    /**
     * Arguments are matched only by position, and several share a type (three RelativeLayouts
     * besides the root, and three TextViews), so swapping two of them still compiles but points
     * fields at the wrong views. bind's local relativeLayout arrives here as relativeLayout2,
     * because relativeLayout is the root.
     */
    private ShipActivitySelfHelpMainBinding(@NonNull RelativeLayout relativeLayout, @NonNull AddCountView addCountView, @NonNull ConditionView conditionView, @NonNull NoticeView noticeView, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull ShipItemGoodsInfoMainBinding shipItemGoodsInfoMainBinding, @NonNull ShipItemGoodsInfoParamsBinding shipItemGoodsInfoParamsBinding, @NonNull ShipItemGoodsInfoPartsBinding shipItemGoodsInfoPartsBinding, @NonNull ShipItemGoodsInfoPersonBinding shipItemGoodsInfoPersonBinding, @NonNull ShipItemGoodsInfoPicBinding shipItemGoodsInfoPicBinding, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.acvShipItemGoodsInfoParamsCount = addCountView;
        this.conditionView = conditionView;
        this.noticeView = noticeView;
        this.rbWatchLicense = appCompatCheckBox;
        this.rlShipActivityShipMainNext = relativeLayout2;
        this.rlShipItemGoodsInfoMainCondition = relativeLayout3;
        this.rlShipItemGoodsInfoParamsCount = relativeLayout4;
        this.shipSelfMain = shipItemGoodsInfoMainBinding;
        this.shipSelfParams = shipItemGoodsInfoParamsBinding;
        this.shipSelfParts = shipItemGoodsInfoPartsBinding;
        this.shipSelfPerson = shipItemGoodsInfoPersonBinding;
        this.shipSelfPic = shipItemGoodsInfoPicBinding;
        this.tvShipActivityShipMainNext = textView;
        this.tvShipItemGoodsInfoMainCondition = textView2;
        this.usageTv = textView3;
    }

    @NonNull
    public static ShipActivitySelfHelpMainBinding bind(@NonNull View view) {
        // Before each lookup, i is set to the ID about to be tried, so when a null check fails and
        // control drops to the throw at the end, i names exactly that ID.
        int i = R.id.acv_ship_item_goods_info_params_count;
        // findViewById searches the root and its descendants; a null result is treated as a
        // missing required view and skips every later lookup.
        AddCountView addCountView = (AddCountView) view.findViewById(R.id.acv_ship_item_goods_info_params_count);
        if (addCountView != null) {
            i = R.id.condition_view;
            ConditionView conditionView = (ConditionView) view.findViewById(R.id.condition_view);
            if (conditionView != null) {
                i = R.id.notice_view;
                NoticeView noticeView = (NoticeView) view.findViewById(R.id.notice_view);
                if (noticeView != null) {
                    i = R.id.rbWatchLicense;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.rbWatchLicense);
                    if (appCompatCheckBox != null) {
                        i = R.id.rlShipActivityShipMainNext;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlShipActivityShipMainNext);
                        if (relativeLayout != null) {
                            i = R.id.rlShipItemGoodsInfoMainCondition;
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rlShipItemGoodsInfoMainCondition);
                            if (relativeLayout2 != null) {
                                i = R.id.rlShipItemGoodsInfoParamsCount;
                                RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rlShipItemGoodsInfoParamsCount);
                                if (relativeLayout3 != null) {
                                    i = R.id.ship_self_main;
                                    // Included layouts are fetched as a plain View and then
                                    // wrapped. Only the presence of the include's root is checked
                                    // here; any checks on the views inside it are left to the
                                    // child class's bind.
                                    View findViewById = view.findViewById(R.id.ship_self_main);
                                    if (findViewById != null) {
                                        ShipItemGoodsInfoMainBinding bind = ShipItemGoodsInfoMainBinding.bind(findViewById);
                                        i = R.id.ship_self_params;
                                        View findViewById2 = view.findViewById(R.id.ship_self_params);
                                        if (findViewById2 != null) {
                                            ShipItemGoodsInfoParamsBinding bind2 = ShipItemGoodsInfoParamsBinding.bind(findViewById2);
                                            i = R.id.ship_self_parts;
                                            View findViewById3 = view.findViewById(R.id.ship_self_parts);
                                            if (findViewById3 != null) {
                                                ShipItemGoodsInfoPartsBinding bind3 = ShipItemGoodsInfoPartsBinding.bind(findViewById3);
                                                i = R.id.ship_self_person;
                                                View findViewById4 = view.findViewById(R.id.ship_self_person);
                                                if (findViewById4 != null) {
                                                    ShipItemGoodsInfoPersonBinding bind4 = ShipItemGoodsInfoPersonBinding.bind(findViewById4);
                                                    i = R.id.ship_self_pic;
                                                    View findViewById5 = view.findViewById(R.id.ship_self_pic);
                                                    if (findViewById5 != null) {
                                                        ShipItemGoodsInfoPicBinding bind5 = ShipItemGoodsInfoPicBinding.bind(findViewById5);
                                                        i = R.id.tvShipActivityShipMainNext;
                                                        TextView textView = (TextView) view.findViewById(R.id.tvShipActivityShipMainNext);
                                                        if (textView != null) {
                                                            i = R.id.tvShipItemGoodsInfoMainCondition;
                                                            TextView textView2 = (TextView) view.findViewById(R.id.tvShipItemGoodsInfoMainCondition);
                                                            if (textView2 != null) {
                                                                i = R.id.usage_tv;
                                                                TextView textView3 = (TextView) view.findViewById(R.id.usage_tv);
                                                                if (textView3 != null) {
                                                                    // Reached only when all 15 lookups returned a view.
                                                                    // The cast requires the root passed to bind to be a
                                                                    // RelativeLayout itself, otherwise it throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    return new ShipActivitySelfHelpMainBinding((RelativeLayout) view, addCountView, conditionView, noticeView, appCompatCheckBox, relativeLayout, relativeLayout2, relativeLayout3, bind, bind2, bind3, bind4, bind5, textView, textView2, textView3);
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
        // For example, if condition_view is absent, i was set to R.id.condition_view just before
        // the failed lookup, so the message ends with the resource name in package:type/entry
        // form, whose tail is id/condition_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShipActivitySelfHelpMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the layout params on the layout's root element are not
        // resolved against any container, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShipActivitySelfHelpMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. When z is true, the view is attached afterwards by
        // addView, so z true needs a non-null viewGroup, because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.ship_activity_self_help_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the freshly inflated view, so a layout lacking any required ID fails at
        // this point with the NullPointerException that bind builds.
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind received and stored, not a copy or a wrapper.
        return this.rootView;
    }
}
