/*
 * Binds the popup_robot_filter layout, a LinearLayout with a robot ListView and a bottom divider
 * View. It uses the same inflate-then-bind path as the other bindings, where bind throws unless
 * both children are present.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class PopupRobotFilterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ListView lvRobot;
    public final View vBottomLine;

    private PopupRobotFilterBinding(LinearLayout rootView, ListView lvRobot, View vBottomLine) {
        this.rootView = rootView;
        this.lvRobot = lvRobot;
        this.vBottomLine = vBottomLine;
    }

    public static PopupRobotFilterBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.lv_robot;
            ListView lvRobot = (ListView) rootView.findViewById(R.id.lv_robot);
            // Both failed checks reach the single break below. A null lvRobot skips the inner
            // block, a null vBottomLine falls out of it, and id then holds whichever ID was tried
            // last.
            if (lvRobot != null) {
                id = R.id.v_bottom_line;
                View vBottomLine = rootView.findViewById(R.id.v_bottom_line);
                if (vBottomLine != null) {
                    return new PopupRobotFilterBinding((LinearLayout) rootView, lvRobot, vBottomLine);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PopupRobotFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRobotFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // bind must receive the inflated root, not parent, so attaching is left to the explicit
        // addView call.
        View root = inflater.inflate(R.layout.popup_robot_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
