/*
 * Holds typed references to the views of the logistics_info_listview_headview resource: a
 * LinearLayout root, a nested LinearLayout, a HorizontalScrollView and two TextViews. Both inflate
 * overloads end in bind, which casts the root first and then finds each child by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find. The root serves
 * twice, as rootView and as logisticsInfoListviewHeaderviewContainerLayout, so changes made
 * through either field affect the same view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LogisticsInfoListviewHeadviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout logisticsInfoListviewHeaderviewContainerLayout;
    @NonNull
    public final LinearLayout logisticsInfoListviewHeaderviewSmoothLayout;
    @NonNull
    public final HorizontalScrollView logisticsInfoListviewHeaderviewSv;
    @NonNull
    public final TextView logisticsInfoListviewHeadviewExpressNumber;
    @NonNull
    public final TextView logisticsInfoListviewHeadviewExpressTypeTv;
    @NonNull
    private final LinearLayout rootView;

    private LogisticsInfoListviewHeadviewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.logisticsInfoListviewHeaderviewContainerLayout = linearLayout2;
        this.logisticsInfoListviewHeaderviewSmoothLayout = linearLayout3;
        this.logisticsInfoListviewHeaderviewSv = horizontalScrollView;
        this.logisticsInfoListviewHeadviewExpressNumber = textView;
        this.logisticsInfoListviewHeadviewExpressTypeTv = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LogisticsInfoListviewHeadviewBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a LinearLayout fails with
        // ClassCastException before any child is searched.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id under lookup so the final throw can name it; for example, a missing
        // HorizontalScrollView leaves i at R.id.logistics_info_listview_headerview_sv.
        int i = R.id.logistics_info_listview_headerview_smooth_layout;
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.logistics_info_listview_headerview_smooth_layout);
        if (linearLayout2 != null) {
            i = R.id.logistics_info_listview_headerview_sv;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.logistics_info_listview_headerview_sv);
            if (horizontalScrollView != null) {
                i = R.id.logistics_info_listview_headview_expressNumber;
                TextView textView = (TextView) view.findViewById(R.id.logistics_info_listview_headview_expressNumber);
                if (textView != null) {
                    i = R.id.logistics_info_listview_headview_expressTypeTv;
                    TextView textView2 = (TextView) view.findViewById(R.id.logistics_info_listview_headview_expressTypeTv);
                    if (textView2 != null) {
                        // linearLayout is passed twice: once as rootView and once as the container
                        // field.
                        return new LogisticsInfoListviewHeadviewBinding(linearLayout, linearLayout, linearLayout2, horizontalScrollView, textView, textView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LogisticsInfoListviewHeadviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LogisticsInfoListviewHeadviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.logistics_info_listview_headview, viewGroup, false);
        // z true requires a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
