/*
 * Checks and requests runtime permissions, the overlay permission and the
 * install-from-unknown-sources permission. Requests that need UI go through PermissionActivity;
 * results come back through PermissionCallback or the simpler RequestDoneCallback. Permissions
 * that are already granted are answered at once, without starting any UI. The phone-state flow
 * chains two steps: requestManagedPermission opens a permission settings page, then, if
 * READ_PHONE_STATE is still missing, requests it at runtime. isPermissionPermanentlyDenied keeps a
 * first-call flag for each permission in the global preferences.
 */
package com.garrolia.basekit.utils.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.garrolia.basekit.utils.PrefsStore;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtil {
  /**
   * The permission set that the phone-permission helpers check and request.
   */
  private static final String[] PHONE_PERMISSIONS = new String[]{
    Manifest.permission.READ_PHONE_STATE
  };

  @TargetApi(Build.VERSION_CODES.M)
  private static void requestWithCallback(Activity activity, RequestDoneCallback callback, String... permissions) {
    // Each branch ends in onGranted, so the caller learns only that the request finished, never
    // whether it was granted.
    PermissionActivity.launchRequestPermissions(activity, new com.garrolia.basekit.utils.permission.PermissionCallback() {
        @Override
        public void onResult(boolean granted, List<String> permissionList) {
          if (!granted) {
            if (permissionList == null || permissionList.size() != 1 || !permissionList.get(0).equals(Manifest.permission.READ_PHONE_STATE)) {
              callback.onGranted();
            } else {
              if (callback != null) {
                callback.onGranted();
              }
            }
          } else {
            if (callback != null) {
              callback.onGranted();
            }
          }

        }
      }, permissions);
  }

  /**
   * 请求跳转到应用详情页额外权限授权
   */
  public static void requestManagedPermission(Activity activity, RequestDoneCallback callback) {
    PermissionActivity.launchPermissionEditor(activity, new com.garrolia.basekit.utils.permission.PermissionCallback() {
        @Override
        public void onResult(boolean granted, List<String> permissionList) {
          // The flags from the settings page are ignored and the permission is checked again here,
          // because that page always reports false.
          if (PermissionUtil.hasPhonePermission(activity)) {
            if (callback != null) {
              callback.onGranted();
            }
          } else {
            // Falls back to the runtime dialog, whose outcome also ends in onGranted.
            PermissionUtil.requestPhonePermission(activity, callback);
          }
        }
      });
  }

  /**
   * Opens the app's page in the system settings (its one caller hands no callback).
   */
  public static void openAppSettings(Activity activity, PermissionCallback callback) {
    com.garrolia.basekit.utils.rom.DimenUtils.openPermissionSettings(activity);
  }

  /**
   * 检查权限是否被永久拒绝（无法再弹出系统授权框）
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
    // 首次调用只记录标记并返回 false
    SharedPreferences preferences = PrefsStore.getGlobalPrefs();
    // The first call for each permission only clears that permission's stored flag and returns
    // false. Before the first request, shouldShowRequestPermissionRationale is also false, so a
    // never-asked permission would otherwise look permanently denied.
    String firstInitKey = "isFirstInitPermission_" + permission;
    // The default of true makes a missing key count as the first call.
    if (preferences.getBoolean(firstInitKey, true)) {
      preferences.edit().putBoolean(firstInitKey, false)
        .apply();
      return false;
    }

    // 表示权限是否被永久拒绝
    return (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED
            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
  }

  /**
   * 利用反射校验AppOps权限
   */
  static boolean checkAppOpsAllowed(Context context) {
    // Stays false if any reflective step throws, so a failure reads as not allowed.
    boolean canDraw = false;
    try {
      Object appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE);
      Class<?> appOpsClass = AppOpsManager.class;
      // invoke checkOp method in AppOpsManager to check whether application can draw overlays (op 24: OP_SYSTEM_ALERT_WINDOW)
      Method checkOp = appOpsClass.getMethod("checkOp", int.class, int.class, String.class);
      // Outside an incoming binder call, getCallingUid returns this process's own uid.
      int mode = (int) checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
      canDraw = mode == AppOpsManager.MODE_ALLOWED;
    } catch (Exception ignored) { }

    return canDraw;
  }

  /**
   * 检查允许在其它应用上悬浮窗口权限
   */
  public static boolean canDrawOverlays(Context context) {
    // From Android M the public API answers; older releases go through the reflective AppOps
    // check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return Settings.canDrawOverlays(context);
    } else {
      return checkAppOpsAllowed(context);
    }
  }

  /**
   * 校验权限是否授权
   */
  public static boolean hasPermissions(Activity activity, String... permissions) {
    // Android 6.0 以下不做校验，直接返回 true
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      // Before M, permissions are granted at install time, so there is nothing to check at
      // runtime.
      return true;
    }

    // A null array counts as nothing to check; an empty array also falls through to true.
    if (permissions == null) {
      return true;
    }
    for (String permission : permissions) {
      // Stops at the first denied permission, so only a full set of grants returns true.
      if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
  }

  /**
   * 是否拥有读取手机设备的权限
   */
  public static boolean hasPhonePermission(Activity activity) {
    return PermissionUtil.hasPermissions(activity, PHONE_PERMISSIONS);
  }

  /**
   * 请求权限
   * @param activity    activity
   * @param callback    请求权限回调
   * @param permissions 请求的权限
   */
  public static void requestPermissions(FragmentActivity activity, PermissionCallback callback, String... permissions) {
    // Already granted sets are answered at once with a null denied list, and no activity starts.
    if (hasPermissions(activity, permissions)) {
      if (callback != null) {
        callback.onResult(true, null);
      }
    } else {
      PermissionActivity.launchRequestPermissions(activity, callback, permissions);
    }
  }

  /**
   * 请求安装应用程序授权
   *
   * @param activity context
   * @param callback 请求权限回调
   */
  public static void requestInstallPermission(FragmentActivity activity, PermissionCallback callback) {
    // Below O the code treats the install grant as given and answers true at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (activity.getPackageManager().canRequestPackageInstalls()) {
        callback.onResult(true, null);
      } else {
        PermissionActivity.launchInstallPermission(activity, new com.garrolia.basekit.utils.permission.PermissionCallback() {
            @Override
            public void onResult(boolean granted, List<String> permissionList) {
              // The denied list is dropped because the install flow reports only yes or no.
              callback.onResult(granted, null);
            }
          });
      }
    } else {
      callback.onResult(true, null);
    }
  }

  /**
   * 请求电话权限
   *
   * @param callback 回调
   * @see PermissionUtil#PHONE_PERMISSIONS
   */
  @TargetApi(Build.VERSION_CODES.M)
  public static void requestPhonePermission(Activity activity, RequestDoneCallback callback) {
    // Reports through requestWithCallback, so the caller never sees the denied list.
    requestWithCallback(activity, callback, PHONE_PERMISSIONS);
  }


  /**
   * Completion hook with a single method, used by the phone-permission flows.
   */
  public interface RequestDoneCallback {
    /**
     * 权限申请完成，不论成功还是失败都调用
     */
    void onGranted();
  }

}
