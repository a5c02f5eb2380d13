/*
 * Wraps the fragment_live_chat_room layout in an object with typed fields for a message list, a
 * bottom layout, a notice TextView, a marquee notice view and a system-text TextView. The
 * RelativeLayout root is exposed twice, through getRoot and as rlChatRoomRoot. Both inflate
 * overloads funnel into bind. bind looks up each child by id in field order and either returns a
 * complete binding or throws naming the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.lib.chat.nim.uikit.business.chatroom.module.RecyclerViewAtViewPager2;
import com.mitevia.xsview.MarqueeView;

public final class FragmentLiveChatRoomBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its type is a RecyclerView subclass from the chat library, so the view in the layout with
     * this id must be of that class.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 liveRvMessageList;

    /**
     * This field is typed only as View, so any kind of view carrying message_bottom_layout
     * satisfies the lookup and no type is enforced.
     */
    @NonNull
    public final View messageBottomLayout;

    /**
     * This is the same object as rootView; it is taken from the root, not found by id.
     */
    @NonNull
    public final RelativeLayout rlChatRoomRoot;

    @NonNull
    public final TextView tvMessageNotice;

    @NonNull
    public final MarqueeView tvSystemNotice;

    @NonNull
    public final TextView tvSystemTxt;

    private FragmentLiveChatRoomBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerViewAtViewPager2 liveRvMessageList,
            @NonNull View messageBottomLayout, @NonNull RelativeLayout rlChatRoomRoot,
            @NonNull TextView tvMessageNotice, @NonNull MarqueeView tvSystemNotice,
            @NonNull TextView tvSystemTxt) {
        this.rootView = rootView;
        this.liveRvMessageList = liveRvMessageList;
        this.messageBottomLayout = messageBottomLayout;
        this.rlChatRoomRoot = rlChatRoomRoot;
        this.tvMessageNotice = tvMessageNotice;
        this.tvSystemNotice = tvSystemNotice;
        this.tvSystemTxt = tvSystemTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. When attachToParent is true the view is added
        // explicitly, and a null parent then fails in addView.
        View root = inflater.inflate(R.layout.fragment_live_chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveChatRoomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run top to bottom, and each break leaves id at the failed lookup for the error
        // message below.
        missingId: {
            id = R.id.live_rv_message_list;
            RecyclerViewAtViewPager2 liveRvMessageList = rootView.findViewById(id);
            if (liveRvMessageList == null) {
                break missingId;
            }

            id = R.id.message_bottom_layout;
            View messageBottomLayout = rootView.findViewById(id);
            if (messageBottomLayout == null) {
                break missingId;
            }

            // No lookup happens here, so id stays at message_bottom_layout. If the root is not a
            // RelativeLayout the cast throws ClassCastException before tv_message_notice is
            // checked.
            RelativeLayout rlChatRoomRoot = (RelativeLayout) rootView;

            id = R.id.tv_message_notice;
            TextView tvMessageNotice = rootView.findViewById(id);
            if (tvMessageNotice == null) {
                break missingId;
            }

            id = R.id.tv_system_notice;
            // The variable is assigned to a MarqueeView, so the layout's tv_system_notice must be
            // a MarqueeView and not a plain TextView.
            MarqueeView tvSystemNotice = rootView.findViewById(id);
            if (tvSystemNotice == null) {
                break missingId;
            }

            id = R.id.tv_system_txt;
            TextView tvSystemTxt = rootView.findViewById(id);
            if (tvSystemTxt == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so getRoot and rlChatRoomRoot
            // return the same view.
            return new FragmentLiveChatRoomBinding((RelativeLayout) rootView, liveRvMessageList,
                    messageBottomLayout, rlChatRoomRoot, tvMessageNotice, tvSystemNotice,
                    tvSystemTxt);
        }
        // If tv_system_txt alone is missing, every earlier lookup passes and the message names
        // tv_system_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
