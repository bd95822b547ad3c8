package com.lanveria.customer.service.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限。已授权时返回 true；否则按需向用户申请并返回 false，结果回到
 * onRequestPermissionsResult（申请码即 requestCode）。
 */
public class PermissionUtils {

	/**
	 * request 为 false 时只检查不申请。只有 Activity 能发起申请。
	 */
	public static boolean requestPermission(Context context, String permission, int requestCode,
			boolean request) {
		if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		if (request && context instanceof Activity) {
			ActivityCompat.requestPermissions((Activity) context, new String[] { permission }, requestCode);
		}
		return false;
	}

	/**
	 * 由 Fragment 发起申请，结果回到该 Fragment 的 onRequestPermissionsResult
	 */
	public static boolean requestPermissionFromFragment(Activity activity, Fragment fragment,
			String permission, int requestCode) {
		if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		fragment.requestPermissions(new String[] { permission }, requestCode);
		return false;
	}
}
