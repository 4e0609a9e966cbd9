/*
 * Checks, and optionally requests, runtime permissions for photo storage and for the camera. Both
 * boolean helpers return true only when the permission is already granted. When it is missing and
 * needRequest is true, they start the system request with REQUEST_EXTERNAL_STORAGE or
 * REQUEST_CAMERA, and the user's answer arrives later in the activity's onRequestPermissionsResult
 * under that code. cameraPermission classifies any single permission into one of three string
 * states.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    private static final String TAG = "ImageUtils";
    /**
     * Request codes to compare against in onRequestPermissionsResult.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1011;
    public static final int REQUEST_CAMERA = 1012;

    /**
     * Possible return values of cameraPermission.
     */
    public static final String GRANTED = "GRANTED";
    public static final String CAN_REQUEST = "CAN_REQUEST";
    public static final String DENIED_FOREVER = "DENIED_FOREVER";


    public static boolean getPermissions(FragmentActivity activity, boolean needRequest) {
        int sdkInt = Build.VERSION.SDK_INT;

        List<String> requestArr = new ArrayList<String>();
        // Android 13 (API 33) and later check READ_MEDIA_IMAGES; older versions check
        // WRITE_EXTERNAL_STORAGE.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU){
            //先判断有没有读相册权限
            int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestArr.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
        }else {
            //先判断有没有写文件权限
            int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        if (requestArr.size() > 0) {//说明缺少权限
            if (needRequest) {
                //请求权限方法
                String[] requestArray = new String[requestArr.size()];
                requestArray = requestArr.toArray(requestArray);
                ActivityCompat.requestPermissions(activity, requestArray, REQUEST_EXTERNAL_STORAGE);
            }

            // Returns false even when a request was just started, because the user's answer comes
            // back asynchronously.
            return false;
        }

        return true;
    }

    public static boolean getCameraPermissions(FragmentActivity activity, boolean needRequest) {

        ArrayList<String> requestArr = new ArrayList<>();

        //先判断有没有相机权限
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestArr.add(Manifest.permission.CAMERA);
        }

        if (requestArr.size() > 0) {//说明缺少权限
            if(needRequest) {
                //请求权限
                String[] requestArray = new String[requestArr.size()];
                requestArray = requestArr.toArray(requestArray);
                ActivityCompat.requestPermissions(activity, requestArray, REQUEST_CAMERA);
            }

            // As above, a started camera request still returns false until a later call finds the
            // permission granted.
            return false;
        }

        return true;
    }

    /**
     * 返回当前权限情况
     */
    public static String cameraPermission(Activity activity, String permission) {
        int statusCode = ContextCompat.checkSelfPermission(activity, permission);
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so DENIED_FOREVER is also returned for a permission that was never
        // asked for.
        if (statusCode == PackageManager.PERMISSION_GRANTED) {
            return GRANTED;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return CAN_REQUEST;
        } else {
            return DENIED_FOREVER;
        }
    }

}
