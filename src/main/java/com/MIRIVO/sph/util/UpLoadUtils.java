/*
 * Compresses local images and uploads them to the file/upload endpoint as multipart requests. Each
 * request is tagged with TAG so cancelUploads can stop pending uploads in one call.
 * uploadCompressedFile hands the raw response to the caller's TextCallback. uploadImage parses the
 * reply into a BaseParamBean, may open a popup sent by the server, and reports the result with the
 * compressed image size through RequestListener. Local failures before sending use code -1002;
 * replies that don't parse and transport failures use -1001.
 */
package com.MIRIVO.sph.util;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PicBean;
import com.MIRIVO.sph.callback.RequestListener;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.PopInfoBean;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.TextCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传工具类
 */
public class UpLoadUtils {
    public static final String TAG = "UpLoadUtils";

    public static void cancelUploads() {
        // Both methods share TAG, so this cancels every pending upload, whichever caller started
        // it.
        HttpManager.getInstance().cancelByTag(TAG);
    }

    /**
     * 将压缩过的图片文件，上传到服务器
     *
     * @param originFile    原图文件，不是压缩过的，需要函数内再压缩一次上传
     * @param callback      回调
     * @throws IOException
     */
    public static void uploadCompressedFile(File originFile, TextCallback callback) throws IOException {

        // Null input returns silently. Failed compression or no network report -1002 to the
        // callback.
        if (originFile == null || callback == null) {
            return;
        }
        // 压缩后保存到的文件
        String dirPath = FileUtils.getSdcardDirPath("tempdata");
        File dstFile = new File(dirPath, System.currentTimeMillis() + UUID.randomUUID().toString() + ".data");

        // 压缩
        PicBean picBean = PicUtils.compressToPicBean(originFile.getAbsolutePath(), dstFile.getAbsolutePath());
        // The path reported by PicUtils, not dstFile itself, is what gets checked and sent.
        File compresseedFile = new File(picBean.getPicUrl());
        if (!compresseedFile.exists() || compresseedFile.isDirectory()) {
            // Both local failures send -1002 with the same parameter-error text, so callers cannot
            // tell them apart by code.
            callback.onFailure(-1002, AppUtils.getStringById(R.string.param_err));
            return;
        }
        // 检查网络是否可用
        if (com.MIRIVO.sph.util.AppUtils.isNetworkUnavailable()) {
            callback.onFailure(-1002, AppUtils.getStringById(R.string.param_err));
            return;
        }
        // 上传
        HttpManager.getInstance().jsonRequest(ApiClient.getBaseUrl() + "file/upload")
                .addFile(originFile.getName(), compresseedFile) // 将参数 key 设置成和 originFile 相同的 name
                .tag(TAG)
                .enqueue(callback);
    }

    public static void uploadImage(final String path, final RequestListener listener) throws IOException {
        // An empty path or a null listener returns before onStart, so no callback fires.
        if (TextUtils.isEmpty(path) || listener == null) {
            return;
        }
        // After onStart, each outcome reaches onRequestResult: errors as a bean with a code, a
        // message and size 0x0, success with the compressed width and height. An exception during
        // compression propagates to the caller instead.
        listener.onStart();
        File file = new File(path);
        String dirPath = FileUtils.getSdcardDirPath("tempdata");
        File dstFile = new File(dirPath, System.currentTimeMillis() + UUID.randomUUID().toString() + ".data");
        final PicBean picBean = PicUtils.compressToPicBean(file.getAbsolutePath(), dstFile.getAbsolutePath());
        file = new File(picBean.getPicUrl());
        // Missing output, a directory and no network share one check and code -1002.
        if (!file.exists() || file.isDirectory() || com.MIRIVO.sph.util.AppUtils.isNetworkUnavailable()) {
            sendErrorToCallback(listener, -1002, AppUtils.getStringById(R.string.param_err));
            return;
        }
        // The multipart field is named file here, whereas uploadCompressedFile names it after the
        // original file.
        HttpManager.getInstance().jsonRequest(ApiClient.getBaseUrl() + "file/upload")
                .addFile("file", file)
                .tag(TAG)
                .enqueue(new TextCallback() {
                    @Override
                    public void onText(int code, final String text) {
                        // A reply that does not parse is reported like a network failure: -1001
                        // with the no-network text.
                        final BaseParamBean baseParamBean = AppUtils.parseJson(text, BaseParamBean.class);
                        if (baseParamBean == null) {
                            sendErrorToCallback(listener, -1001, AppUtils.getStringById(R.string.no_wlan_text));
                        } else {
                            try {
                                // The data object is read again from the raw text as a JSONObject.
                                // If it is absent or not an object, the exception is printed and
                                // the bean keeps what parseJson gave it.
                                baseParamBean.setData(new JSONObject(text).getJSONObject("data"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // A popup carried in the reply opens before the listener is called.
                            showPopInfoDialog(baseParamBean);
                            listener.onRequestResult(baseParamBean, picBean.getPicWidth(), picBean.getPicHeight());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        sendErrorToCallback(listener, -1001, AppUtils.getStringById(R.string.no_wlan_text));
                    }
                });

    }

    private static void sendErrorToCallback(RequestListener listener, int code, String msg) {
        BaseParamBean baseParamBean = new BaseParamBean();
        baseParamBean.setCode(code);
        baseParamBean.setMsg(msg);
        listener.onRequestResult(baseParamBean, 0, 0);
    }




    /**
     * Opens the popup only when title, content and button title are all non-blank. It starts the
     * NetDialogAct action from ExitAppUtils' top activity, with the bean under
     * key_net_dialog_bean.
     */
    private static void showPopInfoDialog(BaseParamBean respData) {
        if (respData == null || respData.getPopInfo() == null) {
            return;
        }
        PopInfoBean startupDialog = respData.getPopInfo();
        if (AppUtils.isAnyBlank(startupDialog.getButtonTitle(), startupDialog.getContent(), startupDialog.getTitle())) {
            return;
        }
        Intent intent = new Intent("com.MIRIVO.sph.NetDialogAct");
        intent.putExtra("key_net_dialog_bean", startupDialog);
        ExitAppUtils.getInstance().getTopActivity().startActivity(intent);
        ExitAppUtils.getInstance().getTopActivity().overridePendingTransition(R.anim.activity_net_start_anim, R.anim.activity_net_exit_anim);
    }

    @Keep
    public static class PicRespInfoBean {

        public String msg;
        public InfoBean data;
        public int code;

        @Keep
        public class InfoBean {
            public ArrayList<PicResponseBean> result;
        }

        @Keep
        public class PicResponseBean {
            public String url;
        }
    }
}
