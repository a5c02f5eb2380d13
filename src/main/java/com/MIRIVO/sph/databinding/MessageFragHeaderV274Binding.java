/*
 * Holds typed references to the views of the message_frag_header_v274 resource: a LinearLayout
 * root holding eight views, among them a NestGridView, a MidBoldTextView and an
 * OpenNotificationView. Both inflate overloads end in bind, which looks up the eight ids one after
 * another and throws a NullPointerException naming the first that is missing. If every lookup
 * succeeds, the root is cast and all references are stored. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.OpenNotificationView;
import com.MIRIVO.sph.widget.NestGridView;
import com.mitevia.xsview.MidBoldTextView;

public final class MessageFragHeaderV274Binding implements ViewBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView leftTv;
    @NonNull
    public final NestGridView messageFragHeaderV274Gv;
    @NonNull
    public final MidBoldTextView middleTv;
    @NonNull
    public final OpenNotificationView notificationLayout;
    @NonNull
    public final TextView openBtn;
    @NonNull
    public final LinearLayout openWeChatNoticeLayout;
    @NonNull
    public final TextView rightTv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order must match the field assignments; textView, textView2 and textView3 share a
     * type, so swapping them would compile but wire the wrong views.
     */
    private MessageFragHeaderV274Binding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull NestGridView nestGridView, @NonNull MidBoldTextView midBoldTextView, @NonNull OpenNotificationView openNotificationView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.closeBtn = imageView;
        this.leftTv = textView;
        this.messageFragHeaderV274Gv = nestGridView;
        this.middleTv = midBoldTextView;
        this.notificationLayout = openNotificationView;
        this.openBtn = textView2;
        this.openWeChatNoticeLayout = linearLayout2;
        this.rightTv = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageFragHeaderV274Binding bind(@NonNull View view) {
        // Ids are checked in alphabetical order of their names, closeBtn first and rightTv last,
        // and i always holds the one under test; with both openBtn and rightTv missing, only
        // openBtn is reported.
        int i = R.id.closeBtn;
        ImageView imageView = (ImageView) view.findViewById(R.id.closeBtn);
        if (imageView != null) {
            i = R.id.leftTv;
            TextView textView = (TextView) view.findViewById(R.id.leftTv);
            if (textView != null) {
                i = R.id.message_frag_header_v274_gv;
                // The cast to NestGridView means a view with this id but another class raises
                // ClassCastException, not the missing-view error.
                NestGridView nestGridView = (NestGridView) view.findViewById(R.id.message_frag_header_v274_gv);
                if (nestGridView != null) {
                    i = R.id.middleTv;
                    MidBoldTextView midBoldTextView = (MidBoldTextView) view.findViewById(R.id.middleTv);
                    if (midBoldTextView != null) {
                        i = R.id.notificationLayout;
                        // The same rule applies to OpenNotificationView: a view of the wrong class
                        // under notificationLayout fails at the cast.
                        OpenNotificationView openNotificationView = (OpenNotificationView) view.findViewById(R.id.notificationLayout);
                        if (openNotificationView != null) {
                            i = R.id.openBtn;
                            TextView textView2 = (TextView) view.findViewById(R.id.openBtn);
                            if (textView2 != null) {
                                i = R.id.openWeChatNoticeLayout;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.openWeChatNoticeLayout);
                                if (linearLayout != null) {
                                    i = R.id.rightTv;
                                    TextView textView3 = (TextView) view.findViewById(R.id.rightTv);
                                    if (textView3 != null) {
                                        // All eight children were found; the root is cast to
                                        // LinearLayout here and the references are handed over in
                                        // constructor order.
                                        return new MessageFragHeaderV274Binding((LinearLayout) view, imageView, textView, nestGridView, midBoldTextView, openNotificationView, textView2, linearLayout, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MessageFragHeaderV274Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MessageFragHeaderV274Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root for bind; viewGroup, if given,
        // only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.message_frag_header_v274, viewGroup, false);
        // When z is true viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
