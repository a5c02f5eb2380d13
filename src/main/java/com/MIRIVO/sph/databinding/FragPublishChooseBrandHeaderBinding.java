/*
 * Holds typed references to a LinearLayout-rooted layout holding an inner LinearLayout, two
 * RadioButtons, nine Buttons and a TableRow. inflate creates the tree from a layout resource and
 * passes the root to bind. bind looks up all thirteen children in constructor-parameter order and
 * stops with a NullPointerException naming the first missing ID. Callers use the public final
 * fields, and getRoot returns the root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and non-null once bind returns, and no field aliases the root.
 */
public final class FragPublishChooseBrandHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout before storing it here.
     */
    private final LinearLayout rootView;

    public final LinearLayout fragPublishChooseBrandHeaderCheckLayout;

    public final RadioButton fragPublishChooseBrandHeaderChineseBtn;

    public final RadioButton fragPublishChooseBrandHeaderEnglishBtn;

    /**
     * First of nine Buttons that bind requires one after another; a layout missing any of them
     * cannot be bound at all.
     */
    public final Button fragPublishChooseBrandHeaderHotBrand1Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand2Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand3Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand4Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand5Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand6Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand7Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand8Btn;

    public final Button fragPublishChooseBrandHeaderHotBrand9Btn;

    public final TableRow fragPublishChooseBrandHeaderScrollLayout;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
     * all thirteen children were found.
     */
    private FragPublishChooseBrandHeaderBinding(LinearLayout rootView, LinearLayout fragPublishChooseBrandHeaderCheckLayout, RadioButton fragPublishChooseBrandHeaderChineseBtn, RadioButton fragPublishChooseBrandHeaderEnglishBtn, Button fragPublishChooseBrandHeaderHotBrand1Btn, Button fragPublishChooseBrandHeaderHotBrand2Btn, Button fragPublishChooseBrandHeaderHotBrand3Btn, Button fragPublishChooseBrandHeaderHotBrand4Btn, Button fragPublishChooseBrandHeaderHotBrand5Btn, Button fragPublishChooseBrandHeaderHotBrand6Btn, Button fragPublishChooseBrandHeaderHotBrand7Btn, Button fragPublishChooseBrandHeaderHotBrand8Btn, Button fragPublishChooseBrandHeaderHotBrand9Btn, TableRow fragPublishChooseBrandHeaderScrollLayout) {
        this.rootView = rootView;
        this.fragPublishChooseBrandHeaderCheckLayout = fragPublishChooseBrandHeaderCheckLayout;
        this.fragPublishChooseBrandHeaderChineseBtn = fragPublishChooseBrandHeaderChineseBtn;
        this.fragPublishChooseBrandHeaderEnglishBtn = fragPublishChooseBrandHeaderEnglishBtn;
        this.fragPublishChooseBrandHeaderHotBrand1Btn = fragPublishChooseBrandHeaderHotBrand1Btn;
        this.fragPublishChooseBrandHeaderHotBrand2Btn = fragPublishChooseBrandHeaderHotBrand2Btn;
        this.fragPublishChooseBrandHeaderHotBrand3Btn = fragPublishChooseBrandHeaderHotBrand3Btn;
        this.fragPublishChooseBrandHeaderHotBrand4Btn = fragPublishChooseBrandHeaderHotBrand4Btn;
        this.fragPublishChooseBrandHeaderHotBrand5Btn = fragPublishChooseBrandHeaderHotBrand5Btn;
        this.fragPublishChooseBrandHeaderHotBrand6Btn = fragPublishChooseBrandHeaderHotBrand6Btn;
        this.fragPublishChooseBrandHeaderHotBrand7Btn = fragPublishChooseBrandHeaderHotBrand7Btn;
        this.fragPublishChooseBrandHeaderHotBrand8Btn = fragPublishChooseBrandHeaderHotBrand8Btn;
        this.fragPublishChooseBrandHeaderHotBrand9Btn = fragPublishChooseBrandHeaderHotBrand9Btn;
        this.fragPublishChooseBrandHeaderScrollLayout = fragPublishChooseBrandHeaderScrollLayout;
    }

    /**
     * Lookups run in the order the constructor takes its arguments, not in the order of the IDs.
     * Each runs only if every earlier one succeeded, so at most one missing view is ever reported.
     * A view of the wrong type makes its cast throw ClassCastException.
     */
    public static FragPublishChooseBrandHeaderBinding bind(View view) {
        int id;
        // First lookup; if it returns null, no other child is searched and this ID is reported.
        LinearLayout linearLayout = (LinearLayout)view.findViewById(2131297334);
        if (linearLayout != null) {
            RadioButton radioButton1 = (RadioButton)view.findViewById(2131297333);
            if (radioButton1 != null) {
                RadioButton radioButton2 = (RadioButton)view.findViewById(2131297335);
                if (radioButton2 != null) {
                    Button button1 = (Button)view.findViewById(2131297336);
                    if (button1 != null) {
                        Button button2 = (Button)view.findViewById(2131297337);
                        if (button2 != null) {
                            Button button3 = (Button)view.findViewById(2131297338);
                            if (button3 != null) {
                                Button button4 = (Button)view.findViewById(2131297339);
                                if (button4 != null) {
                                    Button button5 = (Button)view.findViewById(2131297340);
                                    if (button5 != null) {
                                        Button button6 = (Button)view.findViewById(2131297341);
                                        if (button6 != null) {
                                            Button button7 = (Button)view.findViewById(2131297342);
                                            if (button7 != null) {
                                                Button button8 = (Button)view.findViewById(2131297343);
                                                if (button8 != null) {
                                                    Button button9 = (Button)view.findViewById(2131297344);
                                                    if (button9 != null) {
                                                        TableRow tableRow = (TableRow)view.findViewById(2131297345);
                                                        // Thirteenth and last lookup; reaching the
                                                        // constructor call means every child exists with a
                                                        // castable type, and the root must be a
                                                        // LinearLayout.
                                                        if (tableRow != null)
                                                            return new FragPublishChooseBrandHeaderBinding((LinearLayout)view, linearLayout, radioButton1, radioButton2, button1, button2, button3, button4, button5, button6, button7, button8, button9, tableRow);
                                                        // Each else branch records the ID whose lookup
                                                        // returned null. For example, with the first six
                                                        // Buttons found but the seventh missing, id becomes
                                                        // the seventh Button's ID, and the eighth and ninth
                                                        // Buttons and the TableRow are never looked up.
                                                        id = 2131297345;
                                                    } else {
                                                        id = 2131297344;
                                                    }
                                                } else {
                                                    id = 2131297343;
                                                }
                                            } else {
                                                id = 2131297342;
                                            }
                                        } else {
                                            id = 2131297341;
                                        }
                                    } else {
                                        id = 2131297340;
                                    }
                                } else {
                                    id = 2131297339;
                                }
                            } else {
                                id = 2131297338;
                            }
                        } else {
                            id = 2131297337;
                        }
                    } else {
                        id = 2131297336;
                    }
                } else {
                    id = 2131297335;
                }
            } else {
                id = 2131297333;
            }
        } else {
            id = 2131297334;
        }
        // getResourceName maps the ID back to its resource name so the message names the missing
        // view rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public static FragPublishChooseBrandHeaderBinding inflate(LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    public static FragPublishChooseBrandHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root, which bind casts to LinearLayout;
        // the optional attach is done afterward by addView.
        View view = inflater.inflate(2131493068, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
