/*
 * Binds the bind_payaccount layout under a root LinearLayout. It exposes two buttons, three edit
 * texts and a top bar made of a back ImageButton and two title TextViews. inflate creates the view
 * tree and passes its root to bind. bind checks each of the eight ids in turn and either builds
 * the binding or throws, naming the first id it can't find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BindPayaccountBinding implements ViewBinding {
    public final Button bindPayaccountBindBtn;
    public final Button bindPayaccountCodeBtn;
    public final EditText bindPayaccountCodeE;
    public final EditText bindPayaccountNameE;
    public final EditText bindPayaccountPayE;
    private final LinearLayout rootView;
    /**
     * The top bar views use top_bar_v274 ids but are searched within this same root. findViewById
     * walks the whole subtree, so they may sit at any depth below it.
     */
    public final ImageButton topBarV274BackBtn;
    public final TextView topBarV274BigTitleTv;
    public final TextView topBarV274SmallTitleTv;

    private BindPayaccountBinding(LinearLayout linearLayout, Button button, Button button2, EditText editText, EditText editText2, EditText editText3, ImageButton imageButton, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.bindPayaccountBindBtn = button;
        this.bindPayaccountCodeBtn = button2;
        this.bindPayaccountCodeE = editText;
        this.bindPayaccountNameE = editText2;
        this.bindPayaccountPayE = editText3;
        this.topBarV274BackBtn = imageButton;
        this.topBarV274BigTitleTv = textView;
        this.topBarV274SmallTitleTv = textView2;
    }

    /**
     * Lookups run in constructor-argument order. For example, a layout missing only
     * bind_payaccount_pay_e passes the first four checks and then throws naming that id.
     */
    public static BindPayaccountBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.bind_payaccount_bind_btn;
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = R.id.bind_payaccount_code_btn;
            Button button2 = (Button) view.findViewById(id);
            if (button2 != null) {
                id = R.id.bind_payaccount_code_e;
                EditText editText = (EditText) view.findViewById(id);
                if (editText != null) {
                    id = R.id.bind_payaccount_name_e;
                    EditText editText2 = (EditText) view.findViewById(id);
                    if (editText2 != null) {
                        id = R.id.bind_payaccount_pay_e;
                        EditText editText3 = (EditText) view.findViewById(id);
                        if (editText3 != null) {
                            id = R.id.top_bar_v274_back_btn;
                            ImageButton imageButton = (ImageButton) view.findViewById(id);
                            if (imageButton != null) {
                                id = R.id.top_bar_v274_big_title_tv;
                                TextView textView = (TextView) view.findViewById(id);
                                if (textView != null) {
                                    id = R.id.top_bar_v274_small_title_tv;
                                    TextView textView2 = (TextView) view.findViewById(id);
                                    if (textView2 != null) {
                                        // The arguments must follow the constructor's order: the
                                        // two buttons, then the code, name and pay edit texts,
                                        // then the top bar views. Swapping two arguments of the
                                        // same type would still compile but would wire fields to
                                        // the wrong views.
                                        return new BindPayaccountBinding((LinearLayout) view, button, button2, editText, editText2, editText3, imageButton, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id was last assigned at the failing step, so the message reports that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BindPayaccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BindPayaccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot keeps the returned view equal to the layout root, which
        // bind casts to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.bind_payaccount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
