/*
 * Binds the popup_brand_filter layout, rooted in a RelativeLayout, with a button row, a brand
 * ListView, a SideBar, OK and reset texts, and two plain divider Views. bind resolves all seven
 * children by ID one after another and calls the private constructor only when every lookup
 * succeeds; otherwise it throws with the name of the first absent ID. The inflate overloads
 * produce the view tree and route it through the same bind, so instances from either path get the
 * same checks.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.SideBar;

public final class PopupBrandFilterBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout llBtn;
    public final ListView lvBrand;
    public final SideBar sbRight;
    public final TextView tvOk;
    public final TextView tvReset;
    /**
     * vBottomLine and vMidLine are kept as plain View because their lookups are not cast, so a
     * view of any type with those IDs satisfies bind.
     */
    public final View vBottomLine;
    public final View vMidLine;

    private PopupBrandFilterBinding(RelativeLayout rootView, LinearLayout llBtn, ListView lvBrand, SideBar sbRight, TextView tvOk, TextView tvReset, View vBottomLine, View vMidLine) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.lvBrand = lvBrand;
        this.sbRight = sbRight;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
        this.vBottomLine = vBottomLine;
        this.vMidLine = vMidLine;
    }

    public static PopupBrandFilterBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) rootView.findViewById(R.id.ll_btn);
            if (llBtn != null) {
                id = R.id.lv_brand;
                ListView lvBrand = (ListView) rootView.findViewById(R.id.lv_brand);
                if (lvBrand != null) {
                    id = R.id.sb_right;
                    // The result is cast to the SideBar widget class. A view with ID sb_right of
                    // another type makes bind throw ClassCastException rather than the
                    // missing-view exception.
                    SideBar sbRight = (SideBar) rootView.findViewById(R.id.sb_right);
                    if (sbRight != null) {
                        id = R.id.tv_ok;
                        TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
                        if (tvOk != null) {
                            id = R.id.tv_reset;
                            TextView tvReset = (TextView) rootView.findViewById(R.id.tv_reset);
                            if (tvReset != null) {
                                id = R.id.v_bottom_line;
                                View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
                                if (vBottomLine != null) {
                                    id = R.id.v_mid_line;
                                    View vMidLine = rootView.findViewById(R.id.v_mid_line);
                                    if (vMidLine != null) {
                                        return new PopupBrandFilterBinding((RelativeLayout) rootView,
                                                llBtn, lvBrand, sbRight, tvOk, tvReset, vBottomLine, vMidLine);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PopupBrandFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupBrandFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching returns the popup's own RelativeLayout,
        // which bind casts. With attachToRoot true, the inflater would return parent instead, and
        // bind would receive parent rather than the layout's root.
        View root = inflater.inflate(R.layout.popup_brand_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
