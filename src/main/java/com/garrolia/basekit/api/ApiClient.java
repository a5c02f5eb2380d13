/*
 * Resolves relative paths against a shared base URL and sends HTTP calls through the HttpManager
 * client. The static helpers return a download, GET or POST request object for a resolved URL.
 * request() builds either a form POST or a signed GET, can add cache control, tags the call with
 * the callback and enqueues it. A text reply is parsed into a BaseParamBean, a dialog opens when
 * the bean carries complete pop info, and handleResult passes the bean on. On failure a
 * placeholder bean with code -1001 is passed instead. The static baseUrl is shared by every caller
 * and changes only through resetBaseUrl.
 */
package com.garrolia.basekit.api;

import android.content.Intent;

import com.elravia.base.XsBaseApplication;
import com.elravia.base.net.ServerUrls;
import com.garrolia.basekit.R;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.net.bean.PopInfoBean;
import com.garrolia.basekit.net.okhttp.CallbackAdapter;
import com.garrolia.basekit.net.okhttp.DownloadRequest;
import com.garrolia.basekit.net.okhttp.GetRequest;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.PostRequest;
import com.garrolia.basekit.net.okhttp.TextCallback;
import com.garrolia.basekit.reporterror.ExitAppUtils;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    /**
     * Read once when the class loads, with a trailing slash, so it keeps the old value until
     * resetBaseUrl is called.
     */
    private static String baseUrl = ServerUrls.INSTANCE.getBaseUrl() + "/";

    /**
     * Strings starting with "http" pass through unchanged. Otherwise one leading slash is dropped
     * so the path joins the base without a double slash: "/user/info" becomes baseUrl +
     * "user/info", the same result as "user/info". A null url throws.
     */
    private static String resolveUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        } else if (url.startsWith("/")) {
            return baseUrl + url.substring(1);
        } else {
            return baseUrl + url;
        }
    }

    public static DownloadRequest get2(String url) {

        return HttpManager.getInstance().downloadRequest(resolveUrl(url));
    }

    public static GetRequest post2(String url) {

        return HttpManager.getInstance().getRequest(resolveUrl(url));
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * A null res means the call failed, so a bean with code -1001 and the no-network message is
     * sent instead. The callback always gets onParamsReady first. Code 100 then clears the
     * logged-in flag and broadcasts the logout action. onToggle(false, type) comes last.
     */
    private void handleResult(final ShareParamCallback callback, final int type,
                              BaseParamBean res) {
        if (res == null) {
            res = new BaseParamBean();
            res.setCode(-1001);
            res.setMsg(AppUtils.getStringById(R.string.no_wlan_text));
        }
        callback.onParamsReady(res, type);
        if (res.getCode() == 100) {// 登陆过期
            Intent intentLogout = new Intent("com.MIRIVO.sph.action_logout");
            PrefsStore.setLoggedIn(false);
            XsBaseApplication.getInstance().sendBroadcast(intentLogout);
        }
        callback.onToggle(false, type);
    }


    /**
     * Returns null on any parse error, so callers must check the result.
     */
    public static <T> T fromJson(JSONObject object, Class<T> type) {
        try {
            return AppUtils.parseJson(object.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the text is not a JSON object, since bean is still unset. A missing "code"
     * becomes -1001. A "data" value that is not an object, or a popInfo that fails to parse, is
     * logged and left unset.
     */
    private BaseParamBean parseResponse(String string) {
        BaseParamBean bean = null;
        JSONObject json;
        try {
            json = new JSONObject(string);
            bean = new BaseParamBean();
            if (json.has("code")) {
                bean.setCode(json.getInt("code"));
            } else {
                bean.setCode(-1001);
            }
            if (json.has("msg")) {
                bean.setMsg(json.getString("msg"));
            }
        } catch (Exception e) {
            // Returning here keeps the later steps from reading a null json. If "code" or "msg"
            // has the wrong type, a partly filled bean comes back.
            return bean;
        }
        if (json.has("data")) {
            try {
                bean.setData(json.getJSONObject("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (json.has("popInfo")) {
            try {
                PopInfoBean popInfo = AppUtils.parseJson(json.getString("popInfo"), PopInfoBean.class);
                bean.setPopInfo(popInfo);//设置弹框信息
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    public static PostRequest put(String url) {

        return HttpManager.getInstance().postRequest(resolveUrl(url));
    }


    public static void resetBaseUrl() {
        baseUrl = ServerUrls.INSTANCE.getBaseUrl() + "/";
    }

    public void release() {

    }

    /**
     * The dialog opens only if button title, content and title are all non-blank. Without a top
     * activity it starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    private void showPopInfo(BaseParamBean res) {
        if (res == null || res.getPopInfo() == null) return;
        PopInfoBean popInfoBean = res.getPopInfo();
        if (AppUtils.isAnyBlank(popInfoBean.getButtonTitle(), popInfoBean.getContent(), popInfoBean.getTitle())) {
            return;
        }
        Intent netDialog = new Intent("com.MIRIVO.sph.NetDialogAct");
        netDialog.putExtra("key_net_dialog_bean", popInfoBean);

        if (ExitAppUtils.getInstance().getTopActivity() == null) {
            netDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            XsBaseApplication.getInstance().startActivity(netDialog);
        } else {
            ExitAppUtils.getInstance().getTopActivity().startActivity(netDialog);
        }
    }

    /**
     * paramKeys and paramValues are paired by index. what is handed back to the callback as its
     * type.
     */
    public void request(final boolean isPost, final String url,
                        final String[] paramKeys, final String[] paramValues, final ShareParamCallback callback,
                        boolean isCache, boolean isAcceptCookie, final int what, String needSig) {
        final String fullUrl = resolveUrl(url);

        final Request.Builder builder = new Request.Builder();
        if (isPost) {
            FormBody body = PostRequest.buildFormBody(paramKeys, paramValues);
            builder.url(fullUrl).post(body);
        } else {
            String signedUrl = GetRequest.buildSignedUrl(fullUrl, paramKeys, paramValues);
            builder.url(signedUrl).get();
        }

        if (isCache)// 走缓存
        {
            builder.cacheControl(HttpManager.cacheControl);
        }
        if (callback != null) {
            // Tagging by the callback's string form gives all calls from one callback the same
            // tag.
            builder.tag(callback.toString());
        }
        Request request = builder.build();
        HttpManager.getInstance().getClient().newCall(request)
                .enqueue(new CallbackAdapter(new TextCallback() {
                    @Override
                    public void onText(int code, String result) {
                        // With no callback the reply is dropped unparsed, and no pop info dialog
                        // opens.
                        if (callback != null) {
                            BaseParamBean bean = parseResponse(result);
                            showPopInfo(bean);
                            handleResult(callback, what, bean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (callback != null) {
                            handleResult(callback, what, null);
                        }
                    }
                }));

    }


    /**
     * Returns the varargs array itself, for passing keys or values inline.
     */
    public String[] asArray(String... args) {
        return args;
    }
}
