/*
 * Wraps an inflated user_mine_inner_fragment_layout tree in an object that holds direct references
 * to ten of its child views, so callers reach them without repeated lookups. Either inflate
 * overload builds the tree and passes it to bind. bind looks up every child by ID and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * getRoot gives back the top LinearLayout. All references are final and set once, so a binding
 * never changes after bind returns it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class UserMineInnerFragmentLayoutBinding implements ViewBinding {
    /**
     * The top-level view of the layout. It is private and reached only through getRoot, while the
     * child references below are public final fields.
     */
    private final LinearLayout rootView;
    public final ImageView arrowRightIv;
    public final LinearLayout buyerLikeLayout;
    public final LinearLayout itemLayout;
    public final ImageView levelIv;
    public final TextView noticeContent;
    public final TextView noticeTitle;
    public final ImageView proSellerIv;
    public final RelativeLayout redNoticeLayout;
    public final LinearLayout splitLayout;
    public final LinearLayout userLikeLayout;

    /**
     * Private, so bind is the only way to get an instance. It only stores references, and bind has
     * already checked each of them for null.
     */
    private UserMineInnerFragmentLayoutBinding(LinearLayout rootView, ImageView arrowRightIv, LinearLayout buyerLikeLayout, LinearLayout itemLayout, ImageView levelIv, TextView noticeContent, TextView noticeTitle, ImageView proSellerIv, RelativeLayout redNoticeLayout, LinearLayout splitLayout, LinearLayout userLikeLayout) {
        this.rootView = rootView;
        this.arrowRightIv = arrowRightIv;
        this.buyerLikeLayout = buyerLikeLayout;
        this.itemLayout = itemLayout;
        this.levelIv = levelIv;
        this.noticeContent = noticeContent;
        this.noticeTitle = noticeTitle;
        this.proSellerIv = proSellerIv;
        this.redNoticeLayout = redNoticeLayout;
        this.splitLayout = splitLayout;
        this.userLikeLayout = userLikeLayout;
    }

    @NonNull
    public static UserMineInnerFragmentLayoutBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up at each step, so when a lookup returns null the
        // throw after the nested checks names that view. For example, if arrow_right_iv and
        // buyer_like_layout are found but item_layout is not, i is R.id.item_layout when control
        // falls through.
        int i = R.id.arrow_right_iv;
        ImageView arrowRightIv = (ImageView) view.findViewById(R.id.arrow_right_iv);
        if (arrowRightIv != null) {
            i = R.id.buyer_like_layout;
            LinearLayout buyerLikeLayout = (LinearLayout) view.findViewById(R.id.buyer_like_layout);
            if (buyerLikeLayout != null) {
                i = R.id.item_layout;
                LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
                if (itemLayout != null) {
                    i = R.id.level_iv;
                    ImageView levelIv = (ImageView) view.findViewById(R.id.level_iv);
                    if (levelIv != null) {
                        i = R.id.noticeContent;
                        TextView noticeContent = (TextView) view.findViewById(R.id.noticeContent);
                        if (noticeContent != null) {
                            i = R.id.noticeTitle;
                            TextView noticeTitle = (TextView) view.findViewById(R.id.noticeTitle);
                            if (noticeTitle != null) {
                                i = R.id.pro_seller_iv;
                                ImageView proSellerIv = (ImageView) view.findViewById(R.id.pro_seller_iv);
                                if (proSellerIv != null) {
                                    i = R.id.redNoticeLayout;
                                    RelativeLayout redNoticeLayout = (RelativeLayout) view.findViewById(R.id.redNoticeLayout);
                                    if (redNoticeLayout != null) {
                                        i = R.id.split_layout;
                                        LinearLayout splitLayout = (LinearLayout) view.findViewById(R.id.split_layout);
                                        if (splitLayout != null) {
                                            i = R.id.user_like_layout;
                                            LinearLayout userLikeLayout = (LinearLayout) view.findViewById(R.id.user_like_layout);
                                            if (userLikeLayout != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast assumes the passed view is itself a
                                                // LinearLayout and throws ClassCastException if it
                                                // is not.
                                                return new UserMineInnerFragmentLayoutBinding((LinearLayout) view, arrowRightIv, buyerLikeLayout, itemLayout, levelIv, noticeContent, noticeTitle, proSellerIv, redNoticeLayout, splitLayout, userLikeLayout);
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
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UserMineInnerFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserMineInnerFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the new view itself rather than
        // the parent. The parent, when given, still supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.user_mine_inner_fragment_layout, viewGroup, false);
        if (z) {
            // Attaching is done by hand after inflation, so passing true needs a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
