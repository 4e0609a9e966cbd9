/*
 * Writes captured picture bytes to a file in app-private storage. The four-argument savePicToFile
 * builds the target path from fileName, hands the blocking write to the camera library's
 * WorkerHandler and posts the outcome back through a Handler. The two-argument overload does the
 * actual write and reports failure by returning null instead of throwing. The fields set by init
 * are not used by either save method, which takes its own Context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.otaliastudios.cameraview.internal.WorkerHandler;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICameraActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.otaliastudios.cameraview.FileCallback;

public class CameraPresenter extends MvpBasePresenter<ICameraActivityView> {
    private Context context;
    private BaseActivity activity;

    public CameraPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }


    /**
     * The write runs on the camera worker thread; the callback is posted back to the calling thread. The file is placed in the app's private
     * files dir under fileName. The callback receives null if the write failed.
     */
    public void savePicToFile(Context context, @NonNull final byte[] data, @NonNull final String fileName, @NonNull final FileCallback callback) {
        // A Handler built with no arguments binds to the calling thread's Looper, so this method
        // must be called from a thread that has one, such as the main thread, or the constructor
        // throws.
        final Handler ui = new Handler();
        WorkerHandler.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(context.getFilesDir().getAbsolutePath(), fileName);
                final File result = savePicToFile(data, file);
                ui.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFileReady(result);
                    }
                });
            }
        });
    }


    @SuppressLint("NewApi")
    @WorkerThread
    @Nullable
    public File savePicToFile(@NonNull byte[] data, @NonNull File file) {
        // An existing file of that name is removed first so the result holds only these bytes; any
        // exception from creating, opening or writing lands in the catch, is logged, and yields
        // null.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            // try-with-resources closes the buffered stream, and with it the FileOutputStream,
            // even when write throws.
            try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
                os.write(data);
                os.flush(); //刷新输出流并强制写出所有缓冲的输出字节
            }
            return file;
        } catch (Exception e) {
            Log.e("writeToFile:", "could not write file.", e);
            return null;
        }
    }
}
