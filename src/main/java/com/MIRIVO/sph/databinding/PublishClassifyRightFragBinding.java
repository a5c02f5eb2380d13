/*
 * Binds the publish_classify_right_frag layout, a LinearLayout holding a category title TextView,
 * two NestGridView grids, a TableRow header for the second grid and a top ImageView. Control flows
 * from either inflate overload into bind, which resolves these five children by ID in sequence and
 * calls the private constructor only when all are found. A missing child stops the sequence at
 * once and raises a NullPointerException naming its resource, so the fields of a returned binding
 * are always non-null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.NestGridView;

public final class PublishClassifyRightFragBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView classifyRightFragCateTitleTv;
    /**
     * classifyRightFragGv and classifyRightFragHotBrandGv share the NestGridView type from the
     * app's widget package, so bind casts both lookups to it.
     */
    public final NestGridView classifyRightFragGv;
    public final NestGridView classifyRightFragHotBrandGv;
    public final TableRow classifyRightFragHotBrandTitleRow;
    public final ImageView classifyRightFragTopAdvIv;

    private PublishClassifyRightFragBinding(LinearLayout rootView,
            TextView classifyRightFragCateTitleTv, NestGridView classifyRightFragGv,
            NestGridView classifyRightFragHotBrandGv,
            TableRow classifyRightFragHotBrandTitleRow,
            ImageView classifyRightFragTopAdvIv) {
        this.rootView = rootView;
        this.classifyRightFragCateTitleTv = classifyRightFragCateTitleTv;
        this.classifyRightFragGv = classifyRightFragGv;
        this.classifyRightFragHotBrandGv = classifyRightFragHotBrandGv;
        this.classifyRightFragHotBrandTitleRow = classifyRightFragHotBrandTitleRow;
        this.classifyRightFragTopAdvIv = classifyRightFragTopAdvIv;
    }

    public static PublishClassifyRightFragBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.classify_right_frag_cate_title_tv;
            TextView classifyRightFragCateTitleTv = (TextView) rootView.findViewById(R.id.classify_right_frag_cate_title_tv);
            if (classifyRightFragCateTitleTv != null) {
                id = R.id.classify_right_frag_gv;
                NestGridView classifyRightFragGv = (NestGridView) rootView.findViewById(R.id.classify_right_frag_gv);
                if (classifyRightFragGv != null) {
                    id = R.id.classify_right_frag_hot_brand_gv;
                    NestGridView classifyRightFragHotBrandGv = (NestGridView) rootView.findViewById(R.id.classify_right_frag_hot_brand_gv);
                    if (classifyRightFragHotBrandGv != null) {
                        id = R.id.classify_right_frag_hot_brand_title_row;
                        // The title row is required even though it only labels the hot-brand grid.
                        // If the layout omits it, bind fails here even though both grids were
                        // found.
                        TableRow classifyRightFragHotBrandTitleRow = (TableRow) rootView.findViewById(R.id.classify_right_frag_hot_brand_title_row);
                        if (classifyRightFragHotBrandTitleRow != null) {
                            id = R.id.classify_right_frag_top_adv_iv;
                            ImageView classifyRightFragTopAdvIv = (ImageView) rootView.findViewById(R.id.classify_right_frag_top_adv_iv);
                            if (classifyRightFragTopAdvIv != null) {
                                return new PublishClassifyRightFragBinding((LinearLayout) rootView, classifyRightFragCateTitleTv, classifyRightFragGv, classifyRightFragHotBrandGv, classifyRightFragHotBrandTitleRow, classifyRightFragTopAdvIv);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static PublishClassifyRightFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PublishClassifyRightFragBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.publish_classify_right_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
