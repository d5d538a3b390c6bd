/*
 * Abstract base activity that gives subclasses navigation helpers and runtime permission handling.
 * There are two permission paths. requestPermission stores an allow runnable and an optional deny
 * runnable under a request code, then either runs the allow runnable at once or asks the system.
 * onRequestPermissionsResult picks the stored runnable from the first grant result and forwards
 * the result to EasyPermissions, which re-invokes the @AfterPermissionGranted task methods or
 * calls onPermissionsDenied. isFlag starts true and is cleared in onDestroy, so code that runs
 * later can check whether the activity is still alive.
 */
package com.pridavo.xxlive.aui.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.utils.callback.HttpCalllBackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class ImagerBaseActivity extends Activity implements View.OnClickListener, HttpCalllBackListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * True from construction until onDestroy; subclasses can also change it through setFlag.
     */
    private boolean isFlag = true;

    //权限聚合
    private static final int REQUEST_CAMERA_READ_WRITE = 1001; //相机和读写
    private static final int RC_LOCATION = 1002; //位置
    private static final int RC_READ_WRITE = 1003; //读写
    private static final int RC_CAMERA = 1004; //相机

    /**
     * Keyed by request code. A later requestPermission with the same code replaces the entry, and
     * nothing in this class removes entries, so every later result for that code reruns the same
     * runnable.
     */
    private Map<Integer, Runnable> allowablePermissionRunnables;
    private Map<Integer, Runnable> disallowablePermissionRunnables;

    public ImagerBaseActivity() {
        allowablePermissionRunnables = new HashMap<>();
        disallowablePermissionRunnables = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("", "");
    }

    @Override
    protected void onDestroy() {
        isFlag = false;
        super.onDestroy();
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }


    /**
     * Explicit intent to a class in this app; extras are copied only when a bundle is given, so a
     * null bundle starts the activity with no extras.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }


    protected void openActivity(String pAction) {
        openActivity(pAction, null);
    }


    /**
     * Implicit intent resolved by action string; startActivity throws if no activity handles the
     * action.
     */
    protected void openActivity(String pAction, Bundle pBundle) {
        Intent intent = new Intent(pAction);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * @param @param intent
     * @return void
     * @throws
     * @Description: 跳转到下一页面并清空任务栈中所有页面并加入一个新的
     */
    public void nextActivityClearTop(Intent intent, Class<?> cls) {
        // setFlags replaces any flags already on the caller's intent rather than adding to them,
        // so only CLEAR_TOP is left.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent.setClass(getApplicationContext(), cls));
    }

    /**
     * @return void
     * @throws
     * @Description: 跳转到下一页面并开启任务栈
     */
    public void nextActivityNewTask(Class<?> cls, Bundle bundle) {
        // NEW_TASK opens the target in a new task or in the existing task for its affinity,
        // instead of pushing it on this activity's stack.
        Intent intent = new Intent(ImagerBaseActivity.this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转页面,带返回数据
     *
     * @param cls 使用StartActivityForResult 方法调用
     */
    public void nextActivityForResult(Class<?> cls, int requestCode) {
        // The application context only supplies the package for the explicit component; the result
        // still comes back to this activity because startActivityForResult is called on it.
        Intent intent = new Intent(getApplicationContext(), cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转页面,带返回数据
     *
     * @param cls 使用StartActivityForResult 方法调用
     */
    public void nextActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转页面,带返回数据
     *
     * @param cls 使用StartActivityForResult 方法调用
     */
    public void nextActivityForResult(Intent intent, Class<?> cls, int requestCode) {
        // setClass overrides any component already set on the intent while keeping its extras and
        // flags.
        startActivityForResult(intent.setClass(getApplicationContext(), cls), requestCode);
    }

    protected abstract void findViewById();

    protected abstract void initView() throws JSONException;

    /**
     * 动态请求权限
     *
     * @param permission  要请求的权限
     * @param allowHandle 同意权限
     * @param denyHandle  拒绝权限
     */
    protected void requestPermission(int requestCode, String permission, Runnable allowHandle, Runnable denyHandle) {
        // The allow runnable is required and the deny runnable is optional; without a deny
        // runnable a refusal does nothing here.
        if (allowHandle == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        // Stored before the check so that onRequestPermissionsResult can find the runnables when
        // the system dialog answers.
        allowablePermissionRunnables.put(requestCode, allowHandle);
        if (denyHandle != null) {
            disallowablePermissionRunnables.put(requestCode, denyHandle);
        }

        // Below API 23 permissions are granted at install time, so the allow runnable runs right
        // away without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ImagerBaseActivity.this, new String[]{permission}, requestCode);
            } else {
                // 执行同意接口
                allowHandle.run();
            }
        } else {
            // 执行同意接口
            allowHandle.run();
        }
    }


    //requestPermissions(String[], int requestCode)方法
    //onRequestPermissionsResult(int, String[], int[])中的回调方法接收授权结果

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera plus storage request shows a toast; its text depends on whether the
        // first permission was granted.
        if (requestCode == REQUEST_CAMERA_READ_WRITE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToolUtil.showToast(this, getResources().getString(R.string.permissions_2), false);
            } else {
                ToolUtil.showToast(this, getResources().getString(R.string.permissions_1), false);
            }
        }
        // Only grantResults[0] decides the branch, so in a request for several permissions the
        // first one alone counts. An empty array, as when the request is cancelled, goes to the
        // deny branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Runnable allowRun = allowablePermissionRunnables.get(requestCode);
            if (allowRun != null) {
                allowRun.run();
            }
        } else {
            Runnable disallowRun = disallowablePermissionRunnables.get(requestCode);
            if (disallowRun != null) {
                disallowRun.run();
            }
        }
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * @param @param  requestCode
     * @param @param  list
     * @return void
     * @throws
     * @Description: 权限禁止
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        StringBuffer buffer = new StringBuffer();
        // Builds a newline-separated list of the denied permission names; the trailing newline is
        // cut off afterwards, e.g. [CAMERA, READ] becomes "CAMERA\nREAD".
        for (String st : list) {
            buffer.append(st);
            buffer.append("\n");
        }
        // 去掉末尾的换行符
        buffer.replace(buffer.length() - 1, buffer.length(), "");
        // The toast and the settings dialog appear only when at least one permission was
        // permanently denied; an ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            Toast.makeText(this, "已拒绝权限" + buffer + "并不再询问", Toast.LENGTH_SHORT).show();
            new AppSettingsDialog.Builder(this).setRationale("此功能需要" + buffer + "权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是").setNegativeButton("否").build().show();
        }
    }

    /**
     * 有权限的回调
     *
     * @param requestCode
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    /***
     * 权限聚合
     */

    @AfterPermissionGranted(REQUEST_CAMERA_READ_WRITE)
    public Boolean cameraAndReadWritTask() {
        // Returns true only when all three permissions are already held. Otherwise it starts a
        // request with a rationale and returns false, and after a full grant EasyPermissions calls
        // this method again through the annotation.
        if (hasCameraAndReadWritPermission()) {
            // Have permission, do the thing!
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.ecamera),
                    REQUEST_CAMERA_READ_WRITE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return false;
    }

    /**
     * Same pattern for the camera alone, under code 1004.
     */
    @AfterPermissionGranted(RC_CAMERA)
    public boolean cameraTask() {
        if (hasCameraPermission()) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.ecamera), RC_CAMERA, Manifest.permission.CAMERA);
        }
        return false;
    }

    /**
     * Asks only for fine location, under code 1002.
     */
    @AfterPermissionGranted(RC_LOCATION)
    public Boolean locationAndContactsTask() {
        if (hasLocationPermissions()) {
            // Have permission, do the thing!
            return true;
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.elocation),
                    RC_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return false;
    }

    /**
     * Same pattern for read and write storage together, under code 1003.
     */
    @AfterPermissionGranted(RC_READ_WRITE)
    public boolean readAndWritTask() {
        if (hasReadWritePermissions()) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.erandredwrite), RC_READ_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return false;
    }

    /**
     * 验证分段
     *
     * @return
     */
    private boolean hasCameraAndReadWritPermission() {
        // hasPermissions is true only when every listed permission is granted.
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    private boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean hasReadWritePermissions() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
