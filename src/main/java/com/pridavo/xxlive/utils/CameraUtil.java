/*
 * Checks camera and storage permissions for a fragment or activity, and launches the system camera
 * with a file as output. isCamera and isWrite check or request the permission through
 * checkPermission. When it is not available, they store the host context and show a DialogVvView
 * tagged with vvtype, with this object as its listener. When that dialog calls back with sender 1
 * and the same type, a GoXml is created with the stored context. startActionCapture builds its
 * output Uri with getUriForFile, so SDK 24 and later get a FileProvider Uri instead of a file Uri.
 */
package com.pridavo.xxlive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.dialog.DialogVvView;
import com.pridavo.xxlive.utils.callback.ViewCalllBackListener;
import com.pridavo.xxlive.utils.other.GoXml;

import java.io.File;

public class CameraUtil implements ViewCalllBackListener {
    /**
     * Tag passed to every dialog shown here; callback compares against it, so both sides see the
     * same value.
     */
    private int vvtype=0xc0;
    /**
     * Set just before a dialog is shown and read later by callback; it stays null until one of the
     * checks fails.
     */
    private Context context;
    /**
     * 检测相机是否可以使用
     * @return
     */
    public boolean isCamera(Fragment fragment,Activity activity,int REQUEST_TAKE_PHOTO){
        boolean canUseCamera = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later the answer comes from checkPermission, which may also start a
            // request; before M the camera is opened to test it.
            canUseCamera = CameraUtil.checkPermission(fragment,activity, Manifest.permission.CAMERA, REQUEST_TAKE_PHOTO);
        }else {
            canUseCamera = cameraIsCanUse();
        }

        if (!canUseCamera){
                // A non-null fragment takes priority over the activity argument, for both the
                // dialog and the stored context.
                if (fragment!=null){
                    this.context=fragment.getActivity();
                    new DialogVvView(fragment.getActivity(),"相机权限已被禁用,请开启权限",this,vvtype).showDalog();
                }else{
                    this.context=activity;
                    new DialogVvView(activity,"相机权限已被禁用,请开启权限",this,vvtype).showDalog();
                }
        }
        return canUseCamera;
    }

    /**
     * 开启相机拍照
     * @param activity
     * @param uri
     * @param requestCode
     */
    public static void startActionCapture(Activity activity, File uri,int requestCode) {
        if (activity == null) return;
        BaseApp.checkDir();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT tells the capture app where to write the full-size photo.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtil.getUriForFile(activity,uri));
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * 7.0文件权限
     * @param context
     * @param file
     * @return
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.pridavo.xxlive.FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /**
     * 检测是否可以写入文件
     * @return
     */
    public  boolean isWrite(Fragment fragment,Activity activity,int REQUEST_WRITE){
        boolean canWrite = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = CameraUtil.checkPermission(fragment,activity,Manifest.permission.WRITE_EXTERNAL_STORAGE,REQUEST_WRITE);
        }else{
            canWrite=true;
        }
        if (!canWrite){
            if (fragment!=null){
                this.context=fragment.getActivity();
                new DialogVvView(fragment.getActivity(),"存储文件权限已被禁用，请开启权限",this,vvtype).showDalog();
            }else{
                this.context=activity;
                new DialogVvView(activity,"存储文件权限已被禁用，请开启权限",this,vvtype).showDalog();
            }
        }
        return canWrite;
    }


    /**
     * 返回相机是否可以打开
     */
    public  boolean cameraIsCanUse()
    {
        boolean isCanUse = true;
        Camera mCamera = null;
        try
        {
            // Opening the camera and writing back its own parameters is the test before M. Any
            // exception marks the camera unusable, including a null from open that fails at
            // getParameters.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e)
        {
            isCanUse = false;
        }

        if (mCamera != null)
        {
            try
            {
                // Whenever the camera opened, it is released so the test does not keep it locked;
                // a failed release still returns the earlier result.
                mCamera.release();
            } catch (Exception e)
            {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    public static boolean checkPermission(Fragment fragment,Activity activity, String permission, int requestCode){
        if (ContextCompat.checkSelfPermission(activity, permission)!= PackageManager.PERMISSION_GRANTED){
            // When a rationale should be shown, no request is made and false is returned, so the
            // dialog from isCamera or isWrite is the only prompt.
            boolean cc=ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (!cc){
                if (fragment==null){
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                }else{
                    // A request made through the fragment delivers its result to the fragment's
                    // onRequestPermissionsResult, not the activity's.
                    fragment.requestPermissions(new String[]{permission}, requestCode);
                }
            }
            // Returns false whenever the permission is missing, even when a request has just
            // started; a grant is only known from that request's result.
            return false;
        }
        return true;
    }

    @Override
    public void callback(int sender, int type) {
        // Acts only on sender 1 with this object's vvtype; any other pair is ignored.
        if (sender==1&&type==vvtype){
            new GoXml(context);
        }
    }
}
