/*
 * Binds a layout with a FrameLayout root to nine typed children: text views, two FlowLayout
 * containers, a content RelativeLayout, a close image, and a thumbnail image inside its own
 * FrameLayout. inflate loads the layout and hands the root to bind. bind resolves the children in
 * a fixed order and builds the binding only if all nine are present. Otherwise it throws naming
 * the first missing one.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.MIRIVO.sph.widget.FlowLayout;

public final class GoodsDetailCombineDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView checkResultTv;
    /**
     * FlowLayout comes from the app's own widget package. The view declared under this ID must be
     * that class, or the cast in bind fails.
     */
    @NonNull
    public final FlowLayout colorFlowLayout;
    @NonNull
    public final AppCompatTextView combinePriceTv;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppCompatTextView functionTv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final FlowLayout sizeFlowLayout;
    @NonNull
    public final AppCompatImageView thumbIv;
    @NonNull
    public final FrameLayout thumbLayout;
    @NonNull
    private final FrameLayout rootView;

    /**
     * The constructor is private and is called only from bind, once all nine children have been
     * found.
     */
    private GoodsDetailCombineDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView checkResultTv, @NonNull FlowLayout colorFlowLayout, @NonNull AppCompatTextView combinePriceTv, @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView functionTv, @NonNull ImageView ivClose, @NonNull FlowLayout sizeFlowLayout, @NonNull AppCompatImageView thumbIv, @NonNull FrameLayout thumbLayout) {
        this.rootView = rootView;
        this.checkResultTv = checkResultTv;
        this.colorFlowLayout = colorFlowLayout;
        this.combinePriceTv = combinePriceTv;
        this.contentLayout = contentLayout;
        this.functionTv = functionTv;
        this.ivClose = ivClose;
        this.sizeFlowLayout = sizeFlowLayout;
        this.thumbIv = thumbIv;
        this.thumbLayout = thumbLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailCombineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static GoodsDetailCombineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached inside inflate itself, so attaching happens only through the
        // explicit addView.
        View root = inflater.inflate(2131493096, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailCombineDialogBinding bind(@NonNull View rootView) {
        // Before each lookup i is set to the ID about to be searched. A null result leaves i
        // pointing at that view for the error message.
        int i = 2131296867;
        AppCompatTextView checkResultTv = (AppCompatTextView) rootView.findViewById(2131296867);
        if (checkResultTv != null) {
            i = 2131296933;
            FlowLayout colorFlowLayout = (FlowLayout) rootView.findViewById(2131296933);
            if (colorFlowLayout != null) {
                i = 2131296934;
                AppCompatTextView combinePriceTv = (AppCompatTextView) rootView.findViewById(2131296934);
                if (combinePriceTv != null) {
                    // This ID and the close-image ID further down come from the imported R class,
                    // while the other seven are literals. All nine are searched in the same
                    // rootView.
                    i = R.id.content_layout;
                    RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_layout);
                    if (contentLayout != null) {
                        i = 2131297367;
                        AppCompatTextView functionTv = (AppCompatTextView) rootView.findViewById(2131297367);
                        if (functionTv != null) {
                            i = R.id.iv_close;
                            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
                            if (ivClose != null) {
                                i = 2131298801;
                                FlowLayout sizeFlowLayout = (FlowLayout) rootView.findViewById(2131298801);
                                if (sizeFlowLayout != null) {
                                    // These two IDs are the same numbers that
                                    // GoodsDetailCombineHeaderItemBinding uses for its thumbnail
                                    // image and layout. Both layouts declare those children under
                                    // the same IDs.
                                    i = 2131298987;
                                    AppCompatImageView thumbIv = (AppCompatImageView) rootView.findViewById(2131298987);
                                    if (thumbIv != null) {
                                        i = 2131298988;
                                        FrameLayout thumbLayout = (FrameLayout) rootView.findViewById(2131298988);
                                        if (thumbLayout != null) {
                                            // Reached only after all nine non-null checks pass.
                                            // The root must be a FrameLayout.
                                            return new GoodsDetailCombineDialogBinding((FrameLayout) rootView, checkResultTv, colorFlowLayout, combinePriceTv, contentLayout, functionTv, ivClose, sizeFlowLayout, thumbIv, thumbLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the first missing child by its resource name, not by its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
