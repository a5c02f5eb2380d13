/*
 * Gives typed access to eight views of the search layout: an EditText, a ListView, a ViewPager and
 * five others. inflate builds the tree from R.layout.activity_search and passes its root to bind.
 * bind checks the required ids in order and throws a NullPointerException naming the first one
 * missing. Unlike the other fields, searchActivityRoot is not looked up; it is the root itself.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.ToolBars;

public final class ActivitySearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText activitySearchInputEt;

    @NonNull
    public final ListView activitySearchRelationLv;

    @NonNull
    public final ViewPager activitySearchVp;

    @NonNull
    public final ImageView ivClear;

    /**
     * Same object as rootView; bind assigns the root to both fields, so a change made to the root
     * shows through either reference.
     */
    @NonNull
    public final LinearLayout searchActivityRoot;

    @NonNull
    public final LinearLayout searchRelationLayout;

    @NonNull
    public final ToolBars toolBar;

    @NonNull
    public final TextView tvSearch;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText activitySearchInputEt,
            @NonNull ListView activitySearchRelationLv, @NonNull ViewPager activitySearchVp,
            @NonNull ImageView ivClear, @NonNull LinearLayout searchActivityRoot,
            @NonNull LinearLayout searchRelationLayout, @NonNull ToolBars toolBar, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.activitySearchInputEt = activitySearchInputEt;
        this.activitySearchRelationLv = activitySearchRelationLv;
        this.activitySearchVp = activitySearchVp;
        this.ivClear = ivClear;
        this.searchActivityRoot = searchActivityRoot;
        this.searchRelationLayout = searchRelationLayout;
        this.toolBar = toolBar;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view the layout root, which
        // bind needs. Attaching is done by addView only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that the throw after the labelled block can
        // name the view that was missing.
        int id;
        missingId: {
            id = R.id.activity_search_input_et;
            EditText activitySearchInputEt = (EditText) rootView.findViewById(id);
            if (activitySearchInputEt == null) {
                break missingId;
            }

            id = R.id.activity_search_relation_lv;
            ListView activitySearchRelationLv = (ListView) rootView.findViewById(id);
            if (activitySearchRelationLv == null) {
                break missingId;
            }

            id = R.id.activity_search_vp;
            ViewPager activitySearchVp = (ViewPager) rootView.findViewById(id);
            if (activitySearchVp == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            // No findViewById here: the layout's root is itself this view, so it cannot be
            // missing, and id keeps R.id.ivClear until the next lookup. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout searchActivityRoot = (LinearLayout) rootView;

            id = R.id.search_relation_layout;
            LinearLayout searchRelationLayout = (LinearLayout) rootView.findViewById(id);
            if (searchRelationLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            ToolBars toolBar = (ToolBars) rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = (TextView) rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // searchActivityRoot fills both the root slot and its own field, so the constructor
            // receives the same view twice.
            return new ActivitySearchBinding(searchActivityRoot, activitySearchInputEt, activitySearchRelationLv,
                    activitySearchVp, ivClear, searchActivityRoot, searchRelationLayout, toolBar, tvSearch);
        }
        // Reached only by a break; getResourceName gives the full entry name, e.g.
        // com.MIRIVO.sph:id/tvSearch when tvSearch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
