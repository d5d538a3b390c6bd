/*
 * Runtime permission helpers for activities. askPermission checks one or several permissions and
 * either requests only the missing ones under REQUEST_CODE or runs the callback at once when
 * nothing is missing. handlePermissionRequest takes the permissions and grant results of such a
 * request. It runs the callback when all were granted; otherwise it records each denied permission
 * in SharePreHelper and shows a dialog that lists them, with settings and cancel listeners
 * supplied by the caller. hasPermissions is a separate yes-or-no check that treats devices older
 * than M as granted.
 */
package com.pridavo.xxlive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.pridavo.xxlive.aui.welcome.SharePreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：权限工具类
 */
public class AskPermissionUtils {
    private static final String TAG = "AskPermissionUtils";
    /**
     * Every requestPermissions call here uses this code, so the caller's result handler can tell
     * these results apart from others.
     */
    public static final int REQUEST_CODE = 111;
    /**
     * Determine whether all permissions in the list have been granted.
     * This method will always return True on API &lt; M device
     *
     * @param context     To check for permissions
     * @param permissions List of permissions to check
     * @return If all permissions are granted
     * @throws IllegalArgumentException If context passed is null
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.w(TAG, "hasPermissions: API version < M, returning true by default");
            return true;
        }
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; an empty permission list falls
            // through and returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface PermissionAskCallback {
       void afterGettingPermission();
    }

    /**
     * 申请一个权限
     *
     * @param activity
     * @param callback 授权后的回调
     * @param p        权限
     */
    public static void askPermission(final Activity activity, PermissionAskCallback callback, String p) {
        int checkResult = ContextCompat.checkSelfPermission(activity, p);
        // Only the exact DENIED and GRANTED values are handled; on DENIED the system request
        // starts and the callback is not run on this path.
        if (checkResult == PackageManager.PERMISSION_DENIED) {//拒绝
            ActivityCompat.requestPermissions(activity, new String[]{p}, REQUEST_CODE);
        } else if (checkResult == PackageManager.PERMISSION_GRANTED) {//同意
            if (null != callback) callback.afterGettingPermission();
        }
    }


    /**
     * Collects only the permissions not yet granted. For example, with {CAMERA, READ_SMS} and only
     * CAMERA granted, just READ_SMS is requested. An empty array counts as all granted and runs
     * the callback.
     */
    public static void askPermission(final Activity context, PermissionAskCallback callback, String[] ps) {
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < ps.length; i++) {
            int itemPermission = ContextCompat.checkSelfPermission(context, ps[i]);
            if (itemPermission != PackageManager.PERMISSION_GRANTED) {//未获取权限
                permissions.add(ps[i]);
            }
        }
        if (permissions.size() > 0) {//有需要请求的权限
            ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), REQUEST_CODE);
        } else {
            if (null != callback) callback.afterGettingPermission();
        }
    }

    /**
     * @param activity
     * @param positive 确定
     * @param permissions
     */
    private static void handleDialog(Activity activity, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, String... permissions) {
        String message="在设置-应用-我行我宿-权限中开启\n\n";
        for (String permission : permissions){
            // Stores false under the key "JJQX" plus the permission name for every denied
            // permission, including those that add no line to the message below.
            SharePreHelper.getInstance().put("JJQX"+permission,false);//记录被拒绝权限
            switch (permission){
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    // If both location permissions are denied, this line is appended once for each
                    // of them.
                    message+="位置信息权限\n";
                    break;
                case Manifest.permission.READ_CONTACTS:
                    message+="读取联系人权限\n";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    message+="储存空间权限\n";
                    break;
                case Manifest.permission.READ_SMS:
                    message+="短信读取权限\n";
                    break;

                case Manifest.permission.CALL_PHONE:
                    message+="拨打电话权限\n";
                    break;
                // A permission with no case here adds no line to the message; the dialog is
                // still shown for the others.
                default:
                    break;
            }

        }
        message+="\n以正常使用我行我宿功能";
        showMessage(message,positive,negative,activity);

    }


    /**
     * 提示授权对话框
     *
     * @param message
     * @param positive
     */
    private static void showMessage(String message, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative, Activity activity) {
        // The activity is the dialog's context; both listeners come unchanged from
        // handlePermissionRequest's caller, and a null listener makes its button only dismiss the
        // dialog.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", positive)
                .setNegativeButton("取消", negative)
                .create()
                .show();
    }

    /**
     * 处理申请下的权限,并是否授权后的回调
     * @param permissions
     * @param grantResults
     */
    public static void handlePermissionRequest(String[] permissions, int[] grantResults, Activity context,PermissionAskCallback callback, DialogInterface.OnClickListener positive,DialogInterface.OnClickListener negative) {
        // Branches on the permissions length. An empty array matches neither branch, so neither
        // the callback nor the dialog runs.
        if (permissions.length == 1) {//单个权限
            // Reads grantResults[0], so grantResults needs at least as many entries as
            // permissions.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限允许
                if (null != callback) callback.afterGettingPermission();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                AskPermissionUtils.handleDialog(context, positive, negative,permissions[0]);
            }
        } else if (permissions.length > 1) {
            List<String> mlists = new ArrayList<>();
            // Pairs each grantResults[i] with permissions[i] and keeps every one not granted. For
            // example, {GRANTED, DENIED} for {CAMERA, READ_SMS} leaves only READ_SMS for the
            // dialog.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    mlists.add(permissions[i]);
                }
            }
            if (mlists.size() == 0) {//同意权限
                if (null != callback) callback.afterGettingPermission();
            } else if (mlists.size() > 0) {
                AskPermissionUtils.handleDialog(context, positive, negative, mlists.toArray(new String[mlists.size()]));
            }
        }
    }
}
