/*
 * Runs one permission step inside its own activity. A static launcher stores the callback and
 * starts this activity with an operation code. onCreate then picks one of three paths: a runtime
 * permission request, the unknown-sources install settings page, or a vendor or app-details
 * permission page. The result handlers report through the stored callback and then finish. The
 * callback is a static field, so each launch replaces the one before, and it must be set before
 * the activity starts.
 */
package com.garrolia.basekit.utils.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理权限申请、Android 8.0 安装应用授权的 Activity
 */
@TargetApi(Build.VERSION_CODES.M) // SUPPRESS CHECKSTYLE
public class PermissionActivity extends AppCompatActivity {
	/**
	 * These request codes also serve as the operation codes put in the launch intent under
	 * KEY_INPUT_OPERATION.
	 */
	private static final int REQUEST_INPUT_OPERATION = 1; // 动态权限申请
	private static final int REQUEST_APP_SETTINGS = 2;    //应用详情界面
	private static final int REQUEST_INPUT_INSTALL = 3;   // 安装应用权限授权

	private static final String KEY_INPUT_OPERATION = "KEY_INPUT_OPERATION";
	private static final String KEY_INPUT_PERMISSIONS = "KEY_INPUT_PERMISSIONS";

	/**
	 * Static so the launchers can hand the callback over without putting it in the Intent; the
	 * most recent launch overwrites it.
	 */
	private static PermissionCallback callback;

	/**
	 * Set when the vendor permission page fails to open, so the next onActivityResult opens the
	 * app details page instead of reporting a result.
	 */
	private boolean fallbackToSettings;

	private void startAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		// The result returns to onActivityResult with REQUEST_APP_SETTINGS, which reports it
		// unless fallbackToSettings is set.
		startActivityForResult(intent, REQUEST_APP_SETTINGS);
	}

	@Nullable
	private Intent getManufacturerPermissionIntent() {
		String packageName = getPackageName();
		// The manufacturer string must match exactly. Only "Xiaomi", and "Meizu" below Android N,
		// get a vendor intent; every other case returns null, and onCreate then opens the app
		// details page.
		switch (Build.MANUFACTURER) {
			case "Xiaomi":
				return new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra
						("extra_pkgname", packageName);
			case "Meizu":
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					return new Intent("com.meizu.safe.security.SHOW_APPSEC")
							.putExtra("packageName", packageName)
							.setComponent(new ComponentName("com.meizu.safe", "com.meizu" +
									".safe.security" +
									".AppSecActivity"));
				}
				//FALL THROUGH
			default:
				return null;
		}
	}

	/**
	 * 启动权限设置页面
	 *
	 * @param context  context
	 * @param callback 权限设置页返回的回调
	 */
	public static void launchPermissionEditor(Activity context, PermissionCallback callback) {
		// Stored before startActivity because onCreate and both result handlers read it from this
		// static field.
		PermissionActivity.callback = callback;
		Intent intent = new Intent(context, PermissionActivity.class);
		intent.putExtra(KEY_INPUT_OPERATION, REQUEST_APP_SETTINGS);
		context.startActivity(intent);
	}

	/**
	 * 启动动态权限申请 Activity
	 *
	 * @param context     context
	 * @param callback    权限设置页返回的回调
	 * @param permissions permissions
	 */
	public static void launchRequestPermissions(Activity context, PermissionCallback callback,
												String... permissions) {
		PermissionActivity.callback = callback;
		Intent intent = new Intent(context, PermissionActivity.class);
		intent.putExtra(KEY_INPUT_OPERATION, REQUEST_INPUT_OPERATION);
		// The varargs travel as a String[] and are read back with getStringArrayExtra in onCreate.
		intent.putExtra(KEY_INPUT_PERMISSIONS, permissions);
		context.startActivity(intent);
	}

	/**
	 * 启动 Android 8.0 安装未知来源应用授权设置页面
	 *
	 * @param context  context
	 * @param callback 权限设置页返回的回调
	 */
	public static void launchInstallPermission(Activity context, PermissionCallback callback) {
		PermissionActivity.callback = callback;
		Intent intent = new Intent(context, PermissionActivity.class);
		intent.putExtra(KEY_INPUT_OPERATION, REQUEST_INPUT_INSTALL);
		context.startActivity(intent);
	}

	@TargetApi(Build.VERSION_CODES.O)
	private void openUnknownSourcesSettings() {
		// The package: URI limits the unknown-sources settings screen to this app.
		Uri packageUri = Uri.parse("package:" + getPackageName());
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
		startActivityForResult(intent, REQUEST_INPUT_INSTALL);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.O)
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 最终结果
		if (callback != null) {
			if (requestCode == REQUEST_INPUT_INSTALL) {
				// The answer comes from canRequestPackageInstalls and not from resultCode, so it
				// reflects the current grant whatever the page returns.
				callback.onResult(getPackageManager().canRequestPackageInstalls(), null);
				finish();
			} else if (fallbackToSettings) {
				// This is the second pass after a failed vendor launch. The flag is cleared first,
				// so the app details result is reported next time instead of opening the page
				// again.
				fallbackToSettings = false;
				startAppSettings();
			} else {
				// Returning from the app details or vendor page reports false with no list;
				// callers re-check the permission themselves, as requestManagedPermission does.
				callback.onResult(false, null);
				finish();
			}
		} else {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// An intent without this extra reads as 0 and matches no case.
		switch (intent.getIntExtra(KEY_INPUT_OPERATION, 0)) {
			case REQUEST_INPUT_OPERATION:
				// 动态权限申请
				String[] permissions = intent.getStringArrayExtra(KEY_INPUT_PERMISSIONS);
				if (permissions != null) {
					// The answer arrives in onRequestPermissionsResult.
					requestPermissions(permissions, REQUEST_INPUT_OPERATION);
				} else {
					finish();
				}
				break;

			case REQUEST_INPUT_INSTALL:
				// Android 8.0 安装应用授权
				openUnknownSourcesSettings();
				break;

			case REQUEST_APP_SETTINGS:
				Intent manufacturePermIntent = getManufacturerPermissionIntent();
				if (manufacturePermIntent != null) {
					try {
						startActivityForResult
								(manufacturePermIntent, REQUEST_APP_SETTINGS);
					} catch (Exception ignored) {
						// 跳转失败时标记改用应用详情页
						fallbackToSettings = true;
						// Calls the handler directly with the flag set, so it takes the fallback
						// branch and opens the app details page.
						onActivityResult(REQUEST_APP_SETTINGS, RESULT_CANCELED, null);
					}
				} else {
					startAppSettings();
				}
				break;

			default:
				// Undefined
				break;

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		if (callback != null) {
			boolean allGranted = grantResults.length > 0;
			List<String> denyPermissions = null;
			// Denied permissions are collected in request order. The list stays null when none are
			// denied, and an empty result array reports not granted with a null list.
			for (int i = 0; i < permissions.length; i++) {
				// Example: permissions {A, B} with results {GRANTED, DENIED} report false with the
				// list [B].
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					allGranted = false;
					if (denyPermissions == null) {
						denyPermissions = new ArrayList<>();
					}
					denyPermissions.add(permissions[i]);
				}
			}
			callback.onResult(allGranted, denyPermissions);
		}
		// Finishes whether or not a callback was stored, so the activity ends once the dialog
		// answers.
		finish();
	}
}
