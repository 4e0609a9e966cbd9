/*
 * Shows a finished ID photo, saves a copy at the chosen pixel size, and lets the user share that
 * saved file or go back home. initData reads the size info and the bitmap from the launching
 * extras, shows the bitmap and calls saveImagePic. saveImagePic sizes the preview, builds the
 * resized copy and schedules the save. The save callback stores the written file's path in
 * picPathSaved, and the share listener reads it from there. onResume sets or clears FLAG_SECURE on
 * every resume, depending on VIP status.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityResizeIdPhotoResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IResizeIDPhotoResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.ResizeIDPhotoResultActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.StringUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;

import dev.utils.app.ScreenUtils;

import callback.FileSaveCallback;

import java.io.File;
import java.io.IOException;

public class ResizeIDPhotoResultActivity extends BaseActivity<ActivityResizeIdPhotoResultBinding, IResizeIDPhotoResultActivityView, ResizeIDPhotoResultActivityPresenter> implements IResizeIDPhotoResultActivityView {

    /**
     * Size spec from the "idPhotoSizeInfo" extra; its pixel size string gives both the preview
     * proportions and the output dimensions.
     */
    private IDPhotoSizeInfo idPhotoSizeInfo;
    private Bitmap bitmap;
    /**
     * Copy built by BitmapUtil.resizeBitmap from the parsed width and height; the delayed save
     * writes this copy, not the source bitmap.
     */
    private Bitmap resultBitmap;
    /**
     * Stays empty until the save callback reports a file. The share button does nothing while it
     * is empty, and that includes the case where saving fails.
     */
    private String picPathSaved = "";

    /**
     * Fits the preview to the width from ScreenUtils.getScreenWidth() while keeping the photo's aspect ratio, then
     * resizes the bitmap to the exact pixel size and saves it after a delay. Does nothing when no
     * size info was passed.
     */
    private void saveImagePic() {
        if (idPhotoSizeInfo == null) return;

        String pixelSize = idPhotoSizeInfo.getPixelSize();
        int height = StringUtil.getHeightPX(pixelSize);
        int width = StringUtil.getWidthPX(pixelSize);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int maxWidth = ScreenUtils.getScreenWidth();
        layoutParams.width = maxWidth;
        // Keeps the photo's aspect ratio at full screen width. For example, a 295x413 size on a
        // 1080-pixel-wide screen gives 413 / 295 × 1080 = 1512. The 1.0f factor makes the division
        // float, so the ratio 1.4 is not truncated to 1 by integer division.
        layoutParams.height = (int) ((1.0f * height) / width * maxWidth);
        layoutParams.gravity = Gravity.CENTER;

        binding.ivPic.setLayoutParams(layoutParams);

        resultBitmap = BitmapUtil.resizeBitmap(bitmap, width, height);

        // The Handler binds to the calling thread's looper, so the save runs on that thread 800 ms
        // later. A share tap before then finds picPathSaved still empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null file leaves picPathSaved empty, and the empty failure callbacks
                        // below also leave it unset.
                        if (file == null) return;

                        picPathSaved = file.getAbsolutePath();
                    }

                    @Override
                    public void onCreateDirFailed() {
                    }

                    @Override
                    public void onIOFailed(IOException e) {
                    }
                });
            }
        }, 800);


    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
            ImageBinder imageBinder = (ImageBinder) bundle.getBinder("bitmap");
            if (imageBinder != null) {
                bitmap = imageBinder.getBitmap();
            }
        }

        // Without a bitmap nothing is displayed and no save is scheduled.
        if (bitmap == null) return;

        binding.ivPic.setImageBitmap(bitmap);

        saveImagePic();
    }

    @Override
    public void initListener() {
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a file that was actually written, so the tap is ignored until the
                // delayed save succeeds.
                if (TextUtils.isEmpty(picPathSaved)) return;


                try {
                    // From Android 7 the file is exposed through a content URI from FileUtil.
                    // The older path below sends a raw file URI instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        mContext.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        // Installs a VM policy with no checks enabled, which replaces any
                        // StrictMode VM policy set earlier in the process.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("application/octet-stream");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));
                        startActivity(Intent.createChooser(intent, " "));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity through AppUtil's clear-top launch, then also finishes
                // this screen.
                AppUtil.openActivityClearTop(mContext, MainActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        //非VIP禁止截屏
        boolean isShowAD = !UserAccountUtil.isVIP();
        if (isShowAD) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public ResizeIDPhotoResultActivityPresenter createPresenter() {
        return new ResizeIDPhotoResultActivityPresenter(mContext);
    }
}
