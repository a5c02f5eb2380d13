/*
 * Binds dialog_deposit_notice, whose root is a RelativeLayout holding three LinearLayout
 * containers and two TextViews. bind checks the ids in a fixed order: four come from the app's own
 * R class and the title id comes from another library's R class. It builds the object only when
 * all five views are found. The inflate overloads create the root and pass it to bind, and getRoot
 * returns that root typed as RelativeLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DialogDepositNoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llTips;
    /**
     * Private root, reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    private DialogDepositNoticeBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.llContent = linearLayout;
        this.llNotice = linearLayout2;
        this.llTips = linearLayout3;
        this.tvRight = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static DialogDepositNoticeBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if the three containers are found but
        // tv_right is missing, the exception names tv_right.
        int id = R.id.ll_content;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        if (linearLayout != null) {
            id = R.id.ll_notice;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_notice);
            if (linearLayout2 != null) {
                id = R.id.ll_tips;
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_tips);
                if (linearLayout3 != null) {
                    id = R.id.tv_right;
                    TextView textView = (TextView) view.findViewById(R.id.tv_right);
                    if (textView != null) {
                        // This id is taken from cn.udesk.R, not com.MIRIVO.sph.R. The title view in
                        // this layout must carry the id that constant holds.
                        id = cn.udesk.R.id.tv_title;
                        TextView textView2 = (TextView) view.findViewById(cn.udesk.R.id.tv_title);
                        if (textView2 != null) {
                            // The root is cast to RelativeLayout, so this binding cannot be used
                            // on a root of another layout type.
                            return new DialogDepositNoticeBinding((RelativeLayout) view, linearLayout, linearLayout2, linearLayout3, textView, textView2);
                        }
                    }
                }
            }
        }
        // Names whichever id was assigned last, including the title's id when only the title
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDepositNoticeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDepositNoticeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the RelativeLayout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.dialog_deposit_notice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Every inflate path goes through bind, so the missing-view check applies to each newly
        // inflated layout.
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
