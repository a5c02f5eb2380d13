/*
 * Binds a frame container and a ToolBars view from a layout with a LinearLayout root: inflate
 * builds the tree and passes its root to bind, which finds both by id and returns them with the
 * root, or throws naming the first one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.ToolBars;

public final class ActivityMsgV331Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ToolBars toolBar;

    private ActivityMsgV331Binding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout flRoot,
                                   @NonNull ToolBars toolBar) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgV331Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgV331Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named by a numeric resource id; whichever layout it names must have a
        // LinearLayout root holding both ids bind looks up, since bind casts and searches that
        // root.
        View root = inflater.inflate(2131492948, parent, false);
        // parent must be non-null when attachToParent is true, because the root is added here by
        // hand after inflating unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgV331Binding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // flRoot's id comes from another package's generated R class; the view with that id
            // must still be under this root or bind stops here.
            id = cn.udesk.R.id.fl_root;
            FrameLayout flRoot = rootView.findViewById(cn.udesk.R.id.fl_root);
            if (flRoot == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            ToolBars toolBar = rootView.findViewById(R.id.tool_bar);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; toolBar is only looked up after flRoot was
            // found.
            return new ActivityMsgV331Binding((LinearLayout) rootView, flRoot, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
