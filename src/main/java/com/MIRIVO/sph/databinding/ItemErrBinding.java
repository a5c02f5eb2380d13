/*
 * Holds the button, image and text views of the item_err layout, whose root must be a
 * LinearLayout. bind fetches each by id and stops at the first one it cannot find, turning that id
 * into a readable resource name for the exception. inflate builds the tree from the layout,
 * optionally adds it to a parent, and then binds it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemErrBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button itemErrBtn;
    public final ImageView itemErrImg;
    public final TextView itemErrText;

    private ItemErrBinding(LinearLayout rootView, Button itemErrBtn, ImageView itemErrImg,
            TextView itemErrText) {
        this.rootView = rootView;
        this.itemErrBtn = itemErrBtn;
        this.itemErrImg = itemErrImg;
        this.itemErrText = itemErrText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemErrBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.item_err_btn;
            // The button is checked first; if both it and the image were missing, only the
            // button's id would be reported, because the block exits at the first gap.
            Button itemErrBtn = rootView.findViewById(id);
            if (itemErrBtn == null) {
                break missingId;
            }
            id = R.id.item_err_img;
            ImageView itemErrImg = rootView.findViewById(id);
            if (itemErrImg == null) {
                break missingId;
            }
            id = R.id.item_err_text;
            TextView itemErrText = rootView.findViewById(id);
            if (itemErrText == null) {
                break missingId;
            }

            // All three views were found, so the root cast is the last step that can fail.
            return new ItemErrBinding((LinearLayout) rootView, itemErrBtn, itemErrImg, itemErrText);
        }
        // getResourceName turns the numeric id into its full name, such as one ending in
        // id/item_err_text when only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemErrBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemErrBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_err, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
