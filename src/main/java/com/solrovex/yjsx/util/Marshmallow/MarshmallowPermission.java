/*
 * Checks and requests runtime permissions through the support library. Each kind of request
 * carries its own code so the result callback can tell them apart.
 */
package com.solrovex.yjsx.util.Marshmallow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Android 6.0 动态权限申请
 */
public class MarshmallowPermission {

	/**
	 * 申请码：一组权限 200，录音 201，相机 202
	 */
	private static final int GROUP_PERMISSION_REQUEST_CODE = 200;
	private static final int RECORD_PERMISSION_REQUEST_CODE = 201;
	private static final int CAMERA_PERMISSION_REQUEST_CODE = 202;

	/**
	 * 权限尚未授予（需要申请）时返回 true
	 */
	public static boolean isMustPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
	}

	public static void requestGroupPermission(Activity activity, String[] permissions) {
		// All permissions in the array go out under the single group code, so the result holds one
		// grant entry per requested name.
		ActivityCompat.requestPermissions(activity, permissions, GROUP_PERMISSION_REQUEST_CODE);
	}

	/**
	 * context 须是 Activity，否则不申请
	 */
	public static void requestRecordPermission(Context context) {
		// With a non-Activity context the method returns silently, and no result ever arrives.
		if (context instanceof Activity) {
			ActivityCompat.requestPermissions((Activity) context,
					new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_PERMISSION_REQUEST_CODE);
		}
	}

	public static void requestCameraPermission(Activity activity) {
		ActivityCompat.requestPermissions(activity,
				new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
	}
}
