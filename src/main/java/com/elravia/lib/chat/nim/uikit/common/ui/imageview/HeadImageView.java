package com.elravia.lib.chat.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.XsChat;

/**
 * A round avatar of an IM account or group.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The avatar of the account, or of the group when isTeam; the default avatar when it has none. */
    public void loadBuddyAvatar(String account, boolean isTeam) {
        String url = XsChat.getIconUrl(account, isTeam);
        // No address means no request: the default avatar is set at once.
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.mipmap.default_avator_circle);
            return;
        }
        // The placeholder shows the default avatar until the image loads or when it fails to load.
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_avator_circle)).into(this);
    }
}
