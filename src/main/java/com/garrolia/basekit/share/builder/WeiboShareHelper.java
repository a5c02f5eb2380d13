/*
 * Builds and sends a Weibo share message from a ShareInfoBean, and checks whether a stored Weibo
 * access token has the fields a login needs. The text part is the share title followed by the
 * link, and the image part is the share bitmap. Each part is left out when its source is blank or
 * null. The message goes out through the caller's WbShareHandler.
 */
package com.garrolia.basekit.share.builder;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.utils.AppUtils;

public class WeiboShareHelper {

    private static TextObject buildTextObject(String content, String title, String linkUrl) {
        TextObject textObject = new TextObject();

        // When the link starts with the fixed redirect prefix, the prefix is removed and the
        // wrapped target is kept; replace removes every occurrence of that prefix, not just the
        // first.
        if (!AppUtils.isBlank(linkUrl) && linkUrl.startsWith("http://m.appshop.example/wx/redirect?url=")) {
            linkUrl = linkUrl.replace("http://m.appshop.example/wx/redirect?url=", "");
        }
        // The link is appended right after the content with no separator; a null link adds
        // nothing.
        textObject.text = content + (linkUrl == null ? "" : linkUrl);
        textObject.title = title;

        return textObject;
    }

    public static boolean isAuthorized() {
        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(XsBaseApplication.getInstance());
        // Counts as authorized when a token was read with a non-blank uid, a non-blank token and a
        // non-zero expiry time. The expiry is not compared with the current time.
        if (accessToken != null && !AppUtils.isBlank(accessToken
                .getUid()) && !AppUtils.isBlank(accessToken
                .getToken()) && accessToken.getExpiresTime() != 0
                ) {
            return true;
        }
        return false;
    }

    public static void shareToWeibo(ShareInfoBean shareInfoBean, WbShareHandler wbShareHandler) {
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        // The arguments are passed as content=title, title=desc, then the link. So the Weibo text
        // is the share title plus the link, and the text object's title is the description.
        if (!AppUtils.isBlank(shareInfoBean.getTitle()))
            multiMessage.textObject = buildTextObject(shareInfoBean.getTitle(), shareInfoBean.getDesc(), shareInfoBean.getLinkUrl());
        if (shareInfoBean.getShareBmp() != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(shareInfoBean.getShareBmp());

            multiMessage.imageObject = imageObject;
        }
        wbShareHandler.shareMessage(multiMessage, false);
    }
}
