/*
 * Binds the popup_category_filter layout, rooted in a RelativeLayout, with left and right category
 * ListViews, a reset text and two divider Views. Either inflate overload creates the views and
 * passes the new root to bind, which also accepts an existing view. bind checks the five children
 * in turn and constructs the binding only after all are found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class PopupCategoryFilterBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ListView lvCategoryLeft;
    public final ListView lvCategoryRight;
    public final TextView tvReset;
    public final View vBottomLine;
    public final View vMidLine;

    private PopupCategoryFilterBinding(RelativeLayout rootView, ListView lvCategoryLeft,
            ListView lvCategoryRight, TextView tvReset, View vBottomLine,
            View vMidLine) {
        this.rootView = rootView;
        this.lvCategoryLeft = lvCategoryLeft;
        this.lvCategoryRight = lvCategoryRight;
        this.tvReset = tvReset;
        this.vBottomLine = vBottomLine;
        this.vMidLine = vMidLine;
    }

    public static PopupCategoryFilterBinding bind(View rootView) {
        int id;
        // The labeled block acts as a shared exit: each failed check breaks to the code after it.
        // Because id was overwritten just before that check, the exception names exactly the view
        // whose lookup returned null. For example, it names lv_category_right when the left list
        // exists but the right one does not.
        missingId:
        {
            id = R.id.lv_category_left;
            ListView lvCategoryLeft = (ListView) rootView.findViewById(R.id.lv_category_left);
            if (lvCategoryLeft != null) {
                id = R.id.lv_category_right;
                ListView lvCategoryRight = (ListView) rootView.findViewById(R.id.lv_category_right);
                if (lvCategoryRight != null) {
                    id = R.id.tv_reset;
                    TextView tvReset = (TextView) rootView.findViewById(R.id.tv_reset);
                    if (tvReset != null) {
                        id = R.id.v_bottom_line;
                        View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
                        if (vBottomLine != null) {
                            id = R.id.v_mid_line;
                            View vMidLine = rootView.findViewById(R.id.v_mid_line);
                            if (vMidLine != null) {
                                // rootView is cast to RelativeLayout only after all children are
                                // found, so a missing child is reported before a root of the wrong
                                // type.
                                return new PopupCategoryFilterBinding((RelativeLayout) rootView,
                                        lvCategoryLeft, lvCategoryRight, tvReset, vBottomLine, vMidLine);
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

    public static PopupCategoryFilterBinding inflate(LayoutInflater inflater) {
        // Passing null and false means the root gets no parent layout params at inflate time and
        // is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static PopupCategoryFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_category_filter, parent, false);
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
