/*
 * Saves a bitmap as a JPEG in the device's shared picture storage and opens the system share
 * chooser with its content Uri. The four-argument shareBitmap is the entry point: on API 30 and
 * above it hands off to shareBitmapQ, and below that it runs its own branch. Both of these
 * branches first request read and write storage permission through PermissionManager and continue
 * only when both are granted. Each path copies the input onto a new white-filled bitmap and stores
 * it, using addPictureToAlbum on the newer branch and MediaStore.Images.Media.insertImage
 * otherwise. Each one stops without telling the user if storing yields no Uri. The three-argument
 * shareBitmap takes the insertImage path without any permission request.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import rebus.permissionutils.AskAgainCallback;
import rebus.permissionutils.FullCallback;
import rebus.permissionutils.PermissionEnum;
import rebus.permissionutils.PermissionManager;

public class ShareUtils {

    private static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE/* 读取存储卡 */,
            Manifest.permission.WRITE_EXTERNAL_STORAGE/* 写入存储卡 */
    };

    /**
     * Inserts a row in the primary external volume's image collection, then streams the bitmap
     * into it as a JPEG at quality 100. The display name is the title, an underscore, the current
     * time in milliseconds and .jpg; for example, title photo at 1234 ms gives photo_1234.jpg.
     * RELATIVE_PATH, which needs API 29, puts the file under Pictures/. Returns the new Uri, or
     * null when any exception is thrown while opening or writing the stream.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri addPictureToAlbum(Context context, Bitmap capture, String title) {
        ContentValues contentValues = new ContentValues();
        Uri collectionUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, title + "_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, title);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        //通过 RELATIVE_PATH来跳转到指定目录 Pictures是指定目录
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
        // The insert creates the entry first; the image bytes are written afterwards through the
        // Uri it returns.
        Uri pictureUri = context.getContentResolver().insert(collectionUri, contentValues);
        BufferedOutputStream os;
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(pictureUri);
            os = new BufferedOutputStream(outputStream);
            // JPEG keeps no alpha channel, which is why callers flatten the bitmap onto white
            // before passing it here.
            capture.compress(Bitmap.CompressFormat.JPEG, 100, os);
            // Closing flushes the buffered stream; without it the last buffered bytes would not
            // reach the content provider.
            os.close();
            return pictureUri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shares without asking for storage permission, so the caller must already hold whatever
     * insertImage needs on the running Android version.
     */
    public static void shareBitmap(Context context, String title, Bitmap bitmap) {
        // createBitmap is static, so calling it through the instance still makes a new blank
        // bitmap of the same size; ARGB_4444 keeps 4 bits per channel, so colors in the shared
        // copy are coarser than in the source.
        Bitmap newBit = bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newBit);
        Resources res = context.getResources();
        // The white fill comes before the source is drawn, so transparent pixels end up white in
        // the saved JPEG.
        canvas.drawColor(res.getColor(R.color.white));
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // insertImage returns the new item's Uri as a string, or null when the insert fails; the
        // description is left empty.
        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                newBit, title + "_" + System.currentTimeMillis() + ".jpg", "");
        if (inserted == null) return;
        Uri uri = Uri.parse(inserted);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The title serves both as the chooser heading and as the prefix of the stored file name.
        Intent chooserIntent = Intent.createChooser(shareIntent, title);
        context.startActivity(chooserIntent);
    }

    /**
     * The newer-Android branch, called by shareBitmap on API 30 and above. The permission request
     * is shown on context cast to Activity, so context must be an Activity or the cast throws
     * ClassCastException; baseActivity is only used for the denial toast.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void shareBitmapQ(BaseActivity baseActivity, final Context context,
                                    final Bitmap bitmap, final String title) {

        PermissionManager.Builder().permission(PermissionEnum.READ_EXTERNAL_STORAGE, PermissionEnum.WRITE_EXTERNAL_STORAGE)
                .askAgain(true).askAgainCallback(new AskAgainCallback() {
                    @Override
                    public void showRequestPermission(AskAgainCallback.UserResponse request) {

                    }
                }).callback(new FullCallback() {
                    @Override
                    public void result(ArrayList<PermissionEnum> permissionsGranted, ArrayList<PermissionEnum> permissionsDenied, ArrayList<PermissionEnum> permissionsDeniedForever, ArrayList<PermissionEnum> permissionsRationale) {
                        // Both requested permissions must be in the granted list; a null list or
                        // any other size, such as a single grant, shows a toast and stops.
                        if (permissionsGranted == null || permissionsGranted.size() != 2) {
                            baseActivity.showToastSuccess("授予权限才能正常使用本功能");
                            return;
                        }

                        Bitmap newBit = bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(newBit);
                        Resources res = context.getResources();
                        canvas.drawColor(res.getColor(R.color.white));
                        Paint paint = new Paint();
                        canvas.drawBitmap(bitmap, 0, 0, paint);


                        // The flattened copy, not the original bitmap, is what gets written and
                        // shared.
                        Uri uri = addPictureToAlbum(context, newBit, title);
                        if (uri == null) return;

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        Intent chooserIntent = Intent.createChooser(shareIntent, title);
                        context.startActivity(chooserIntent);
                    }
                }).ask((Activity) context);
    }

    /**
     * Returns nothing; all the work happens in the FullCallback once PermissionManager reports the
     * permission result, and context must be an Activity because of the cast passed to ask.
     */
    @SuppressLint("CheckResult")
    public static void shareBitmap(BaseActivity baseActivity, final Context context,
                                   final Bitmap bitmap, final String title) {
        // Build.VERSION_CODES.R is API 30, so API 29 devices still take the insertImage branch
        // below, even though shareBitmapQ only requires API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            shareBitmapQ(baseActivity, context, bitmap, title);
            return;
        }
        PermissionManager.Builder().permission(PermissionEnum.READ_EXTERNAL_STORAGE, PermissionEnum.WRITE_EXTERNAL_STORAGE)
                .askAgain(true).askAgainCallback(new AskAgainCallback() {
                    @Override
                    public void showRequestPermission(AskAgainCallback.UserResponse request) {

                    }
                }).callback(new FullCallback() {
                    @Override
                    public void result(ArrayList<PermissionEnum> permissionsGranted, ArrayList<PermissionEnum> permissionsDenied, ArrayList<PermissionEnum> permissionsDeniedForever, ArrayList<PermissionEnum> permissionsRationale) {
                        // This is the same both-permissions check as in shareBitmapQ.
                        if (permissionsGranted == null || permissionsGranted.size() != 2) {
                            baseActivity.showToast("授予权限才能正常使用本功能");
                            return;
                        }

                        Bitmap newBit = bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(newBit);
                        Resources res = context.getResources();
                        canvas.drawColor(res.getColor(R.color.white));
                        Paint paint = new Paint();
                        canvas.drawBitmap(bitmap, 0, 0, paint);
                        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                newBit, title + "_" + System.currentTimeMillis() + ".jpg", "");
                        if (inserted == null) return;
                        Uri uri = Uri.parse(inserted);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        Intent chooserIntent = Intent.createChooser(shareIntent, title);
                        context.startActivity(chooserIntent);
                    }
                }).ask((Activity) context);
    }
}
