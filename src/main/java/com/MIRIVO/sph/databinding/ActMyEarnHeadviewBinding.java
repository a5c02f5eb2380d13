/*
 * Binds the act_my_earn_headview layout. inflate creates the view tree and hands its root to bind.
 * bind looks up five children by id in order: a text view, two buttons, then two more text views.
 * It builds the instance only when all five are found, so every public field is non-null. The root
 * must be a LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActMyEarnHeadviewBinding implements ViewBinding {
    public final TextView actMyEarmHeadviewEarmT;
    public final Button actMyEarnHeadviewShareBtn;
    public final Button myearmGetmoney;
    public final TextView myearmMoney;
    public final TextView myearmMoneyed;
    private final LinearLayout rootView;

    private ActMyEarnHeadviewBinding(LinearLayout linearLayout, TextView textView, Button button, Button button2, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.actMyEarmHeadviewEarmT = textView;
        this.actMyEarnHeadviewShareBtn = button;
        this.myearmGetmoney = button2;
        this.myearmMoney = textView2;
        this.myearmMoneyed = textView3;
    }

    public static ActMyEarnHeadviewBinding bind(View view) {
        // id is reassigned before each lookup, so a null result leaves the id of the missing view
        // in place for the exception.
        int id = R.id.act_my_earm_headview_earm_t;
        TextView textView = (TextView) view.findViewById(R.id.act_my_earm_headview_earm_t);
        if (textView != null) {
            id = R.id.act_my_earn_headview_share_btn;
            // The two buttons must be Button instances. A plain TextView with either id throws
            // ClassCastException rather than the missing-view error.
            Button button = (Button) view.findViewById(R.id.act_my_earn_headview_share_btn);
            if (button != null) {
                id = R.id.myearm_getmoney;
                Button button2 = (Button) view.findViewById(R.id.myearm_getmoney);
                if (button2 != null) {
                    id = R.id.myearm_money;
                    // Any TextView subclass, a Button included, satisfies the casts for the three
                    // text views.
                    TextView textView2 = (TextView) view.findViewById(R.id.myearm_money);
                    if (textView2 != null) {
                        id = R.id.myearm_moneyed;
                        TextView textView3 = (TextView) view.findViewById(R.id.myearm_moneyed);
                        if (textView3 != null) {
                            // The constructor takes the three text views in different positions:
                            // the first comes before the buttons, the other two after them. The
                            // order must match field by field.
                            return new ActMyEarnHeadviewBinding((LinearLayout) view, textView, button, button2, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with the first three views present and
        // myearm_money missing, id is R.id.myearm_money, and myearm_moneyed is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActMyEarnHeadviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActMyEarnHeadviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind casts to
        // LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.act_my_earn_headview, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws at this call; the one-argument
            // overload avoids this by passing false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
