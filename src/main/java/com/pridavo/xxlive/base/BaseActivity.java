package com.pridavo.xxlive.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.dialog.CustomProgress;
import com.pridavo.xxlive.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base for activities, the sibling of BaseFragment: title-bar helpers, progress dialog, local
 * broadcast receiver for http results, fragment hosting in R.id.frame_fragment and jump helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected ImageView mImgVTitleBack;
    protected TextView mTvTitle, mTvRightText;

    private CustomProgress customProgress = null;
    private BroadcastReceiver receiver;

    private static final int REQUEST_CAMERA_READ_WRITE = 1001; //相机和读写
    private static final int RC_READ_WRITE = 1003; //读写
    private Map<Integer, Runnable> allowablePermissionRunnables = new HashMap<>();
    private Map<Integer, Runnable> disallowablePermissionRunnables = new HashMap<>();

    /**
     * Shows the first fragment of the screen; hosts without fragments leave it empty.
     */
    public abstract void initFragment();

    /**
     * Called for every local broadcast whose action was passed to initReceiver. httpTask is the
     * action and jsonData is the "data" string extra.
     */
    public abstract void onHttpHandle(String httpTask, String jsonData);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void initTitle(String title) {
        mImgVTitleBack = (ImageView) findViewById(R.id.imgV_title_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRightText = (TextView) findViewById(R.id.iv_title_more_text);
        if (mTvTitle != null)
            mTvTitle.setText(title);
        if (mImgVTitleBack != null) {
            mImgVTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popBack();
                }
            });
        }
    }

    public void setTitleRightText(String text, View.OnClickListener onClickListener) {
        if (mTvRightText != null) {
            mTvRightText.setText("" + text);
            mTvRightText.setVisibility(View.VISIBLE);
            mTvRightText.setOnClickListener(onClickListener);
        }
    }

    public void showDialogProgress(String message) {
        if (customProgress == null)
            customProgress = new CustomProgress(this);
        customProgress.showProgressDialog(message);
    }

    public void dismissDialogProgress() {
        if (customProgress != null)
            customProgress.dismiss();
    }

    public void toast(String text) {
        ToastUtil.show(this, text);
    }

    /**
     * Registers one receiver for all given actions with LocalBroadcastManager. It is unregistered
     * in onDestroy.
     */
    public void initReceiver(String[] actions) {
        receiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        for (String action : actions)
            filter.addAction(action);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String data = intent.getStringExtra("data");
            Log.i("onReceive", "action:" + action + "-->data:" + data);
            onHttpHandle(action, data);
        }
    }

    /**
     * Puts the first fragment into R.id.frame_fragment, without a back stack entry.
     */
    public void showFirst(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_fragment, fragment).commitAllowingStateLoss();
    }

    /**
     * Shows fragment over the current one, which is only hidden so that its view and receiver
     * stay alive; popBack brings it back.
     */
    public void showAndPop(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment current = fm.findFragmentById(R.id.frame_fragment);
        if (current != null)
            ft.hide(current);
        ft.add(R.id.frame_fragment, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Goes back one fragment, or closes the screen when no fragment is on the back stack.
     */
    public void popBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else
            finish();
    }

    public void jump(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void jumpForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void jumpForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens clazz for a result under requestCode; bundle may be null.
     */
    protected void openActivity(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void openActivity(Class<?> clazz, int requestCode) {
        openActivity(clazz, requestCode, null);
    }

    public void nextActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        openActivity(cls, requestCode, bundle);
    }

    /**
     * Runs allowHandle at once when the permission is held, else asks for it; the answer comes
     * back in onRequestPermissionsResult, which runs allowHandle or denyHandle.
     */
    protected void requestPermission(int requestCode, String permission, Runnable allowHandle, Runnable denyHandle) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            allowHandle.run();
            return;
        }
        allowablePermissionRunnables.put(requestCode, allowHandle);
        if (denyHandle != null)
            disallowablePermissionRunnables.put(requestCode, denyHandle);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable allow = allowablePermissionRunnables.remove(requestCode);
        Runnable deny = disallowablePermissionRunnables.remove(requestCode);
        if (allow != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                allow.run();
            else if (deny != null)
                deny.run();
        }
        // Runs the @AfterPermissionGranted task once all its permissions are granted
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * True when camera and storage are granted; otherwise asks for them and returns false.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_READ_WRITE)
    public boolean cameraAndReadWritTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms))
            return true;
        EasyPermissions.requestPermissions(this, getString(R.string.ecamera), REQUEST_CAMERA_READ_WRITE, perms);
        return false;
    }

    @AfterPermissionGranted(RC_READ_WRITE)
    public boolean readAndWritTask() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms))
            return true;
        EasyPermissions.requestPermissions(this, getString(R.string.erandredwrite), RC_READ_WRITE, perms);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (customProgress != null) {
            customProgress.dismiss();
            customProgress = null;
        }
    }
}
