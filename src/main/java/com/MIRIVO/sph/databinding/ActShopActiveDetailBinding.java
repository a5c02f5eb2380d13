/*
 * Wraps the act_shop_active_detail layout: a LinearLayout root with a single required
 * PullToRefreshListView child. Both inflate methods end in bind, which finds that child by id and
 * throws a NullPointerException naming the id if it is absent. Otherwise bind casts the root and
 * builds the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActShopActiveDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as the imported PullToRefreshListView, so the element with this id must be that class
     * or a subclass, or the assignment from findViewById fails with ClassCastException.
     */
    public final PullToRefreshListView actShopActiveDetailRefreshLv;

    private ActShopActiveDetailBinding(LinearLayout rootView,
            PullToRefreshListView actShopActiveDetailRefreshLv) {
        this.rootView = rootView;
        this.actShopActiveDetailRefreshLv = actShopActiveDetailRefreshLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActShopActiveDetailBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With one lookup, the break can only mean actShopActiveDetailRefreshLv is missing, so the
        // message below always names that id.
        missingId: {
            id = R.id.actShopActiveDetailRefreshLv;
            PullToRefreshListView actShopActiveDetailRefreshLv = view.findViewById(id);
            if (actShopActiveDetailRefreshLv == null) {
                break missingId;
            }

            return new ActShopActiveDetailBinding((LinearLayout) view,
                    actShopActiveDetailRefreshLv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActShopActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActShopActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_shop_active_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
