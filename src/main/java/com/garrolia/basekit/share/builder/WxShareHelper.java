/*
 * Shares to WeChat, either to a chat session or to the timeline, as an image or as a web page
 * card. Images go through shareBitmap, which writes a JPEG file when a storage path is available
 * and otherwise sends the bitmap in memory; sendImage then adds a thumbnail. sendWebpage sends the
 * bean's link, title, description and a compressed thumbnail. Each send first checks that WeChat
 * is installed and that the API object exists. Bitmaps handed in may be recycled, so callers must
 * not reuse them afterward.
 */
package com.garrolia.basekit.share.builder;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WxShareHelper {

    static String buildTransaction(final String type) {
        // The millisecond suffix makes transaction strings differ from one millisecond to the
        // next, for example "img" followed by the current millis; a null type gives just the
        // millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Starts at quality 90 and steps down by 10 while the output exceeds maxBytes. If quality
     * would reach 0 (after 10 fails), it returns null, so there are at most nine attempts.
     */
    private static byte[] compressToLimit(Bitmap bitmap, int maxBytes) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            while (baos.toByteArray().length > maxBytes) {
                quality -= 10;
                if (quality <= 0) return null;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] compressThumb(Bitmap original) {
        if (original == null || original.isRecycled()) return null;

        // An image with either side at or above 99 is scaled by min(99/w, 99/h), keeping the
        // aspect ratio. Example: the 150×150 thumbnail from sendImage gets scale 0.66 and becomes
        // 99×99.
        final int MAX_SIZE = 99;
        int w = original.getWidth(), h = original.getHeight();
        Bitmap thumb = original;
        if (w >= MAX_SIZE || h >= MAX_SIZE) {
            float scale = Math.min((float) MAX_SIZE / w, (float) MAX_SIZE / h);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            thumb = Bitmap.createBitmap(original, 0, 0, w, h, matrix, true);
            original.recycle();
        }

        // The JPEG is re-encoded from quality 100 down in steps of 10 until it is at most 32 KB.
        // It returns null if quality reaches 0. The thumbnail is recycled on every exit path, so
        // the caller's bitmap is unusable afterward.
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            int quality = 100;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            while (baos.toByteArray().length > 32 * 1024) {
                quality -= 10;
                if (quality <= 0) {
                    thumb.recycle();
                    return null;
                }
                baos.reset();
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            thumb.recycle();
            return baos.toByteArray();
        } catch (IOException e) {
            thumb.recycle();
            return null;
        }
    }

    /**
     * The four public share methods differ only in content kind, image or web page, and in scene,
     * timeline or chat session.
     */
    public static void shareImageToTimeline(ShareInfoBean shareInfoBean) {
        shareBitmap(shareInfoBean.getShareBmp(), SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareWebpageToTimeline(ShareInfoBean shareInfoBean) {
        sendWebpage(shareInfoBean, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImageToSession(ShareInfoBean shareInfoBean) {
        shareBitmap(shareInfoBean.getShareBmp(), SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWebpageToSession(ShareInfoBean shareInfoBean) {
        sendWebpage(shareInfoBean, SendMessageToWX.Req.WXSceneSession);
    }

    private static void shareBitmap(Bitmap bitmap, int wxScene) {
        File file = null;
        // With no bitmap nothing is sent; with no storage path the image is sent in memory,
        // and sendImage needs a non-null bitmap in that branch.
        if (bitmap == null) {
            return;
        }
        String path = FileUtils.getSdcardDirPath("photo");
        if (path == null || bitmap == null) {
            sendImage(bitmap, wxScene, null);
            return;
        }
        // The file name is the current millis plus ".jpg" in the photo directory, written at JPEG
        // quality 60. Any exception, such as failing to open the file, falls back to sending the
        // bitmap in memory.
        file = new File(path, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file);) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            sendImage(bitmap, wxScene, file.getAbsolutePath());
        } catch (Exception e) {
            sendImage(bitmap, wxScene, null);
        }
    }

    private static void sendImage(Bitmap bitmap, int wxScene, String shareImagePath) {
        if (!NetworkUtils.isWXAppInstalled()) {
            ToastUtils.showToast("没有安装微信");
            return;
        }
        WXImageObject imgObj = null;
        // With a file path, WeChat reads the image from that file. Otherwise the bitmap goes in
        // memory: up to 472 KB (483,328 bytes) of raw pixel data by getByteCount it is passed as
        // is. A larger one is JPEG-compressed with its own raw size as the limit. Example:
        // 1000×1000 at 4 bytes per pixel is 4,000,000 bytes, so the first encode at 90 almost
        // surely fits.
        if (!AppUtils.isBlank(shareImagePath)) {
            imgObj = new WXImageObject();
            imgObj.setImagePath(shareImagePath);
        } else {
            final int size = bitmap.getByteCount();

            if (size <= 472 * 1024) {
                imgObj = new WXImageObject(bitmap);
            } else {
                imgObj = new WXImageObject(compressToLimit(bitmap, size));
            }
        }

        WXMediaMessage mediaMessage = new WXMediaMessage(imgObj);
        // The thumbnail is forced to 150×150 whatever the aspect ratio. The source bitmap is
        // recycled right after, even when the file path was used, and compressThumb then shrinks
        // the thumbnail to 99×99 and at most 32 KB.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        mediaMessage.thumbData = compressThumb(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = wxScene;

        // The fully qualified name is needed because the imported AppUtils is a different class
        // from the one that holds the WeChat API.
        IWXAPI api = com.elravia.base.util.AppUtils.instance.getWxApi();
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * shareType true sends to the timeline and false to a chat session. url is set as the image
     * path, and no thumbnail is attached.
     */
    public static void sendImageFile(boolean shareType, String url) {
        if (!NetworkUtils.isWXAppInstalled()) {
            ToastUtils.showToast("没有安装微信");
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(url);

        WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = shareType ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = com.elravia.base.util.AppUtils.instance.getWxApi();
        if (api != null) {
            api.sendReq(req);
        }
    }

    private static void sendWebpage(ShareInfoBean data, int wxScene) {
        if (!NetworkUtils.isWXAppInstalled()) {
            ToastUtils.showToast("没有安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = data.getLinkUrl();
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);

        mediaMessage.title = data.getTitle();
        // The description is set only when it is not blank, so a blank one is left unset.
        if (!AppUtils.isBlank(data.getDesc()))
            mediaMessage.description = data.getDesc();
        // compressThumb recycles the bean's bitmap, and a null or already recycled bitmap gives no
        // thumbnail.
        mediaMessage.thumbData = compressThumb(data.getShareBmp());

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = mediaMessage;
        req.scene = wxScene;

        IWXAPI api = com.elravia.base.util.AppUtils.instance.getWxApi();
        if (api != null) {
            api.sendReq(req);
        }
    }
}
