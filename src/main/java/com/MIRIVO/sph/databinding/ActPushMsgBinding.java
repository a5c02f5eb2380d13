/*
 * Binds the children of a layout whose root is a LinearLayout: several TableRow rows with image
 * buttons named alike, a container layout, a text view named as a button, and a relative layout
 * with a title and a trailing image. bind looks each one up by resource ID in declaration order
 * and throws a NullPointerException naming the first one not found. The inflate overloads inflate
 * the layout and route its root through bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 消息通知
 */
public final class ActPushMsgBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting its argument to LinearLayout, so a root of any
     * other type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageButton actPushMsgBuyerBtn;
    public final TableRow actPushMsgBuyerLayout;
    public final LinearLayout actPushMsgContainerLayout;
    public final ImageButton actPushMsgSellerBtn;
    public final TableRow actPushMsgSellerLayout;
    public final ImageButton actPushMsgSysmsgBtn;
    public final TableRow actPushMsgSysmsgLayout;
    public final ImageButton actPushNotifyBtn;
    public final TableRow actPushNotifyLayout;
    /**
     * Declared as a TextView even though its name says button. Any TextView subclass found under
     * this ID, Button included, passes the cast in bind.
     */
    public final TextView recommendOpenBtn;
    public final RelativeLayout weChatNoticeLayout;
    public final ImageView weChatNoticeRightIv;
    public final TextView weChatNoticeTitleTv;

    private ActPushMsgBinding(LinearLayout rootView, ImageButton actPushMsgBuyerBtn,
            TableRow actPushMsgBuyerLayout, LinearLayout actPushMsgContainerLayout,
            ImageButton actPushMsgSellerBtn, TableRow actPushMsgSellerLayout,
            ImageButton actPushMsgSysmsgBtn, TableRow actPushMsgSysmsgLayout,
            ImageButton actPushNotifyBtn, TableRow actPushNotifyLayout, TextView recommendOpenBtn,
            RelativeLayout weChatNoticeLayout, ImageView weChatNoticeRightIv,
            TextView weChatNoticeTitleTv) {
        this.rootView = rootView;
        this.actPushMsgBuyerBtn = actPushMsgBuyerBtn;
        this.actPushMsgBuyerLayout = actPushMsgBuyerLayout;
        this.actPushMsgContainerLayout = actPushMsgContainerLayout;
        this.actPushMsgSellerBtn = actPushMsgSellerBtn;
        this.actPushMsgSellerLayout = actPushMsgSellerLayout;
        this.actPushMsgSysmsgBtn = actPushMsgSysmsgBtn;
        this.actPushMsgSysmsgLayout = actPushMsgSysmsgLayout;
        this.actPushNotifyBtn = actPushNotifyBtn;
        this.actPushNotifyLayout = actPushNotifyLayout;
        this.recommendOpenBtn = recommendOpenBtn;
        this.weChatNoticeLayout = weChatNoticeLayout;
        this.weChatNoticeRightIv = weChatNoticeRightIv;
        this.weChatNoticeTitleTv = weChatNoticeTitleTv;
    }

    /**
     * Looks up the views in declaration order with nested null checks. The first null ends the
     * search, and i, reassigned before each lookup, carries that view's ID to the throw at the
     * end.
     */
    public static ActPushMsgBinding bind(View rootView) {
        int i = 2131296433;
        ImageButton actPushMsgBuyerBtn = (ImageButton) rootView.findViewById(2131296433);
        if (actPushMsgBuyerBtn != null) {
            i = 2131296434;
            TableRow actPushMsgBuyerLayout = (TableRow) rootView.findViewById(2131296434);
            if (actPushMsgBuyerLayout != null) {
                i = 2131296435;
                LinearLayout actPushMsgContainerLayout = (LinearLayout) rootView.findViewById(2131296435);
                if (actPushMsgContainerLayout != null) {
                    i = 2131296436;
                    ImageButton actPushMsgSellerBtn = (ImageButton) rootView.findViewById(2131296436);
                    if (actPushMsgSellerBtn != null) {
                        i = 2131296437;
                        TableRow actPushMsgSellerLayout = (TableRow) rootView.findViewById(2131296437);
                        if (actPushMsgSellerLayout != null) {
                            i = 2131296438;
                            ImageButton actPushMsgSysmsgBtn = (ImageButton) rootView.findViewById(2131296438);
                            if (actPushMsgSysmsgBtn != null) {
                                i = 2131296439;
                                TableRow actPushMsgSysmsgLayout = (TableRow) rootView.findViewById(2131296439);
                                if (actPushMsgSysmsgLayout != null) {
                                    i = 2131296440;
                                    ImageButton actPushNotifyBtn = (ImageButton) rootView.findViewById(2131296440);
                                    if (actPushNotifyBtn != null) {
                                        i = 2131296441;
                                        TableRow actPushNotifyLayout = (TableRow) rootView.findViewById(2131296441);
                                        if (actPushNotifyLayout != null) {
                                            // The lookups from here on cover the fields declared
                                            // after the rows. A missing view here is reported only
                                            // if every row lookup above succeeded.
                                            i = 2131298447;
                                            TextView recommendOpenBtn = (TextView) rootView.findViewById(2131298447);
                                            if (recommendOpenBtn != null) {
                                                i = 2131299698;
                                                RelativeLayout weChatNoticeLayout = (RelativeLayout) rootView.findViewById(2131299698);
                                                if (weChatNoticeLayout != null) {
                                                    i = 2131299699;
                                                    ImageView weChatNoticeRightIv = (ImageView) rootView.findViewById(2131299699);
                                                    if (weChatNoticeRightIv != null) {
                                                        i = 2131299700;
                                                        TextView weChatNoticeTitleTv = (TextView) rootView.findViewById(2131299700);
                                                        if (weChatNoticeTitleTv != null) {
                                                            // Reached only after every lookup succeeded, so each
                                                            // view handed to the constructor is non-null.
                                                            return new ActPushMsgBinding((LinearLayout) rootView, actPushMsgBuyerBtn, actPushMsgBuyerLayout, actPushMsgContainerLayout, actPushMsgSellerBtn, actPushMsgSellerLayout, actPushMsgSysmsgBtn, actPushMsgSysmsgLayout, actPushNotifyBtn, actPushNotifyLayout, recommendOpenBtn, weChatNoticeLayout, weChatNoticeRightIv, weChatNoticeTitleTv);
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
        // getResourceName converts i into the resource's package:type/entry name, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActPushMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it.
     */
    public static ActPushMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. With true, the
        // inflater would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(2131492915, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout.
     */
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
