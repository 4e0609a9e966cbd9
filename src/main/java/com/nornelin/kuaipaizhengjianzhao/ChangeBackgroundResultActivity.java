/*
 * Shows an ID photo whose background was changed, resizes it to the chosen size spec, and saves it
 * to storage so the Share button can send the file. initData reads the size info and an
 * ImageBinder-wrapped bitmap from the launching Intent's extras, displays the bitmap, and calls
 * saveImagePic. The save callback fills picPathSaved, and the share listener checks that path
 * before doing anything. onResume sets or clears FLAG_SECURE on the window according to VIP
 * status.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityChangeBackgroundResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IChangeBackgroundResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.ChangeBackgroundResultActivityPresenter;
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

/**
 * 描述：换背景结果页面
 */
public class ChangeBackgroundResultActivity extends BaseActivity<ActivityChangeBackgroundResultBinding, IChangeBackgroundResultActivityView, ChangeBackgroundResultActivityPresenter> implements IChangeBackgroundResultActivityView {

    /**
     * Size spec from the extras; its pixel size string supplies the target width and height used
     * for both the view's aspect ratio and the saved bitmap.
     */
    private IDPhotoSizeInfo idPhotoSizeInfo;
    /**
     * Bitmap taken from the ImageBinder in the extras; while it is null, initData stops before
     * anything is shown or saved.
     */
    private Bitmap bitmap;
    /**
     * Copy scaled to the exact pixel size of the spec; this copy, not the displayed one, is
     * written to disk.
     */
    private Bitmap resultBitmap;
    /**
     * Absolute path of the saved file; it stays empty until the save callback succeeds, and share
     * taps are ignored while it is empty.
     */
    private String picPathSaved = "";
    @Override
    public void initData() {
        // With no extras both fields stay null, so the early return below is taken.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
            ImageBinder imageBinder = (ImageBinder) bundle.getBinder("bitmap");
            if(imageBinder != null){
                bitmap = imageBinder.getBitmap();
            }
        }
        if(bitmap == null) return;
        binding.ivPic.setImageBitmap(bitmap);
        saveImagePic();
    }
    private void saveImagePic(){
        // Without size info the image is still shown but never saved, so picPathSaved stays empty
        // and Share does nothing.
        if(this.idPhotoSizeInfo == null) return;
        String pixelSize = idPhotoSizeInfo.getPixelSize();
        int heightPX = StringUtil.getHeightPX(pixelSize);
        int widthPX = StringUtil.getWidthPX(pixelSize);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view spans the screen width and keeps the spec's aspect ratio, e.g. a 295x413 spec
        // on a 1080 px wide screen gives 413 / 295 * 1080 = 1512 px of height.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height= (int) ((float) heightPX / widthPX * layoutParams.width);
        binding.ivPic.setLayoutParams(layoutParams);

        // Scaled to the spec's pixel dimensions rather than the view size, so the saved file has
        // exactly those dimensions.
        resultBitmap = BitmapUtil.resizeBitmap(bitmap, widthPX, heightPX);
        // The save runs 800 ms later through a Handler bound to the creating thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null file leaves picPathSaved empty.
                        if(file == null) return;
                        picPathSaved = file.getAbsolutePath();
                    }

                    // Neither failure callback touches picPathSaved, so after a failed save Share
                    // stays a no-op.
                    @Override
                    public void onIOFailed(IOException e) {

                    }

                    @Override
                    public void onCreateDirFailed() {

                    }
                });
            }
        },800);
    }

    @Override
    public void initListener() {
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be shared until the delayed save has produced a path.
                if(TextUtils.isEmpty(picPathSaved)) return;
                try {
                    // From API 24 the file is shared through a FileProvider content Uri.
                    // Otherwise a raw file Uri is sent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileUtil.getFileProvider(mContext, new File(picPathSaved));
                        Intent share = new Intent(Intent.ACTION_SEND);
                        //设置分享文件的类型为"图片"
                        share.setType("image/*");
                        //添加分享的内容
                        share.putExtra(Intent.EXTRA_STREAM, photoUri);
                        mContext.startActivity(Intent.createChooser(share, ""));
                    } else {
                        //解决android.os.FileUriExposedException异常问题
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        // A builder with no detections configured replaces the process-wide VM
                        // policy, dropping any checks that were set earlier.
                        StrictMode.setVmPolicy(builder.build());
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // This path uses a generic binary MIME type, unlike the image type on the
                        // API 24+ path.
                        shareIntent.setType("application/octet-stream");
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picPathSaved)));
                        Intent chooserIntent = Intent.createChooser(shareIntent, " ");
                        startActivity(chooserIntent);
                    }
                } catch(Exception e) {
                    // Exceptions from either path are only printed; the user sees no message.
                    e.printStackTrace();
                }
            }
        });
        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity through AppUtil.openActivityClearTop, then finishes this
                // screen.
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
    public ChangeBackgroundResultActivityPresenter createPresenter() {
        return new ChangeBackgroundResultActivityPresenter(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a VIP change made on another screen takes effect on return;
        // for non-VIP users FLAG_SECURE blocks screenshots and screen recording of this window.
        if(UserAccountUtil.isVIP()){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
