/*
 * Runtime permission helpers for an Activity: an API level check, a check that asks for a missing
 * permission, and a direct request. Both requests use request code 1.
 */
package com.quick.mpthirtyfive.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionUtils {

    /**
     * 判断是否是 MarshMallow || 大于 M版本
     *
     * @return boolean
     */
    public static boolean isMarshmallow() {
        // SDK_INT above LOLLIPOP_MR1 (22) means API 23 or later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * 判断针对于活动是否有权限，没有权限时发起请求
     *
     * @param activity 活动
     * @param permission 权限
     * @return boolean
     */
    public static boolean isPermitted(Activity activity, String permission) {

        boolean isPermitted = false;

        //获取是否有权限
        int checkResult = ActivityCompat.checkSelfPermission(activity, permission);
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            isPermitted = true;
        } else if (checkResult == PackageManager.PERMISSION_DENIED) {
            // The answer arrives later in the Activity's onRequestPermissionsResult, so this call
            // still returns false and callers must check again there.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
        return isPermitted;
    }

    public static void requestPermission(Activity activity, String permission) {
        // Asks without checking the current state first.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);

    }
}
