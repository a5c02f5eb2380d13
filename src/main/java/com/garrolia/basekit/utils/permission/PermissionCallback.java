package com.garrolia.basekit.utils.permission;

import java.util.List;

/**
 * 权限申请回调
 */
public interface PermissionCallback {
	/**
	 * 是否获得权限
	 * @param isGranted true 已获得权限 false 未获得权限
	 * @param permissionList 未获得的权限
	 */
	void onResult(boolean isGranted, List<String> permissionList);
}
