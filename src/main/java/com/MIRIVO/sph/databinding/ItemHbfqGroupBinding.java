/*
 * Binds three HbfqItemView children whose root must be a HorizontalScrollView. inflate creates the
 * layout under an optional parent, adds it only when attachToParent is true, and passes the new
 * root to bind. bind looks up the three ids in order, throws naming the first absent one, and
 * casts the root only once all are found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.HbfqItemView;

public final class ItemHbfqGroupBinding implements ViewBinding {
    /**
     * Typed HorizontalScrollView because bind casts rootView to it, so getRoot can return the
     * scroll view directly.
     */
    private final HorizontalScrollView rootView;
    /**
     * All three fields share the type HbfqItemView, so swapping arguments in the constructor call
     * would compile and silently bind the wrong views.
     */
    public final HbfqItemView vItem01;
    public final HbfqItemView vItem02;
    public final HbfqItemView vItem03;

    private ItemHbfqGroupBinding(HorizontalScrollView rootView, HbfqItemView vItem01, HbfqItemView vItem02,
                                 HbfqItemView vItem03) {
        this.rootView = rootView;
        this.vItem01 = vItem01;
        this.vItem02 = vItem02;
        this.vItem03 = vItem03;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root are ignored and nothing is attached.
     */
    public static ItemHbfqGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHbfqGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so parent only lends layout parameters, and a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(2131493152, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if vItem01 and vItem02 exist but vItem03 does not, id ends at vItem03's id and the
     * message names that resource.
     */
    public static ItemHbfqGroupBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = 2131299622;
            HbfqItemView vItem01 = rootView.findViewById(2131299622);
            if (vItem01 != null) {
                id = 2131299623;
                HbfqItemView vItem02 = rootView.findViewById(2131299623);
                if (vItem02 != null) {
                    id = 2131299624;
                    HbfqItemView vItem03 = rootView.findViewById(2131299624);
                    if (vItem03 != null) {
                        // The cast runs after the three lookups, so a root that is not a
                        // HorizontalScrollView throws ClassCastException, not the missing-view
                        // exception.
                        return new ItemHbfqGroupBinding((HorizontalScrollView) rootView, vItem01, vItem02, vItem03);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an unknown id, and that exception
        // would then replace the one below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
