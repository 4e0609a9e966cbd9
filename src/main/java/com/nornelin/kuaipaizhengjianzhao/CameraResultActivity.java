/*
 * Shows a just-captured photo and lets the user either retake it or confirm it for upload.
 * Confirming may first ask for a photo size or a sex choice, depending on `action`. It then
 * compresses the image, and the presenter fetches an OSS token and uploads the result; each later
 * step arrives through the view callbacks below. For the comic action the returned URL feeds a
 * feature-preserving request whose first result opens ComicResultActivity. Otherwise the image is
 * downloaded on a worker thread and passed to IDPhotoCropActivity. `selectPicPath` is shared
 * across these steps and is swapped for the compressed file's path before upload.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityCameraResultBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICameraResultActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.CameraResultPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.ImageCompressUtil;
import com.nornelin.kuaipaizhengjianzhao.util.MirrorAndRotateTransformation;
import com.nornelin.kuaipaizhengjianzhao.util.RotateTransformation;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UserAccountUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.ChooseSexDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;
import com.nornelin.kuaipaizhengjianzhao.widget.IDPhotoAllSizeDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;

import top.zibin.luban.OnCompressListener;

public class CameraResultActivity extends BaseActivity<ActivityCameraResultBinding, ICameraResultActivityView, CameraResultPresenter> implements ICameraResultActivityView {

    /**
     * Starts as the captured file's path; after compression succeeds it holds the compressed
     * file's path, which is what gets uploaded.
     */
    private String selectPicPath;
    private IDPhotoSizeInfo idPhotoSizeInfo;
    private boolean isCameraFront;
    private Bitmap bitmapResult;
    private String action;
    /**
     * Stays 0 unless the comic sex dialog sets it, and is only sent with the feature-preserving
     * request.
     */
    private int chooseSexSelect=0;
    /**
     * Fed to both preview transformations and to the comic VIP dialog, so the image is turned the
     * same way in each place.
     */
    private int cameraOrientation;
    /**
     * When empty, neither the retake nor the confirm click logs an analytics event.
     */
    private String eventFrom;

    @Override
    public void initData() {
        Bundle bundle = getExtrasBundle();
        if (bundle != null) {
            selectPicPath = bundle.getString("picPath");
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
            isCameraFront = bundle.getBoolean("isCameraFront");
            action=bundle.getString("action");
            cameraOrientation=bundle.getInt("cameraOrientation");
            eventFrom=bundle.getString("eventFrom");
        }
        // With no path in the extras, nothing is loaded into ivPic.
        if(TextUtils.isEmpty(selectPicPath)){
            return;
        }
        // Front-camera shots are mirrored as well as rotated, and back-camera shots are only
        // rotated; the downloaded result is mirrored again later for the same reason.
        if(isCameraFront){
            Glide.with(mContext)
                    .load(selectPicPath)
                    .transform(new MirrorAndRotateTransformation(true,cameraOrientation))
                    .into(binding.ivPic)
            ;
        }else{
            Glide.with(mContext)
                    .load(selectPicPath)
                    .transform(new RotateTransformation(cameraOrientation))
                    .into(binding.ivPic)
            ;
        }
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.flCameraAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(eventFrom)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_PAISHE_QUEREN_AGAIN_CLICK,map);
                }
                finish();
            }
        });
        binding.flPicConfirmUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(eventFrom)){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", eventFrom);
                    UmengUtil.onEvent(mContext, UmengConstants.EVENT_PAISHE_QUEREN_USE_CLICK,map);
                }

                // An immediate ID-photo action first asks for a size and a comic action first asks
                // for a sex; any other action compresses straight away with the size from the
                // extras.
                if(TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_IMMEDIATELY)){
                    CommonDialog.showIDPhotoAllSizeDialog(mContext,activity.getSupportFragmentManager(), new IDPhotoAllSizeDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(IDPhotoSizeInfo idPhotoSizeInfo) {
                            // The size picked here replaces the one from the extras and is what
                            // reaches IDPhotoCropActivity.
                            CameraResultActivity.this.idPhotoSizeInfo=idPhotoSizeInfo;
                            startImageCompress();
                        }
                    });
                }else if(TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_COMIC)){
                    CommonDialog.showChooseSexDialog(mContext, activity, new ChooseSexDialog.OnChooseSexListener() {
                        @Override
                        public void onChooseSex(int sexSelect) {
                            // Only free-use or VIP users go on: the consumption flag is written
                            // before compression starts, not after the upload succeeds. Other
                            // users get the VIP dialog with the original path and nothing is
                            // compressed.
                            if(UserAccountUtil.isMKHWCanFreeUseComic(mContext)||UserAccountUtil.isVIP()){
                                SPUtil.setBooleanValue(mContext, AppConstants.SP_FREE_USE_COUNT_COMIC_CONSUMPTION,true);
                                chooseSexSelect=sexSelect;
                                startImageCompress();
                            }else{//弹框开通VIP
                                CommonDialog.showComicOpenVipDialog(mContext,activity, selectPicPath,isCameraFront, cameraOrientation);
                            }
                        }
                    });
                }else{
                    startImageCompress();
                }
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext,activity);
    }

    /**
     * Compresses the current path and starts the chain compress, token, upload, callbacks; each
     * failure point dismisses both progress dialogs and stops.
     */
    private void startImageCompress() {
        //压缩
        ImageCompressUtil.startImageCompress(mContext, selectPicPath, new OnCompressListener() {
            @Override
            public void onError(Throwable e) {
                // Both dialogs are dismissed because this handler does not know which one onStart
                // showed.
                dismissComicProgressDialog();
                dismissLoadingProgressDialog();
            }

            @Override
            public void onStart() {
                // The comic flow uses its own progress dialog; every other action uses the generic
                // loading dialog.
                if (TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_COMIC)) {
                    showComicProgressDialog();
                } else {
                    showLoadingProgressDialog();
                }
            }

            //压缩成功
            @Override
            public void onSuccess(File file) {
                selectPicPath = file.getAbsolutePath();
                // 获取 OssToken
                getPresenter().requestGetAliyunOssToken();
            }
        });
    }

    @Override
    public void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean) {
        // A null config ends the chain here, so no upload happens.
        if (aliConfigBean == null) {
            dismissComicProgressDialog();
            dismissLoadingProgressDialog();
            return;
        }
        // 上传图片至 OSS
        getPresenter().requestUploadImageToAliyun(aliConfigBean, selectPicPath);
    }

    @Override
    public void getImageSegmentationSuccess(String imgUrl) {
        // An empty URL ends the chain with both dialogs closed.
        if(TextUtils.isEmpty(imgUrl)){
            dismissComicProgressDialog();
            dismissLoadingProgressDialog();
            return;
        }

        if (TextUtils.equals(action, AppConstants.ACTION_ID_PHOTO_COMIC)) {//漫画头像
            getPresenter().requestImageFeaturePreserving(imgUrl,chooseSexSelect);
        }else{//下载图像，进行裁剪
            // The image download runs off the main thread, and any UI work is posted back with
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmapResult = BitmapUtil.getBitmap(imgUrl);

                    // The dialogs close once the download returns, whether or not a bitmap was
                    // obtained.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissComicProgressDialog();
                            dismissLoadingProgressDialog();
                        }
                    });

                    // A failed download leaves the user on this screen with nothing opened.
                    if(bitmapResult==null){
                        return;
                    }
                    if(isCameraFront){
                        bitmapResult= BitmapUtil.mirrorBitmap(bitmapResult);
                    }

                    // Reads the `bitmapResult` field when the runnable runs, which by then holds
                    // the mirrored bitmap.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle=new Bundle();
                            // The bitmap travels wrapped in an ImageBinder under "bitmap", the
                            // same key and cast that ChangeBackgroundActivity uses to read one.
                            bundle.putBinder("bitmap",new ImageBinder(bitmapResult));
                            bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                            AppUtil.openActivity(mContext, IDPhotoCropActivity.class,bundle);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void getRequestImageFeaturePreserving(ImageFeaturePreservingInfo imageFeaturePreservingInfo) {
        // Only the comic dialog is dismissed, since this callback belongs to the comic flow, which
        // showed that one.
        dismissComicProgressDialog();
        if(imageFeaturePreservingInfo==null){
            return;
        }

        String [] raws = imageFeaturePreservingInfo.getRaws();
        if(raws==null||raws.length==0){
            return;
        }

        // The loop returns on its first pass, so only `raws[0]` opens ComicResultActivity and any
        // further entries are ignored.
        for (String raw : raws) {
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", raw);
            AppUtil.openActivity(mContext, ComicResultActivity.class, bundle);
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public CameraResultPresenter createPresenter() {
        return new CameraResultPresenter(mContext);
    }

}
