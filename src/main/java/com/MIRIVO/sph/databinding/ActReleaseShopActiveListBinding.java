/*
 * Binds a layout whose root is a ResizeLayout to eleven view references: buttons and an image for
 * the title and search bars, a text input, a pull-to-refresh list, a plain list, two
 * RelativeLayouts, and the root itself. One of those references is the root, so bind looks up only
 * ten IDs and takes the eleventh reference straight from its argument. Either inflate method ends
 * in bind, which throws a NullPointerException naming the first ID it cannot find; otherwise it
 * builds a binding with every field non-null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.ResizeLayout;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActReleaseShopActiveListBinding implements ViewBinding {
    public final ImageButton actReleaseShopActiveListBackBtn;
    public final ImageButton actReleaseShopActiveListClearBtn;
    public final Button actReleaseShopActiveListCommitBtn;
    public final ImageView actReleaseShopActiveListIconIv;
    public final EditText actReleaseShopActiveListInputEt;
    public final PullToRefreshListView actReleaseShopActiveListRefreshLv;
    public final ListView actReleaseShopActiveListRelationLv;
    /**
     * Holds the same object as rootView: bind passes the root for both, so this field and getRoot
     * always refer to one view.
     */
    public final ResizeLayout actReleaseShopActiveListRootView;
    public final Button actReleaseShopActiveListSearchBtn;
    public final RelativeLayout homeFragmentSearchLayout;
    /**
     * Private copy of the root, exposed through getRoot with its ResizeLayout type, so callers
     * need no cast.
     */
    private final ResizeLayout rootView;
    public final RelativeLayout titleBarLayout;

    /**
     * Receives the root twice, once for rootView and once for the public root field; only bind
     * calls it.
     */
    private ActReleaseShopActiveListBinding(ResizeLayout rootView, ImageButton actReleaseShopActiveListBackBtn, ImageButton actReleaseShopActiveListClearBtn, Button actReleaseShopActiveListCommitBtn, ImageView actReleaseShopActiveListIconIv, EditText actReleaseShopActiveListInputEt, PullToRefreshListView actReleaseShopActiveListRefreshLv, ListView actReleaseShopActiveListRelationLv, ResizeLayout actReleaseShopActiveListRootView, Button actReleaseShopActiveListSearchBtn, RelativeLayout homeFragmentSearchLayout, RelativeLayout titleBarLayout) {
        this.rootView = rootView;
        this.actReleaseShopActiveListBackBtn = actReleaseShopActiveListBackBtn;
        this.actReleaseShopActiveListClearBtn = actReleaseShopActiveListClearBtn;
        this.actReleaseShopActiveListCommitBtn = actReleaseShopActiveListCommitBtn;
        this.actReleaseShopActiveListIconIv = actReleaseShopActiveListIconIv;
        this.actReleaseShopActiveListInputEt = actReleaseShopActiveListInputEt;
        this.actReleaseShopActiveListRefreshLv = actReleaseShopActiveListRefreshLv;
        this.actReleaseShopActiveListRelationLv = actReleaseShopActiveListRelationLv;
        this.actReleaseShopActiveListRootView = actReleaseShopActiveListRootView;
        this.actReleaseShopActiveListSearchBtn = actReleaseShopActiveListSearchBtn;
        this.homeFragmentSearchLayout = homeFragmentSearchLayout;
        this.titleBarLayout = titleBarLayout;
    }

    @Override
    public ResizeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no parent layout params are applied and nothing is attached.
     */
    public static ActReleaseShopActiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater is asked not to attach so
     * that root is the inflated layout and not parent.
     */
    public static ActReleaseShopActiveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492921, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ResizeLayout and is checked by a cast partway through. Every other view
     * is searched in the root's subtree by ID.
     */
    public static ActReleaseShopActiveListBinding bind(View rootView) {
        View view = rootView;
        // id holds the ID being tried, so the message names the failed view. For example, if the
        // relation list is missing, id holds its ID, the seventh, and the search button and both
        // RelativeLayouts are never searched.
        int id = 2131296477;
        ImageButton actReleaseShopActiveListBackBtn = (ImageButton) view.findViewById(2131296477);
        if (actReleaseShopActiveListBackBtn != null) {
            id = 2131296478;
            ImageButton actReleaseShopActiveListClearBtn = (ImageButton) view.findViewById(2131296478);
            if (actReleaseShopActiveListClearBtn != null) {
                id = 2131296479;
                Button actReleaseShopActiveListCommitBtn = (Button) view.findViewById(2131296479);
                if (actReleaseShopActiveListCommitBtn != null) {
                    id = 2131296480;
                    ImageView actReleaseShopActiveListIconIv = (ImageView) view.findViewById(2131296480);
                    if (actReleaseShopActiveListIconIv != null) {
                        id = 2131296481;
                        EditText actReleaseShopActiveListInputEt = (EditText) view.findViewById(2131296481);
                        if (actReleaseShopActiveListInputEt != null) {
                            id = 2131296482;
                            PullToRefreshListView actReleaseShopActiveListRefreshLv = (PullToRefreshListView) view.findViewById(2131296482);
                            if (actReleaseShopActiveListRefreshLv != null) {
                                id = 2131296483;
                                ListView actReleaseShopActiveListRelationLv = (ListView) view.findViewById(2131296483);
                                if (actReleaseShopActiveListRelationLv != null) {
                                    // There is no lookup and no id update here, because the root
                                    // is the argument itself and cannot be missing. The cast runs
                                    // before the last three lookups, so a root of another class
                                    // throws ClassCastException before the search button is
                                    // checked.
                                    ResizeLayout actReleaseShopActiveListRootView = (ResizeLayout) view;
                                    id = 2131296485;
                                    Button actReleaseShopActiveListSearchBtn = (Button) view.findViewById(2131296485);
                                    if (actReleaseShopActiveListSearchBtn != null) {
                                        id = 2131297454;
                                        RelativeLayout homeFragmentSearchLayout = (RelativeLayout) view.findViewById(2131297454);
                                        if (homeFragmentSearchLayout != null) {
                                            id = 2131299005;
                                            RelativeLayout titleBarLayout = (RelativeLayout) view.findViewById(2131299005);
                                            if (titleBarLayout != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root appears twice in the argument list.
                                                return new ActReleaseShopActiveListBinding(actReleaseShopActiveListRootView, actReleaseShopActiveListBackBtn, actReleaseShopActiveListClearBtn, actReleaseShopActiveListCommitBtn, actReleaseShopActiveListIconIv, actReleaseShopActiveListInputEt, actReleaseShopActiveListRefreshLv, actReleaseShopActiveListRelationLv, actReleaseShopActiveListRootView, actReleaseShopActiveListSearchBtn, homeFragmentSearchLayout, titleBarLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
