/*
 * Binds a layout whose root is a LinearLayout and which holds a cursor image, three radio buttons
 * and a ViewPager. bind looks these up by resource ID, null-checks each one in declaration order,
 * and only then constructs the binding. The inflate overloads inflate the layout and pass its root
 * through bind, so a missing child is reported the same way on either path.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * 我的红包
 */
public final class ActRedPacketBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView actRedPacketCursorIv;
    public final RadioButton actRedPacketNotuseBtn;
    public final RadioButton actRedPacketOverdueBtn;
    public final RadioButton actRedPacketUsedBtn;
    /**
     * The view under this ID must be an androidx ViewPager or a subclass, or the cast in bind
     * throws ClassCastException.
     */
    public final ViewPager actRedPacketVp;

    private ActRedPacketBinding(LinearLayout rootView, ImageView actRedPacketCursorIv,
            RadioButton actRedPacketNotuseBtn, RadioButton actRedPacketOverdueBtn,
            RadioButton actRedPacketUsedBtn, ViewPager actRedPacketVp) {
        this.rootView = rootView;
        this.actRedPacketCursorIv = actRedPacketCursorIv;
        this.actRedPacketNotuseBtn = actRedPacketNotuseBtn;
        this.actRedPacketOverdueBtn = actRedPacketOverdueBtn;
        this.actRedPacketUsedBtn = actRedPacketUsedBtn;
        this.actRedPacketVp = actRedPacketVp;
    }

    public static ActRedPacketBinding bind(View rootView) {
        // i tracks the ID being looked up, so the exception below names the first missing view.
        // For example, if actRedPacketUsedBtn is absent, i keeps the ID assigned just before its
        // lookup, and the ViewPager is never searched.
        int i = 2131296442;
        ImageView actRedPacketCursorIv = (ImageView) rootView.findViewById(2131296442);
        if (actRedPacketCursorIv != null) {
            i = 2131296443;
            RadioButton actRedPacketNotuseBtn = (RadioButton) rootView.findViewById(2131296443);
            if (actRedPacketNotuseBtn != null) {
                i = 2131296444;
                RadioButton actRedPacketOverdueBtn = (RadioButton) rootView.findViewById(2131296444);
                if (actRedPacketOverdueBtn != null) {
                    i = 2131296445;
                    RadioButton actRedPacketUsedBtn = (RadioButton) rootView.findViewById(2131296445);
                    if (actRedPacketUsedBtn != null) {
                        i = 2131296446;
                        ViewPager actRedPacketVp = (ViewPager) rootView.findViewById(2131296446);
                        if (actRedPacketVp != null) {
                            return new ActRedPacketBinding((LinearLayout) rootView, actRedPacketCursorIv, actRedPacketNotuseBtn, actRedPacketOverdueBtn, actRedPacketUsedBtn, actRedPacketVp);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName makes the message carry the
        // view's resource name rather than the bare ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root and not parent.
        // Attachment, if asked for, happens through addView afterwards.
        View root = inflater.inflate(2131492916, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
