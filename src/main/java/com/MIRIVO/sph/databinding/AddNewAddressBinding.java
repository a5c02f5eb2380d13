/*
 * Wraps the inflated add_new_address layout and holds typed references to thirteen child views
 * plus the root LinearLayout. Callers get an instance either from inflate, which builds the view
 * tree and then calls bind, or by passing an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when every one is found; otherwise
 * it throws, naming the first missing id. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.SphEditText;

public final class AddNewAddressBinding implements ViewBinding {
    public final TextView addNewAddressItem1Middle;
    public final EditText addNewAddressItem1Right;
    public final TextView addNewAddressItem2Middle;
    /**
     * This is a project-specific edit text type, not the framework EditText. bind casts the found
     * view to it, so the layout must declare that type at this id or the cast throws
     * ClassCastException.
     */
    public final SphEditText addNewAddressItem2Right;
    public final TextView addNewAddressItem3Middle;
    public final TextView addNewAddressItem3Right;
    public final TextView addNewAddressItem4Middle;
    public final EditText addNewAddressItem4Right;
    public final ImageButton addNewAddressLocalBtn;
    public final TextView addNewAddressPhoneHintTv;
    public final Button addNewAddressSaveBtn;
    public final FrameLayout flSwitch;
    public final ImageView ivSwitchDefault;
    /**
     * This is the very view passed to bind, cast to LinearLayout, and it is what getRoot returns.
     */
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private AddNewAddressBinding(LinearLayout linearLayout, TextView textView, EditText editText, TextView textView2, SphEditText sphEditText, TextView textView3, TextView textView4, TextView textView5, EditText editText2, ImageButton imageButton, TextView textView6, Button button, FrameLayout frameLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.addNewAddressItem1Middle = textView;
        this.addNewAddressItem1Right = editText;
        this.addNewAddressItem2Middle = textView2;
        this.addNewAddressItem2Right = sphEditText;
        this.addNewAddressItem3Middle = textView3;
        this.addNewAddressItem3Right = textView4;
        this.addNewAddressItem4Middle = textView5;
        this.addNewAddressItem4Right = editText2;
        this.addNewAddressLocalBtn = imageButton;
        this.addNewAddressPhoneHintTv = textView6;
        this.addNewAddressSaveBtn = button;
        this.flSwitch = frameLayout;
        this.ivSwitchDefault = imageView;
    }

    /**
     * Nests one null check per id, so the first absent view drops straight to the throw below. For
     * example, if add_new_address_item3_middle is missing, id still holds that value when the
     * chain falls through, and the message names it.
     */
    public static AddNewAddressBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.add_new_address_item1_middle;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.add_new_address_item1_right;
            EditText editText = (EditText) view.findViewById(id);
            if (editText != null) {
                id = R.id.add_new_address_item2_middle;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.add_new_address_item2_right;
                    SphEditText sphEditText = (SphEditText) view.findViewById(id);
                    if (sphEditText != null) {
                        id = R.id.add_new_address_item3_middle;
                        TextView textView3 = (TextView) view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.add_new_address_item3_right;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                id = R.id.add_new_address_item4_middle;
                                TextView textView5 = (TextView) view.findViewById(id);
                                if (textView5 != null) {
                                    id = R.id.add_new_address_item4_right;
                                    EditText editText2 = (EditText) view.findViewById(id);
                                    if (editText2 != null) {
                                        id = R.id.add_new_address_local_btn;
                                        ImageButton imageButton = (ImageButton) view.findViewById(id);
                                        if (imageButton != null) {
                                            id = R.id.add_new_address_phone_hint_tv;
                                            TextView textView6 = (TextView) view.findViewById(id);
                                            if (textView6 != null) {
                                                id = R.id.add_new_address_save_btn;
                                                Button button = (Button) view.findViewById(id);
                                                if (button != null) {
                                                    id = R.id.fl_switch;
                                                    FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
                                                    if (frameLayout != null) {
                                                        id = R.id.iv_switch_default;
                                                        ImageView imageView = (ImageView) view.findViewById(id);
                                                        if (imageView != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root must be a LinearLayout, or this cast
                                                            // throws ClassCastException.
                                                            return new AddNewAddressBinding((LinearLayout) view, textView, editText, textView2, sphEditText, textView3, textView4, textView5, editText2, imageButton, textView6, button, frameLayout, imageView);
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
        // Turns the id left from the failed step into its resource name for the message.
        // getResourceName throws Resources.NotFoundException if these resources don't know the id.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than a partly filled binding, so
        // callers never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AddNewAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddNewAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned view
        // is the layout root, which bind needs, rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.add_new_address, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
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
