/*
 * Binds a LinearLayout root to ten child views: four TextViews, three ImageViews, one LinearLayout
 * and two plain Views. bind looks them up in a fixed order, each step guarded by the previous null
 * check, and either returns a complete binding or throws naming the first absent ID. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind, so any instance
 * holds all ten references and they never change afterward.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAllTypeFocusBinding implements ViewBinding {
    public final TextView itemAllTypeFocusBrandNameTv;

    public final TextView itemAllTypeFocusBrandNameTv2;

    /**
     * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the cast in bind
     * fails.
     */
    public final LinearLayout itemAllTypeFocusFocusBtn;

    public final ImageView itemAllTypeFocusFocusIconIv;

    public final TextView itemAllTypeFocusFocusStateTv;

    public final ImageView itemAllTypeFocusIconIv;

    /**
     * This field and the top view are typed as plain View, so their lookups take any view type
     * without casting.
     */
    public final View itemAllTypeFocusLine;

    public final ImageView itemAllTypeFocusRightIv;

    public final TextView itemAllTypeFocusSortletterTv;

    public final View itemAllTypeFocusTopView;

    private final LinearLayout rootView;

    private ItemAllTypeFocusBinding(LinearLayout rootView, TextView itemAllTypeFocusBrandNameTv, TextView itemAllTypeFocusBrandNameTv2, LinearLayout itemAllTypeFocusFocusBtn, ImageView itemAllTypeFocusFocusIconIv, TextView itemAllTypeFocusFocusStateTv, ImageView itemAllTypeFocusIconIv, View itemAllTypeFocusLine, ImageView itemAllTypeFocusRightIv, TextView itemAllTypeFocusSortletterTv, View itemAllTypeFocusTopView) {
        this.rootView = rootView;
        this.itemAllTypeFocusBrandNameTv = itemAllTypeFocusBrandNameTv;
        this.itemAllTypeFocusBrandNameTv2 = itemAllTypeFocusBrandNameTv2;
        this.itemAllTypeFocusFocusBtn = itemAllTypeFocusFocusBtn;
        this.itemAllTypeFocusFocusIconIv = itemAllTypeFocusFocusIconIv;
        this.itemAllTypeFocusFocusStateTv = itemAllTypeFocusFocusStateTv;
        this.itemAllTypeFocusIconIv = itemAllTypeFocusIconIv;
        this.itemAllTypeFocusLine = itemAllTypeFocusLine;
        this.itemAllTypeFocusRightIv = itemAllTypeFocusRightIv;
        this.itemAllTypeFocusSortletterTv = itemAllTypeFocusSortletterTv;
        this.itemAllTypeFocusTopView = itemAllTypeFocusTopView;
    }

    /**
     * Ten nested lookups run in field order. When one returns null, its else branch stores that ID
     * in missingId and control skips to the throw, so later lookups are never attempted. For
     * example, if the first six views are found and the line view is not, missingId holds the
     * seventh ID and nothing after it is searched.
     */
    public static ItemAllTypeFocusBinding bind(View view) {
        // ID of the first required view that is missing
        int missingId;
        TextView brandNameTv = (TextView) view.findViewById(2131297553);
        if (brandNameTv != null) {
            TextView brandNameTv2 = (TextView) view.findViewById(2131297554);
            if (brandNameTv2 != null) {
                LinearLayout focusBtn = (LinearLayout) view.findViewById(2131297555);
                if (focusBtn != null) {
                    ImageView focusIconIv = (ImageView) view.findViewById(2131297556);
                    if (focusIconIv != null) {
                        TextView focusStateTv = (TextView) view.findViewById(2131297557);
                        if (focusStateTv != null) {
                            ImageView iconIv = (ImageView) view.findViewById(2131297558);
                            if (iconIv != null) {
                                View line = view.findViewById(2131297559);
                                if (line != null) {
                                    ImageView rightIv = (ImageView) view.findViewById(2131297560);
                                    if (rightIv != null) {
                                        TextView sortletterTv = (TextView) view.findViewById(2131297561);
                                        if (sortletterTv != null) {
                                            View topView = view.findViewById(2131297562);
                                            if (topView != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is then cast to LinearLayout.
                                                return new ItemAllTypeFocusBinding((LinearLayout) view, brandNameTv, brandNameTv2, focusBtn, focusIconIv, focusStateTv, iconIv, line, rightIv, sortletterTv, topView);
                                            }
                                            missingId = 2131297562;
                                        } else {
                                            missingId = 2131297561;
                                        }
                                    } else {
                                        missingId = 2131297560;
                                    }
                                } else {
                                    missingId = 2131297559;
                                }
                            } else {
                                missingId = 2131297558;
                            }
                        } else {
                            missingId = 2131297557;
                        }
                    } else {
                        missingId = 2131297556;
                    }
                } else {
                    missingId = 2131297555;
                }
            } else {
                missingId = 2131297554;
            }
        } else {
            missingId = 2131297553;
        }
        // getResourceName converts the stored integer ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ItemAllTypeFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAllTypeFocusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater does not add the view itself; when
        // attachToParent is true the view is added by hand, which needs a non-null parent.
        View view = inflater.inflate(2131493128, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
