/*
 * Gives the fragment_vb_base layout typed access: inflate reads the layout, and bind finds the
 * title bar under the root and wraps both. The one-argument inflate uses no parent and never
 * attaches.
 */
package com.elravia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elravia.base.R;
import com.elravia.base.ui.CommonTitleBar;

/**
 * Binding of layout fragment_vb_base: the title bar, the content is added below it.
 */
public final class FragmentVbBaseBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CommonTitleBar vTitleBar;

    private FragmentVbBaseBinding(RelativeLayout rootView, CommonTitleBar vTitleBar) {
        this.rootView = rootView;
        this.vTitleBar = vTitleBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentVbBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVbBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the layout itself is returned and not the parent.
        View root = inflater.inflate(R.layout.fragment_vb_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants. A layout without v_title_bar ends in a
     * NullPointerException that names that resource, and a root that is not a RelativeLayout fails
     * at the cast.
     */
    public static FragmentVbBaseBinding bind(View rootView) {
        CommonTitleBar vTitleBar = rootView.findViewById(R.id.v_title_bar);
        if (vTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.v_title_bar));
        }
        return new FragmentVbBaseBinding((RelativeLayout) rootView, vTitleBar);
    }
}
