/*
 * Loads a comic-style ID photo from a URL passed in the extras, shows it at screen width, and
 * stores it as Base64 in the portfolio database as soon as Glide delivers it. Writing it to a file
 * happens only when the user taps Save. The save callback fills picPathSaved and swaps the Save
 * button for the Share and Back-home buttons. The same path drives back handling: while it is
 * empty, leaving asks for confirmation. onResume sets FLAG_SECURE by VIP status.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityComicResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IComicResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.ComicResultActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.FileUtil;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.bumptech.glide.Glide;

import dev.utils.app.ScreenUtils;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import callback.FileSaveCallback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

public class ComicResultActivity extends BaseActivity<ActivityComicResultBinding, IComicResultActivityView, ComicResultActivityPresenter> implements IComicResultActivityView {
    /**
     * URL read from the extras; it stays null when there are no extras, and bindImageView is still
     * called with it.
     */
    private String imageUrl;
    /**
     * Set only in onResourceReady, so it is null until Glide has delivered the bitmap.
     */
    private Bitmap resultBitmap;
    /**
     * Empty until a file save succeeds; both the Share button and onBackPressed test it.
     */
    private String picPathSaved = "";
    @Override
    public void initData() {
        setTitle("漫画证件照");
        BaseBundle bundle = getExtrasBundle();
        if(bundle != null){
            imageUrl = bundle.getString("imageUrl");
        }
        bindImageView();
    }
    private void bindImageView(){
        // A CustomTarget receives the decoded bitmap instead of loading straight into the view, so
        // the same bitmap can be shown, measured and stored; the no-argument CustomTarget requests
        // the original image size.
        Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                if(resource == null) return;
                resultBitmap = resource;
                binding.ivPic.setImageBitmap(resource);

                // The view spans the screen width and keeps the image's aspect ratio, e.g. a
                // 600x800 image on a 1080 px wide screen gives 800 / 600 * 1080 = 1440 px of
                // height.
                int height = resource.getHeight();
                int width = resource.getWidth();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height= (int) ((float) height/ (float) width *layoutParams.width);
                layoutParams.gravity = Gravity.CENTER;
                binding.ivPic.setLayoutParams(layoutParams);

                // Runs on every delivery of a resource, and each run inserts a new portfolio row.
                saveBitmapToDB();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
    /**
     * Builds a portfolio record of type 1 holding resultBitmap as Base64 and inserts it through
     * the GreenDao session. It then posts EVENT_PORTFOLIO_REFRESH on the default EventBus, so
     * subscribers reload only after the row exists.
     */
    private void saveBitmapToDB(){
        IDPhotoPortfolioInfo idPhotoPortfolioInfo = new IDPhotoPortfolioInfo();
        idPhotoPortfolioInfo.setPortfolioType(1);
        idPhotoPortfolioInfo.setPicBase64(BitmapUtil.bitmapToBase64(resultBitmap));
        GreenDaoManager.getInstance().getDaoSession().getIDPhotoPortfolioInfoDao().insert(idPhotoPortfolioInfo);
        EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_PORTFOLIO_REFRESH));
    }
    @Override
    public void initListener() {
        // The back icon goes through onBackPressed, so the unsaved-image confirmation applies to
        // it as well.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes resultBitmap to a file; only a successful callback changes this screen.
                FileUtil.savePic(activity, resultBitmap, true, new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        if(file == null) return;
                        picPathSaved = file.getAbsolutePath();
                        // After a successful save the Save button is hidden and Share and
                        // Back-home are shown, so Save cannot be tapped again.
                        binding.llSave.setVisibility(View.GONE);
                        binding.llShareBackHome.setVisibility(View.VISIBLE);
                    }

                    // On either failure the buttons and picPathSaved are left unchanged, so the
                    // user can tap Save again.
                    @Override
                    public void onIOFailed(IOException e) {

                    }

                    @Override
                    public void onCreateDirFailed() {

                    }
                });
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the file from the Save button; the database copy is not used.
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
                        // Shares a FileProvider content Uri, with an empty chooser title.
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
    public ComicResultActivityPresenter createPresenter() {
        return new ComicResultActivityPresenter(mContext);
    }

    @Override
    public void onBackPressed() {
        // An empty path means the image was never saved to a file, so a confirm dialog is shown
        // and only its confirm button finishes the screen; cancelling keeps the user here.
        if(TextUtils.isEmpty(picPathSaved)){
            CommonDialog.showBackAlertDialog(mContext, "确定放弃\n对漫画证件照进行保存？",
                    "取消", "确定", 50, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
        }else {
            // Once a file exists, back behaves normally with no prompt.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; for non-VIP users FLAG_SECURE blocks screenshots and screen
        // recording of this window.
        if(UserAccountUtil.isVIP()){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
