package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import bd.k_2;

import c.m1_2;
import c.o0_2;
import c.q0_2;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICameraActivityView;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import mc.h_2;

public class CameraPresenter extends MvpBasePresenter<ICameraActivityView> {
    private Context context;
    private BaseActivity activity;

    public CameraPresenter(Context context) {
        super(context);
    }

    /**
     * Sets the fields; the file-saving methods take their own context argument instead.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }


    /**
     * The write runs through k_2.c rather than inline. The file is placed in the app's private
     * files dir under fileName. The callback receives null if the write failed.
     */
    public void savePicToFile(Context context, @o0_2 final byte[] data, @o0_2 final String fileName, @o0_2 final h_2 callback) {
        k_2.c(new Runnable() {
            @Override
            public void run() {
                File file = new File(context.getFilesDir().getAbsolutePath(), fileName);
                File result = savePicToFile(data, file);
                callback.onFileReady(result);
            }
        });
    }


    @SuppressLint("NewApi")
    @m1_2
    @q0_2
    public File savePicToFile(@o0_2 byte[] data, @o0_2 File file) {
        // Any existing file of the same name is removed first, so the new bytes fully replace it.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(data);
            os.flush(); //刷新输出流并强制写出所有缓冲的输出字节
            return file;
        } catch (Exception e) {
            Log.e("writeToFile:", "could not write file.", e);
            // Null tells callers the write failed; the exception is only logged.
            return null;
        }
    }
}
