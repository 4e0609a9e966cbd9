/*
 * Shows the details of one ID-photo size, such as its name, print size, pixel size, resolution and
 * background colours, with a carousel of shooting tips, and starts a photo either from the camera
 * or from the album. Album photos go through a chain of callbacks. The picked file is compressed,
 * the presenter fetches an Aliyun OSS token, the image is uploaded, and the segmentation URL comes
 * back. That result is then downloaded to a bitmap and passed to the crop screen. The loading
 * dialog is shown when compression starts and dismissed later along this chain.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.adapter.IDPhotoPreDescBannerAdapter;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPreDescBannerBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityIdPhotoPreDescBinding;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoPreDescActivityView;
import com.nornelin.kuaipaizhengjianzhao.presenter.IDPhotoPreDescActivityPresenter;
import com.nornelin.kuaipaizhengjianzhao.util.AppUtil;
import com.nornelin.kuaipaizhengjianzhao.util.BitmapUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.nornelin.kuaipaizhengjianzhao.util.ImageCompressUtil;
import com.nornelin.kuaipaizhengjianzhao.util.ScreenUtil;
import com.nornelin.kuaipaizhengjianzhao.util.UmengUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CircleColorView;
import com.elnorio.baseinfo.ui.CustomAlbumActivityCustom;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public class IDPhotoPreDescActivity extends BaseActivity<ActivityIdPhotoPreDescBinding
        , IIDPhotoPreDescActivityView, IDPhotoPreDescActivityPresenter> implements IIDPhotoPreDescActivityView {

    /**
     * Size spec read from the launching extras in initData; it is forwarded unchanged to the
     * camera and crop screens, and may stay null if no extras were passed.
     */
    private IDPhotoSizeInfo idPhotoSizeInfo;
    /**
     * Holds the album pick first, then the compressed file's absolute path, which is the path that
     * gets uploaded.
     */
    private String selectPicPath;


    /**
     * Does nothing when no size spec arrived. If the presenter returns no colour views, it also
     * returns before the tip banner is set up.
     */
    private void bindViewData() {
        if (idPhotoSizeInfo == null) {
            return;
        }
        binding.tvIDPhotoName.setText(idPhotoSizeInfo.getIdPhotoName());
        binding.tvPrintingSize.setText(idPhotoSizeInfo.getPrintingSize() + "mm");
        binding.tvPixelSize.setText(idPhotoSizeInfo.getPixelSize() + "px");
        binding.tvResolution.setText(idPhotoSizeInfo.getResolution() + "dpi");
        //动态创建颜色选项
        List<CircleColorView> colorViewList = getPresenter().getCircleColorViewList(idPhotoSizeInfo.getColors());
        if (colorViewList == null || colorViewList.size() == 0) {
            return;
        }
        // Each colour circle is added to the container and then gets wrap-content params with a
        // 10dp left margin, converted to pixels, so the circles sit in a spaced row.
        for (CircleColorView circleColorView : colorViewList) {
            binding.llColorContainer.addView(circleColorView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtil.dip2px(mContext, 10);
            circleColorView.setLayoutParams(layoutParams);
        }

        //拍摄提示语轮播
        List<IDPhotoPreDescBannerBean> bannerBeanList = getPresenter().getBannerInfoList();
        binding.banner.setAdapter(new IDPhotoPreDescBannerAdapter(bannerBeanList));
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(1);
        // Ties the banner to this activity's lifecycle so autoplay follows the screen's start and
        // stop.
        binding.banner.addBannerLifecycleObserver(this);
    }

    /**
     * Handles the album result for request code 1001, which is the code used when opening the
     * album in initListener; any result without data is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //选择照片后返回
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> resultList = data.getStringArrayListExtra("SEL_LIST");
            if (resultList == null || resultList.size() == 0) {
                showToast("未获取到照片");
                return;
            }

            // Only the first selected path is used; an empty list or empty path shows a toast and
            // stops.
            selectPicPath = resultList.get(0);
            if (TextUtils.isEmpty(selectPicPath)) {
                showToast("未获取到照片");
                return;
            }

            //友盟
            HashMap<String, String> params = new HashMap<>();
            params.put("from", UmengConstants.EVENT_ALBUM_FROM_DETAIL);
            UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_QUEREN_CLICK, params);

            // Compression is asynchronous; onStart shows the loading dialog, and onError only
            // dismisses it without a message.
            ImageCompressUtil.startImageCompress(mContext, selectPicPath, new OnCompressListener() {
                @Override
                public void onError(Throwable e) {
                    dismissLoadingProgressDialog();
                }

                @Override
                public void onStart() {
                    showLoadingProgressDialog();
                }

                @Override
                public void onSuccess(File file) {
                    // The compressed file replaces the original path before the token request, so
                    // the later upload in getAliyunOssTokenSuccess sends the compressed image.
                    selectPicPath = file.getAbsolutePath();
                    getPresenter().requestGetAliyunOssToken();
                }
            });
        }
    }

    @Override
    public IDPhotoPreDescActivityPresenter createPresenter() {
        return new IDPhotoPreDescActivityPresenter(mContext);
    }


    @Override
    public void initListener() {
        //轮播拍摄提示
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the banner page to its numbered tip caption; for example position 2 shows
                // the "3/5" caption, and positions outside 0 to 4 leave the text unchanged.
                if (position == 0) {
                    binding.tvPosDesc.setText("1/5 保持正面清晰，请使用纯色背景墙");
                } else if (position == 1) {
                    binding.tvPosDesc.setText("2/5 直视画面，视线不远离镜头");
                } else if (position == 2) {
                    binding.tvPosDesc.setText("3/5 面部不被遮挡");
                } else if (position == 3) {
                    binding.tvPosDesc.setText("4/5 画面中只出现一人(特殊场景除外)");
                } else if (position == 4) {
                    binding.tvPosDesc.setText("5/5 与画面保持适当距离");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //进入相册选择照片
        binding.flAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("from", UmengConstants.EVENT_ALBUM_FROM_DETAIL);
                UmengUtil.onEvent(mContext, UmengConstants.EVENT_ALBUM_SHOW, params);
                // Request code 1001 must match the check in onActivityResult, or the picked photo
                // is never processed.
                AppUtil.openActivityForResult(mContext
                        , CustomAlbumActivityCustom.class, 1001);
            }
        });

        //进入拍摄界面
        binding.flCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The camera screen receives the same size spec plus an event source tag for
                // analytics.
                bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                bundle.putString("eventFrom", UmengConstants.EVENT_PAISHE_FROM_DETAIL);
                AppUtil.openActivity(mContext, CameraActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        getPresenter().init(mContext, activity);
    }

    @Override
    public void initData() {
        Bundle bundle = getExtrasBundle();
        if (bundle != null) {
            // The extras key must match the key that CameraActivity and IDPhotoCropActivity
            // receive here, "idPhotoSizeInfo".
            idPhotoSizeInfo = (IDPhotoSizeInfo) bundle.getSerializable("idPhotoSizeInfo");
        }
        // Runs after the size spec is read, because bindViewData needs it to fill in the views.
        bindViewData();
    }


    @Override
    public void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean) {
        if (aliConfigBean == null) {
            dismissLoadingProgressDialog();
            return;
        }

        // Second step of the upload chain. A null config ends the chain and dismisses the loading
        // dialog; otherwise the compressed path from onSuccess is uploaded.
        getPresenter().requestUploadImageToAliyun(aliConfigBean, selectPicPath);
    }


    @Override
    public void getImageSegmentationSuccess(String imageUrl) {
        // Final step: an empty URL dismisses the dialog, otherwise the image is downloaded off the
        // main thread, because it is a network fetch.
        if (TextUtils.isEmpty(imageUrl)) {
            dismissLoadingProgressDialog();
            return;
        }
        //下载抠图结果
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapUtil.getBitmap(imageUrl);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed on the UI thread whether or not the download
                        // produced a bitmap.
                        dismissLoadingProgressDialog();
                    }
                });
                // A failed download ends here with the dialog already closed and no navigation.
                if (bitmap == null) {
                    return;
                }

                //跳转裁剪页面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //界面跳转
                        Bundle bundle = new Bundle();
                        // The bitmap is wrapped in a binder rather than put into the bundle
                        // directly, and the size spec travels with it to the crop screen.
                        bundle.putBinder("bitmap", new ImageBinder(bitmap));
                        bundle.putSerializable("idPhotoSizeInfo", idPhotoSizeInfo);
                        AppUtil.openActivity(mContext, IDPhotoCropActivity.class, bundle);
                    }
                });

            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Only defers to the base class; the banner's own lifecycle observer handles its teardown.
        super.onDestroy();
    }
}
