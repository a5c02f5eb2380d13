/*
 * Binds the pack_tv layout, a LinearLayout holding one required TextView. inflate builds the tree,
 * and bind checks for that child before the private constructor runs, so packTvTv is never null in
 * a returned binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class PackTvBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView packTvTv;

    private PackTvBinding(LinearLayout rootView, TextView packTvTv) {
        this.rootView = rootView;
        this.packTvTv = packTvTv;
    }

    public static PackTvBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Recorded before the lookup so the exception below can name the missing view.
            id = R.id.pack_tv_tv;
            TextView packTvTv = (TextView) rootView.findViewById(R.id.pack_tv_tv);
            if (packTvTv != null) {
                return new PackTvBinding((LinearLayout) rootView, packTvTv);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PackTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PackTvBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pack_tv, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            // The one-argument inflate passes null and false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
