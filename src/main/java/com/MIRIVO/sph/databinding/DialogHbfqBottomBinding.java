/*
 * Binds dialog_hbfq_bottom, a RelativeLayout root with three numbered item groups (a FrameLayout,
 * a state ImageView, a description TextView and a title TextView for each of 01 to 03) plus one
 * close ImageView. bind performs thirteen lookups in a fixed order and builds the binding only
 * when every one succeeds. Otherwise it throws, naming the first id not found. The close view's id
 * comes from another library's R class while the others come from the app's R. Both inflate
 * overloads produce the root and end in bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogHbfqBottomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flItem01;
    @NonNull
    public final FrameLayout flItem02;
    @NonNull
    public final FrameLayout flItem03;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivState01;
    @NonNull
    public final ImageView ivState02;
    @NonNull
    public final ImageView ivState03;
    /**
     * Private root, exposed as RelativeLayout by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvDesc01;
    @NonNull
    public final TextView tvDesc02;
    @NonNull
    public final TextView tvDesc03;
    @NonNull
    public final TextView tvTitle01;
    @NonNull
    public final TextView tvTitle02;
    @NonNull
    public final TextView tvTitle03;

    /**
     * The parameters run frames, close image, three state images, three descriptions, three
     * titles. Many share a type, so a misordered call still compiles but binds the wrong views.
     */
    private DialogHbfqBottomBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = relativeLayout;
        this.flItem01 = frameLayout;
        this.flItem02 = frameLayout2;
        this.flItem03 = frameLayout3;
        this.ivClose = imageView;
        this.ivState01 = imageView2;
        this.ivState02 = imageView3;
        this.ivState03 = imageView4;
        this.tvDesc01 = textView;
        this.tvDesc02 = textView2;
        this.tvDesc03 = textView3;
        this.tvTitle01 = textView4;
        this.tvTitle02 = textView5;
        this.tvTitle03 = textView6;
    }

    @NonNull
    public static DialogHbfqBottomBinding bind(@NonNull View view) {
        // id always holds the id being tried. For example, if every view up to tv_desc_02 is found
        // and tv_desc_02 is missing, the message names tv_desc_02 and no later lookups run.
        int id = R.id.fl_item_01;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_item_01);
        if (frameLayout != null) {
            id = R.id.fl_item_02;
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.fl_item_02);
            if (frameLayout2 != null) {
                id = R.id.fl_item_03;
                FrameLayout frameLayout3 = (FrameLayout) view.findViewById(R.id.fl_item_03);
                if (frameLayout3 != null) {
                    // The close image's id comes from cn.udesk.R, not com.MIRIVO.sph.R. The layout's
                    // close view must carry the id that constant holds.
                    id = cn.udesk.R.id.iv_close;
                    ImageView imageView = (ImageView) view.findViewById(cn.udesk.R.id.iv_close);
                    if (imageView != null) {
                        // The state images are looked up after the close image, in order 01, 02,
                        // 03.
                        id = R.id.iv_state_01;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_state_01);
                        if (imageView2 != null) {
                            id = R.id.iv_state_02;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_state_02);
                            if (imageView3 != null) {
                                id = R.id.iv_state_03;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_state_03);
                                if (imageView4 != null) {
                                    // The description lookups come before the title lookups,
                                    // matching the constructor's parameter order.
                                    id = R.id.tv_desc_01;
                                    TextView textView = (TextView) view.findViewById(R.id.tv_desc_01);
                                    if (textView != null) {
                                        id = R.id.tv_desc_02;
                                        TextView textView2 = (TextView) view.findViewById(R.id.tv_desc_02);
                                        if (textView2 != null) {
                                            id = R.id.tv_desc_03;
                                            TextView textView3 = (TextView) view.findViewById(R.id.tv_desc_03);
                                            if (textView3 != null) {
                                                id = R.id.tv_title_01;
                                                TextView textView4 = (TextView) view.findViewById(R.id.tv_title_01);
                                                if (textView4 != null) {
                                                    id = R.id.tv_title_02;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.tv_title_02);
                                                    if (textView5 != null) {
                                                        id = R.id.tv_title_03;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.tv_title_03);
                                                        if (textView6 != null) {
                                                            // textView to textView3 are the descriptions and
                                                            // textView4 to textView6 the titles. So the local
                                                            // numbering does not match the 01 to 03 suffixes of
                                                            // the title fields.
                                                            return new DialogHbfqBottomBinding((RelativeLayout) view, frameLayout, frameLayout2, frameLayout3, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5, textView6);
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
                }
            }
        }
        // Reached from any of the thirteen failed checks. The name reported is the one for the
        // last id assigned before the failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogHbfqBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogHbfqBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so that bind receives the RelativeLayout root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_hbfq_bottom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, typed as RelativeLayout.
        return this.rootView;
    }
}
