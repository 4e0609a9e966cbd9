/*
 * Saves pictures for the user and for sharing. Both public savePic overloads go through one
 * private method. It first writes a JPEG into the app's external pictures folder, either by
 * copying an existing file or by encoding a bitmap, then inserts a MediaStore image row and
 * streams that file's bytes into it. Results reach the caller only through FileSaveCallback:
 * directory failure, I/O failure, or success with the app-folder file. savePicToCache and
 * getFileProvider serve sharing: one writes into the cache directory, the other turns a file into
 * a content Uri.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import callback.FileSaveCallback;

public class FileUtil {

    /**
     * Saves the picture as a JPEG in the app's pictures folder (the returned file, shareable via
     * getFileProvider) and adds it to the shared pictures collection under Pictures/app name.
     * showToast tells the user when it is done; callback may be null.
     */
    public static void savePic(BaseActivity activity, Bitmap bitmap, boolean showToast, FileSaveCallback callback) {
        // A null bitmap returns before any callback or toast, so the caller hears nothing at all.
        if (bitmap == null) {
            return;
        }
        savePic(activity, null, bitmap, showToast, callback);
    }

    /**
     * Saves an image file as it is, without encoding it again (a compressed result keeps its size).
     */
    public static void savePic(BaseActivity activity, File picture, boolean showToast, FileSaveCallback callback) {
        savePic(activity, picture, null, showToast, callback);
    }

    private static void savePic(BaseActivity activity, File picture, Bitmap bitmap, boolean showToast, FileSaveCallback callback) {
        // getExternalFilesDir gives null when shared storage is unavailable, and a missing folder
        // is created here; either failure ends the save with onCreateDirFailed alone.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            if (callback != null) {
                callback.onCreateDirFailed();
            }
            return;
        }
        // Two saves in the same millisecond get the same name; for a copied file Files.copy then
        // throws because the target exists, and that reaches onIOFailed.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            if (picture != null) {
                Files.copy(picture.toPath(), file.toPath());
            } else if (!BitmapUtil.saveBitmapAsJpeg(bitmap, file, 100)) {
                throw new IOException("cannot write " + file);
            }
            // The gallery entry is a second copy: the row is inserted first, then filled by
            // streaming the app-folder file into the Uri's output stream.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name));
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("cannot add " + file.getName() + " to the pictures collection");
            }
            // try-with-resources closes the stream even when the copy throws; the inserted row is
            // not removed on that failure.
            try (OutputStream os = activity.getContentResolver().openOutputStream(uri)) {
                Files.copy(file.toPath(), os);
            }
        } catch (IOException e) {
            // Any IOException from copying, encoding, inserting or streaming lands here, and the
            // file already written to the app folder stays on disk.
            e.printStackTrace();
            if (callback != null) {
                callback.onIOFailed(e);
            }
            return;
        }
        // The toast and onSuccess run only when every step succeeded, and the callback gets the
        // app-folder file rather than the gallery Uri.
        if (showToast) {
            activity.showToastSuccess("保存成功");
        }
        if (callback != null) {
            callback.onSuccess(file);
        }
    }

    /**
     * Writes the picture to the cache folder for sharing; returns its path, or null on failure.
     */
    public static String savePicToCache(BaseActivity activity, Bitmap bitmap) {
        // The cache file uses the same millisecond naming and quality 100; the absolute path is
        // returned, or null when encoding fails.
        File file = new File(activity.getCacheDir(), "IMG_SHARE_" + System.currentTimeMillis() + ".jpg");
        return BitmapUtil.saveBitmapAsJpeg(bitmap, file, 100) ? file.getAbsolutePath() : null;
    }

    /**
     * Content Uri of a file for other apps; the provider authority is declared in the manifest.
     */
    public static Uri getFileProvider(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
