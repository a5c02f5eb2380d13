/*
 * Compresses a picture and uploads it to the file/upload path of the app's base URL, reporting
 * progress and results through UploadCallback. uploadPicture calls onStart, hands the file to
 * compressImage, checks the resulting file and the network, optionally copies its size into the
 * caller's ImageInfoBean, then posts it. Local and network failures after onStart are turned into
 * a BaseParamBean with code -1002 or -1001 and passed to the same onResult as server replies. A
 * parsed reply may also open a pop-up activity through showNetDialog before onResult runs.
 */
package app.upload;

import android.content.Intent;
import android.text.TextUtils;

import cn.udesk.R;

import com.MIRIVO.sph.util.PicUtils;
import com.mitevia.xsutil.NetworkUtils;
import com.valtetor.ship.entity.ShipPicEntity;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.PopInfoBean;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.TextCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadHelper {
  /**
   * Tag attached to each upload request made here.
   */
  public static final String TAG = "a";

  public static void compressImage(File file, final CompressCallback callback) {
    final File original = file;
    // Luban leaves files below 100 KB uncompressed and, through the filter, empty paths and GIFs;
    // the listener hands back the original file when compression yields null or fails.
    Luban.with(com.elravia.base.util.AppUtils.instance.getContext())
        .load(file)
        .ignoreBy(100)
        .filter(new CompressionPredicate() {
          @Override
          public boolean apply(String path) {
            return !TextUtils.isEmpty(path)
            && !path.toLowerCase(Locale.getDefault()).endsWith(".gif");
          }
        })
        .setCompressListener(new OnCompressListener() {
          @Override
          public void onStart() {

          }

          @Override
          public void onSuccess(File file) {
            if (file != null)
              callback.onCompressed(file);
            else
              callback.onCompressed(original);
          }

          @Override
          public void onError(Throwable e) {
            callback.onCompressed(original);
          }
        }).launch();
  }

  public interface CompressCallback {
    public void onCompressed(File pic);
  }

  /**
   * Packs a local error code and message into a BaseParamBean so failures reach the caller through
   * onResult like server replies.
   */
  private static void sendFailure(UploadCallback callback, int code, String msg) {
    BaseParamBean bean = new BaseParamBean();
    bean.setCode(code);
    bean.setMsg(msg);
    callback.onResult(bean);
  }

  public static void uploadPicture(String path,
                                   final ShipPicEntity.ImageInfoBean imageInfoBean,
                                   final UploadCallback callback) throws IOException {
    // Returns without calling onStart when there is nothing to upload or no one to tell.
    if (TextUtils.isEmpty(path) || null == callback) {
      return;
    }
    callback.onStart();
    final File picFile = new File(path);
    compressImage(picFile, new CompressCallback() {
      @Override
      public void onCompressed(File file) {
        // Checked on the compressed result, which may be the original file; a missing file, a
        // directory or no network all fail with -1002 and the param_err text.
        if (!file.exists() || file.isDirectory() || !NetworkUtils
        .isNetworkAvailable(com.elravia.base.util.AppUtils.instance.getContext())) {
          sendFailure(callback, -1002,
          AppUtils.getStringById(R.string.param_err));
          return;
        }
        if (null != imageInfoBean) {
          // Size is read from the file actually uploaded, so it matches what the server receives.
          ShipPicEntity.ImageInfoBean imageInfo = PicUtils.readImageInfo(file.getPath());
          imageInfoBean.setHeight(imageInfo.getHeight());
          imageInfoBean.setWidth(imageInfo.getWidth());
        }

        HttpManager.getInstance().jsonRequest(ApiClient.getBaseUrl() + "file/upload")
          .addFile("file", file)
          .tag(TAG)
          .execute(new TextCallback() {
            @Override
            public void onText(int errCode, String response) {
              BaseParamBean baseParamBean = AppUtils.parseJson(response, BaseParamBean.class);
              if (baseParamBean == null) {
                sendFailure(callback, -1001,
                AppUtils.getStringById(R.string.no_wlan_text));
                return;
              }
              try {
                JSONObject jsonObject = new JSONObject(response);
                // A reply without a data object only prints the stack trace; the bean is still
                // shown and delivered without data.
                baseParamBean.setData(jsonObject.getJSONObject("data"));
              } catch (JSONException e) {
                e.printStackTrace();
              }
              // Any pop-up is started before the caller sees the result.
              UploadHelper.showNetDialog(baseParamBean);
              callback.onResult(baseParamBean);
            }

            @Override
            public void onFailure(int code, String msg) {
              sendFailure(callback, -1001,
              AppUtils.getStringById(R.string.no_wlan_text));
            }
          });
      }
    });
  }

  public interface UploadCallback {
    public void onResult(BaseParamBean response);

    public void onStart();
  }

  /**
   * Opens the pop-up only when popInfo is present and isAnyBlank reports none of its button title,
   * content and title as blank; otherwise nothing happens.
   */
  private static void showNetDialog(BaseParamBean baseParamBean) {
    if (null != baseParamBean && null != baseParamBean.getPopInfo()) {
      PopInfoBean popInfo = baseParamBean.getPopInfo();
      if (AppUtils.isAnyBlank(popInfo.getButtonTitle(), popInfo.getContent(),
      popInfo.getTitle())) {
        return;
      }
      Intent intent = new Intent("com.MIRIVO.sph.NetDialogAct");
      intent.putExtra("key_net_dialog_bean", popInfo);
      ExitAppUtils.getInstance()
        .getTopActivity()
        .startActivity(intent);
      // The transition override is applied to the same top activity right after startActivity,
      // which is when Android honours it.
      ExitAppUtils.getInstance().getTopActivity()
        .overridePendingTransition(R.anim.activity_net_start_anim, R.anim.activity_net_exit_anim);
    }

  }
}
