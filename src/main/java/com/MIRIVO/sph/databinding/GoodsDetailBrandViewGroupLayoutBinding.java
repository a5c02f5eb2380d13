/*
 * Gives typed access to the ten child views of one inflated layout whose root is a RelativeLayout,
 * so callers read fields instead of calling findViewById themselves. Instances are created in one
 * direction only. Either inflate overload inflates the layout resource and passes the root to
 * bind. bind looks up every child in a fixed order, throws on the first one it cannot find, and
 * calls the private constructor only once all ten lookups have succeeded. After that the binding
 * holds final references and does not change.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.buy.detail.widget.GoodsDetailHorizontalFooter;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.mitevia.xsview.MidBoldTextView;

/**
 * Each public field is final and is set once from a lookup that succeeded. Code that holds an
 * instance can therefore use any field without a null check.
 */
public final class GoodsDetailBrandViewGroupLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView bannerCardView;
    @NonNull
    public final ImageView brandArrow;
    @NonNull
    public final AppCompatImageView brandImage;
    @NonNull
    public final RecyclerView brandRv;
    @NonNull
    public final LinearLayout goBrandLayout;
    @NonNull
    public final AppCompatTextView goBrandTv;
    @NonNull
    public final LinearLayout goodBrandLayout;
    @NonNull
    public final MidBoldTextView goodBrandTv;
    @NonNull
    public final GoodsDetailHorizontalFooter refreshFooter;
    @NonNull
    public final SmartRefreshHorizontal refreshHorizontal;
    /**
     * This field is private and is exposed through getRoot. Its declared type is RelativeLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so bind is the only way to get an instance. That keeps the rule
     * that no field is ever null.
     */
    private GoodsDetailBrandViewGroupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView bannerCardView, @NonNull ImageView brandArrow, @NonNull AppCompatImageView brandImage, @NonNull RecyclerView brandRv, @NonNull LinearLayout goBrandLayout, @NonNull AppCompatTextView goBrandTv, @NonNull LinearLayout goodBrandLayout, @NonNull MidBoldTextView goodBrandTv, @NonNull GoodsDetailHorizontalFooter refreshFooter, @NonNull SmartRefreshHorizontal refreshHorizontal) {
        this.rootView = rootView;
        this.bannerCardView = bannerCardView;
        this.brandArrow = brandArrow;
        this.brandImage = brandImage;
        this.brandRv = brandRv;
        this.goBrandLayout = goBrandLayout;
        this.goBrandTv = goBrandTv;
        this.goodBrandLayout = goodBrandLayout;
        this.goodBrandTv = goodBrandTv;
        this.refreshFooter = refreshFooter;
        this.refreshHorizontal = refreshHorizontal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root view that bind received. This is the view a caller adds to a
        // container or sets as content.
        return this.rootView;
    }

    @NonNull
    public static GoodsDetailBrandViewGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent LayoutParams to build, so layout
        // attributes on the XML root are not applied. The container the view is later added to
        // decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailBrandViewGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams that match it. attachToRoot
        // is false so the view is not added here; the explicit addView below is the single place
        // it gets attached.
        View root = inflater.inflate(2131493093, parent, false);
        // attachToParent may be true only when parent is non-null, because addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailBrandViewGroupLayoutBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress and is overwritten just before each
        // findViewById. When a lookup returns null, control falls to the throw with i still naming
        // that view. For example, if the card, arrow and image are found but the RecyclerView is
        // not, i holds the RecyclerView's ID.
        int i = 2131296688;
        // findViewById searches rootView and all of its descendants. A view that exists but has
        // another class fails on this cast with ClassCastException, not on the null check.
        CardView bannerCardView = (CardView) rootView.findViewById(2131296688);
        if (bannerCardView != null) {
            i = 2131296730;
            ImageView brandArrow = (ImageView) rootView.findViewById(2131296730);
            if (brandArrow != null) {
                i = 2131296732;
                AppCompatImageView brandImage = (AppCompatImageView) rootView.findViewById(2131296732);
                if (brandImage != null) {
                    i = 2131296736;
                    RecyclerView brandRv = (RecyclerView) rootView.findViewById(2131296736);
                    if (brandRv != null) {
                        i = 2131297383;
                        LinearLayout goBrandLayout = (LinearLayout) rootView.findViewById(2131297383);
                        if (goBrandLayout != null) {
                            i = 2131297384;
                            AppCompatTextView goBrandTv = (AppCompatTextView) rootView.findViewById(2131297384);
                            if (goBrandTv != null) {
                                i = 2131297388;
                                LinearLayout goodBrandLayout = (LinearLayout) rootView.findViewById(2131297388);
                                if (goodBrandLayout != null) {
                                    i = 2131297386;
                                    MidBoldTextView goodBrandTv = (MidBoldTextView) rootView.findViewById(2131297386);
                                    if (goodBrandTv != null) {
                                        i = 2131298470;
                                        GoodsDetailHorizontalFooter refreshFooter = (GoodsDetailHorizontalFooter) rootView.findViewById(2131298470);
                                        if (refreshFooter != null) {
                                            i = 2131298471;
                                            SmartRefreshHorizontal refreshHorizontal = (SmartRefreshHorizontal) rootView.findViewById(2131298471);
                                            if (refreshHorizontal != null) {
                                                // This line is reached only when all ten lookups are
                                                // non-null. The cast requires the inflated root
                                                // itself to be a RelativeLayout.
                                                return new GoodsDetailBrandViewGroupLayoutBinding((RelativeLayout) rootView, bannerCardView, brandArrow, brandImage, brandRv, goBrandLayout, goBrandTv, goodBrandLayout, goodBrandTv, refreshFooter, refreshHorizontal);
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
        // getResourceName turns the numeric ID in i into its package:type/entry name, so the
        // message says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
