/*
 * Holds typed references to a LinearLayout-rooted layout with a PullToRefreshListView, a second
 * ListView, a SideBar, two RadioButtons, a TableRow, a TextView and an inner LinearLayout. inflate
 * builds the tree from a layout resource and passes its root to bind. bind looks up eight children
 * by ID in constructor order and throws on the first one missing. It then stores the root itself
 * in one further field besides rootView.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.SideBar;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

/**
 * Nine public view fields: eight are found by ID, and llFragPublishChooseBrand is the root.
 */
public final class FragPublishChooseBrandBinding implements ViewBinding {
    /**
     * The same object as llFragPublishChooseBrand; getRoot returns it as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final PullToRefreshListView fragChooseBrandLv;

    public final ListView fragChooseBrandSearchKeysLv;

    public final SideBar fragChooseBrandSideBar;

    public final LinearLayout fragChooseBrandTopCheckLayout;

    public final RadioButton fragPublishChooseBrandChineseBtn;

    public final RadioButton fragPublishChooseBrandEnglishBtn;

    public final TableRow fragPublishChooseBrandScrollLayout;

    public final TextView fragPublishChooseBrandSortLetterTv;

    /**
     * Not a child lookup: bind casts the root view into this field, so it is identical to
     * rootView.
     */
    public final LinearLayout llFragPublishChooseBrand;

    /**
     * Private; only bind creates instances, passing the root for both the first and last
     * parameters.
     */
    private FragPublishChooseBrandBinding(LinearLayout rootView, PullToRefreshListView fragChooseBrandLv, ListView fragChooseBrandSearchKeysLv, SideBar fragChooseBrandSideBar, LinearLayout fragChooseBrandTopCheckLayout, RadioButton fragPublishChooseBrandChineseBtn, RadioButton fragPublishChooseBrandEnglishBtn, TableRow fragPublishChooseBrandScrollLayout, TextView fragPublishChooseBrandSortLetterTv, LinearLayout llFragPublishChooseBrand) {
        this.rootView = rootView;
        this.fragChooseBrandLv = fragChooseBrandLv;
        this.fragChooseBrandSearchKeysLv = fragChooseBrandSearchKeysLv;
        this.fragChooseBrandSideBar = fragChooseBrandSideBar;
        this.fragChooseBrandTopCheckLayout = fragChooseBrandTopCheckLayout;
        this.fragPublishChooseBrandChineseBtn = fragPublishChooseBrandChineseBtn;
        this.fragPublishChooseBrandEnglishBtn = fragPublishChooseBrandEnglishBtn;
        this.fragPublishChooseBrandScrollLayout = fragPublishChooseBrandScrollLayout;
        this.fragPublishChooseBrandSortLetterTv = fragPublishChooseBrandSortLetterTv;
        this.llFragPublishChooseBrand = llFragPublishChooseBrand;
    }

    /**
     * Each lookup runs only after the previous one returned non-null, so the first missing child
     * decides the reported ID. A found view of the wrong type throws ClassCastException at its
     * cast.
     */
    public static FragPublishChooseBrandBinding bind(View view) {
        int id;
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)view.findViewById(2131297320);
        if (pullToRefreshListView != null) {
            ListView listView = (ListView)view.findViewById(2131297321);
            if (listView != null) {
                SideBar sideBar = (SideBar)view.findViewById(2131297322);
                if (sideBar != null) {
                    LinearLayout linearLayout = (LinearLayout)view.findViewById(2131297323);
                    if (linearLayout != null) {
                        RadioButton radioButton1 = (RadioButton)view.findViewById(2131297331);
                        if (radioButton1 != null) {
                            RadioButton radioButton2 = (RadioButton)view.findViewById(2131297332);
                            if (radioButton2 != null) {
                                TableRow tableRow = (TableRow)view.findViewById(2131297346);
                                if (tableRow != null) {
                                    TextView textView = (TextView)view.findViewById(2131297347);
                                    if (textView != null) {
                                        // Reached only after all eight lookups succeed. The root
                                        // is cast twice to LinearLayout, and both casts yield the
                                        // same object.
                                        LinearLayout linearLayout1 = (LinearLayout)view;
                                        return new FragPublishChooseBrandBinding((LinearLayout)view, pullToRefreshListView, listView, sideBar, linearLayout, radioButton1, radioButton2, tableRow, textView, linearLayout1);
                                    }
                                    // Each else branch stores the failing ID. For example, if the
                                    // SideBar lookup returns null, id becomes the SideBar's ID,
                                    // and the inner LinearLayout, both RadioButtons, the TableRow
                                    // and the TextView are never looked up.
                                    id = 2131297347;
                                } else {
                                    id = 2131297346;
                                }
                            } else {
                                id = 2131297332;
                            }
                        } else {
                            id = 2131297331;
                        }
                    } else {
                        id = 2131297323;
                    }
                } else {
                    id = 2131297322;
                }
            } else {
                id = 2131297321;
            }
        } else {
            id = 2131297320;
        }
        // Turns the ID into a resource name so the NullPointerException message says which view
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public static FragPublishChooseBrandBinding inflate(LayoutInflater inflater) {
        // No parent: no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, addView is called on parent, so parent must then be non-null.
     */
    public static FragPublishChooseBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root itself, which bind needs; parent only
        // supplies layout params.
        View view = inflater.inflate(2131493067, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
