/*
 * Binds the choose_address screen, whose RelativeLayout root holds a ListView, an empty-state
 * LinearLayout, two TextViews and two included sub-layouts. The included views are turned into
 * their own bindings, ChooseAddressListFootBinding and TopBarBinding, by calling their bind
 * methods on the included root. As a result, a failure inside either include surfaces from that
 * nested bind. Callers reach the nested children through those binding fields.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ChooseAddressBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view; its getRoot is the view found under
     * R.id.chooseAddressListFootRootView.
     */
    public final ChooseAddressListFootBinding chooseAddressListFootRootView;

    public final ListView chooseAddressLv;

    public final TopBarBinding chooseAddressTopBar;

    public final LinearLayout llEmpty;

    public final TextView tvAddAddress;

    public final TextView tvEmpty;

    private ChooseAddressBinding(RelativeLayout rootView, ChooseAddressListFootBinding chooseAddressListFootRootView,
            ListView chooseAddressLv, TopBarBinding chooseAddressTopBar, LinearLayout llEmpty, TextView tvAddAddress,
            TextView tvEmpty) {
        this.rootView = rootView;
        this.chooseAddressListFootRootView = chooseAddressListFootRootView;
        this.chooseAddressLv = chooseAddressLv;
        this.chooseAddressTopBar = chooseAddressTopBar;
        this.llEmpty = llEmpty;
        this.tvAddAddress = tvAddAddress;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the foot include, the list, the top bar include, llEmpty, tvAddAddress and tvEmpty
     * in that order. Each include is bound as soon as it is found.
     */
    public static ChooseAddressBinding bind(View rootView) {
        View view;
        int i = R.id.chooseAddressListFootRootView;
        View findViewById = rootView.findViewById(R.id.chooseAddressListFootRootView);
        if (findViewById != null) {
            // Runs before the remaining lookups, so a foot view lacking
            // chooseAddressListFootAddBtn throws from the nested bind, naming that inner id, even
            // if later ids here are also missing.
            ChooseAddressListFootBinding bind = ChooseAddressListFootBinding.bind(findViewById);
            i = R.id.chooseAddressLv;
            ListView listView = (ListView) rootView.findViewById(R.id.chooseAddressLv);
            // The top bar id is assigned to i inside the condition, and only after listView is
            // non-null, because of short-circuit evaluation. If the ListView is missing, i stays
            // R.id.chooseAddressLv and the message names the list, not the top bar.
            if (listView != null && (view = rootView.findViewById((i = R.id.chooseAddressTopBar))) != null) {
                // TopBarBinding.bind applies its own child checks to the included view and may
                // throw before llEmpty is searched.
                TopBarBinding bind2 = TopBarBinding.bind(view);
                i = R.id.llEmpty;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.llEmpty);
                if (linearLayout != null) {
                    i = R.id.tvAddAddress;
                    TextView textView = (TextView) rootView.findViewById(R.id.tvAddAddress);
                    if (textView != null) {
                        i = R.id.tvEmpty;
                        TextView textView2 = (TextView) rootView.findViewById(R.id.tvEmpty);
                        if (textView2 != null) {
                            // The root cast to RelativeLayout happens only after every lookup and
                            // both nested binds succeed.
                            return new ChooseAddressBinding((RelativeLayout) rootView, bind, listView, bind2, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ChooseAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated choose_address resource must contain both includes under these ids, since
        // bind treats them like any other required child.
        View root = inflater.inflate(R.layout.choose_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
