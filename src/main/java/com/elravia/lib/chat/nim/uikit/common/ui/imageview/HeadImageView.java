package com.elravia.lib.chat.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.elravia.lib.chat.R;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A round avatar of a chat contact.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the account's avatar from its IM profile. A team has no profile here, and an account
     * without an avatar keeps the default round avatar.
     */
    public void loadBuddyAvatar(String account, boolean isTeam) {
        UserInfo info = isTeam ? null : NIMClient.getService(UserService.class).getUserInfo(account);
        String url = info == null ? null : info.getAvatar();
        ImageLoader.loadImageWithPlaceholder(url, this, R.mipmap.default_avator_circle);
    }
}
