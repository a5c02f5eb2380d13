/*
 * Static helpers for identity checks and related navigation. checkAuthState asks the server for
 * the user's auth state with a PUT, optionally behind a loading indicator. It reports the data, or
 * null, to the listener, and toasts the server or failure message when the context is an Activity.
 * openRealNameAuth starts AuthActivity. openAlipayPage opens a web page in whatever app handles
 * the alipays scheme.
 */
package com.MIRIVO.sph.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.MIRIVO.sph.auth.activity.AuthActivity;
import com.MIRIVO.sph.bean.AuthStateBean;
import com.MIRIVO.sph.callback.AuthStateListener;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

import java.net.URLEncoder;
import java.util.List;

public class AuthNavigator {

    public static void checkAuthState(Context context, AuthStateListener listener, boolean showLoading) {
        // Neither early return calls the listener, so a caller waiting on onAuthStateChanged gets
        // nothing when context is null or the user is logged out.
        if (context == null) {
            return;
        }

        if (!PrefsStore.isLoggedIn()) {
            return;
        }

        if (showLoading) {
            ViewUtils.showLoadingIfAlive(context, true);
        }

        ApiClient.put("user/auth/check")
                .tagWithContext(context)
                .enqueueCall(new JsonResponseCallback<BaseResponse<AuthStateBean>>() {

                    @Override
                    public void onSuccess(int code, BaseResponse<AuthStateBean> response) {
                        // When the loading indicator was shown, it is dismissed on success and
                        // failure alike.
                        if (showLoading) {
                            ViewUtils.dismissLoading(context);
                        }
                        // Code 0 is the only success; any other code gives the listener null and
                        // toasts the server message.
                        if (response.getCode() == 0) {
                            if (listener != null) {
                                listener.onAuthStateChanged(response.getData());
                            }

                        } else {

                            if (listener != null) {
                                listener.onAuthStateChanged(null);
                            }

                            // Only an Activity context gets a toast, and it is posted to that
                            // activity's UI thread.
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToast(response.getMsg());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, final String message) {
                        // super.onFailure runs the base callback's handling before this one's.
                        super.onFailure(code, message);

                        if (showLoading) {
                            ViewUtils.dismissLoading(context);
                        }

                        if (listener != null) {
                            listener.onAuthStateChanged(null);
                        }

                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> ToastUtils.showToast(message));
                        }
                    }
                });
    }

    /** Opens the real-name authentication screen. */
    public static void openRealNameAuth(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    /**
     * Checks for any installed activity that handles the alipays scheme, not for a named package.
     */
    private static boolean isAlipayInstalled(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return activities != null && activities.size() > 0;
    }

    public static void openAlipayPage(String href, Activity activity) {
        if (isAlipayInstalled(activity)) {
            String encodedUrl = URLEncoder.encode(href);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + encodedUrl));
            activity.startActivity(intent);
        } else {
            // With no handler installed, only a toast is shown.
            ToastUtils.showToast("您尚未安装支付宝");
        }
    }
}
