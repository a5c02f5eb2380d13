/*
 * Sends a WeChat mini program card to a chat session. A WXMiniProgramObject is filled from the
 * share bean, with the base H5 URL as the fallback web page link. A JPEG thumbnail is attached and
 * shrunk toward 128 KB. Nothing is sent if WeChat is not installed, which is reported with a
 * toast, or if the shared WeChat API object is null.
 */
package com.garrolia.basekit.share.builder;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.util.AppUtils;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.io.ByteArrayOutputStream;

public class WxMiniProgramShare {

    private static byte[] compressThumb(Bitmap inputBitmap) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // The first attempt uses quality 85. If it exceeds 128 KB, the loop retries at 100, 90
            // and so on down to 10, then stops with whatever the last attempt produced, even if it
            // is still over the limit. Example: 200 KB at 85 leads to retries until one fits. A
            // null bitmap throws inside the try and yields null.
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            int quality = 100;
            while (baos.toByteArray().length > 128 * 1024
                    && quality >= 10) {
                baos.reset();
                inputBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;
            }
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void shareMiniProgram(ShareInfoBean shareInfoBean) {
        if (!NetworkUtils.isWXAppInstalled()) {
            ToastUtils.showToast("没有安装微信");
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        String url = shareInfoBean.getLinkUrl();

        if (TextUtils.isEmpty(url)) {
            // A null or empty link falls back to the base H5 URL.
            url = ServerUrls.INSTANCE.getBaseH5Url();
        }

        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        object.webpageUrl = url;
        // userName carries the mini program's original id, and path is the page inside it that the
        // card opens.
        object.userName = shareInfoBean.getMiniOriginalId();
        object.path = shareInfoBean.getPath();

        WXMediaMessage mediaMessage = new WXMediaMessage(object);
        mediaMessage.title = shareInfoBean.getTitle();
        mediaMessage.description = shareInfoBean.getDesc();


        mediaMessage.thumbData = compressThumb(shareInfoBean.getShareBmp());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" plus the current time in milliseconds, shared with
        // WxShareHelper's format.
        req.transaction = WxShareHelper.buildTransaction("webpage");
        req.message = mediaMessage;
        // This method only ever sends to the chat session scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = AppUtils.instance.getWxApi();
        if (api != null) {
            api.sendReq(req);
        }
    }
}
