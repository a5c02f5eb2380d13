/*
 * Binds the vague_item_tv layout, a LinearLayout root holding the single TextView mindTv. Either
 * inflate overload creates the tree and passes it to bind, which returns the binding or throws if
 * the TextView is missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class VagueItemTvBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView mindTv;

    private VagueItemTvBinding(LinearLayout rootView, TextView mindTv) {
        this.rootView = rootView;
        this.mindTv = mindTv;
    }

    @NonNull
    public static VagueItemTvBinding bind(@NonNull View view) {
        // A single lookup, so there is no running ID variable as in the larger bindings.
        TextView mindTv = (TextView) view.findViewById(R.id.mind_tv);
        if (mindTv != null) {
            // Casts the passed view itself to LinearLayout, so bind must receive the layout root.
            return new VagueItemTvBinding((LinearLayout) view, mindTv);
        }
        // The only ID that can be missing is mind_tv, so its name is built directly into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mind_tv)));
    }

    @NonNull
    public static VagueItemTvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VagueItemTvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the new root is returned. When z is true it is added by hand,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vague_item_tv, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
