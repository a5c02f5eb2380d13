/*
 * Binds the dialog_confirm layout. inflate reads the layout and passes its root to bind. bind
 * checks that all nine views exist, then stores them together with the root in one instance. The
 * root must be a RelativeLayout, because bind casts it.
 */
package com.elravia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elravia.base.R;

/**
 * Binding of layout dialog_confirm (ConfirmDialog).
 */
public final class DialogConfirmBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView btnLeft;
    public final TextView btnRight;
    public final ImageView descBottomIv;
    public final ImageView descTopIv;
    public final ImageView ivClose;
    public final ImageView ivTop;
    public final TextView tvDesc;
    public final TextView tvSubDesc;
    public final TextView tvTitle;

    private DialogConfirmBinding(RelativeLayout rootView, TextView btnLeft, TextView btnRight, ImageView descBottomIv,
            ImageView descTopIv, ImageView ivClose, ImageView ivTop, TextView tvDesc, TextView tvSubDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.descBottomIv = descBottomIv;
        this.descTopIv = descTopIv;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvDesc = tvDesc;
        this.tvSubDesc = tvSubDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached and added by hand, so the returned binding's root is the
     * layout itself. With attachToParent true, parent must not be null.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmBinding bind(View rootView) {
        // The IDs are checked in this order. When several views are missing, the first one listed
        // here is named in the exception, for example btn_left before btn_right.
        int[] ids = {R.id.btn_left, R.id.btn_right, R.id.desc_bottom_iv, R.id.desc_top_iv, R.id.iv_close, R.id.iv_top,
                R.id.tv_desc, R.id.tv_sub_desc, R.id.tv_title};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Each view is looked up a second time here. The loop above has already ruled out nulls,
        // so every field is non-null. The arguments follow the constructor's parameter order.
        return new DialogConfirmBinding((RelativeLayout) rootView, rootView.findViewById(R.id.btn_left),
                rootView.findViewById(R.id.btn_right), rootView.findViewById(R.id.desc_bottom_iv),
                rootView.findViewById(R.id.desc_top_iv), rootView.findViewById(R.id.iv_close), rootView.findViewById(R.id.iv_top),
                rootView.findViewById(R.id.tv_desc), rootView.findViewById(R.id.tv_sub_desc), rootView.findViewById(R.id.tv_title));
    }
}
