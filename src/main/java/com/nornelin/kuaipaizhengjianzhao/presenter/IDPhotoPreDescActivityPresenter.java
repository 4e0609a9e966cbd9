/*
 * Gives the ID-photo intro screen its banner image pairs and color swatch views, and runs a
 * network chain for a chosen picture: fetch OSS upload credentials, upload the picture on a worker
 * thread, then ask the segmentation endpoint to cut out the person. Results go back to
 * IIDPhotoPreDescActivityView through getAliyunOssTokenSuccess and getImageSegmentationSuccess,
 * with null or an empty string marking failure. init must run first, because the swatch views and
 * the OSS client are both built from the stored Context.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPreDescBannerBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageSegmentationBean;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IIDPhotoPreDescActivityView;
import com.nornelin.kuaipaizhengjianzhao.util.ScreenUtil;
import com.nornelin.kuaipaizhengjianzhao.widget.CircleColorView;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import app.account.AccountApi;
import callback.HttpCallback;
import request.RequestParams;
import manager.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IDPhotoPreDescActivityPresenter extends MvpBasePresenter<IIDPhotoPreDescActivityView> {
    private Context context;
    private BaseActivity activity;

    public IDPhotoPreDescActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Must be called before getCircleColorViewList or requestUploadImageToAliyun, which both read
     * the context set here.
     */
    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Builds a new list on each call, holding five banner entries, each pairing two mipmap
     * resources in a fixed order.
     */
    public List<IDPhotoPreDescBannerBean> getBannerInfoList() {
        List<IDPhotoPreDescBannerBean> tempList = new ArrayList<>();
        tempList.clear();
        tempList.add(new IDPhotoPreDescBannerBean(R.mipmap.ic_idphoto_banner11, R.mipmap.ic_idphoto_banner12));
        tempList.add(new IDPhotoPreDescBannerBean(R.mipmap.ic_idphoto_banner21, R.mipmap.ic_idphoto_banner22));
        tempList.add(new IDPhotoPreDescBannerBean(R.mipmap.ic_idphoto_banner31, R.mipmap.ic_idphoto_banner32));
        tempList.add(new IDPhotoPreDescBannerBean(R.mipmap.ic_idphoto_banner41, R.mipmap.ic_idphoto_banner42));
        tempList.add(new IDPhotoPreDescBannerBean(R.mipmap.ic_idphoto_banner51, R.mipmap.ic_idphoto_banner52));
        return tempList;
    }

    /**
     * Turns a comma-separated list of color codes into one swatch view per code, in input order,
     * and returns an empty list for null or empty input. For "1,5" the split yields ["1","5"] and
     * two views, while "3" skips the split and gives one view. String.split keeps empty middle
     * items, so "1,,5" gives three views and the middle one gets no color; trailing commas are
     * dropped, so "1," gives one.
     */
    public List<CircleColorView> getCircleColorViewList(String needColor) {
        List<CircleColorView> tempList = new ArrayList<>();
        tempList.clear();

        if (TextUtils.isEmpty(needColor)) {
            return tempList;
        }

        if (!needColor.contains(",")) {
            tempList.add(getCircleColorView(needColor));
        } else {
            String[] colorArr = needColor.split(",");
            for (int i = 0; i < colorArr.length; i++) {
                tempList.add(getCircleColorView(colorArr[i]));
            }
        }

        return tempList;
    }


    /**
     * Creates an 18 dp square swatch, converted to pixels for the current screen. Codes "1" to "7"
     * each pick color resources, and only "5" uses setTwoColors. Any other code, including an
     * empty one, leaves the view with just its size set.
     */
    private CircleColorView getCircleColorView(String colorValue) {
        CircleColorView view = new CircleColorView(context);
        view.setViewSize(ScreenUtil.dip2px(context, 18), ScreenUtil.dip2px(context, 18));
        if (TextUtils.equals(colorValue, "1")) {
            view.setSingleColor(context.getColor(R.color.color_DC4941));
        } else if (TextUtils.equals(colorValue, "2")) {
            view.setSingleColor(context.getColor(R.color.color_569DE8));
        } else if (TextUtils.equals(colorValue, "3")) {
            view.setSingleColor(context.getColor(R.color.color_22C315));
        } else if (TextUtils.equals(colorValue, "4")) {
            view.setSingleColor(context.getColor(R.color.white));
        } else if (TextUtils.equals(colorValue, "5")) {
            view.setTwoColors(context.getColor(R.color.color_5A7CFF), context.getColor(R.color.color_C3CDF7));
        } else if (TextUtils.equals(colorValue, "6")) {
            view.setSingleColor(context.getColor(R.color.color_E9E9E9));
        } else if (TextUtils.equals(colorValue, "7")) {
            view.setSingleColor(context.getColor(R.color.color_EEA453));
        }
        return view;
    }

    /**
     * 获取阿里云 OSS 配置
     */
    public void requestGetAliyunOssToken() {
        // The account id is read straight from UserManager's accountInfo, so that must already be
        // set. Each call sends the current time in milliseconds as its timestamp.
        RequestParams params = new RequestParams();
        params.put("endpointFlag", "YES");
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("language", "zh");

        AccountApi.postSignedRequest(AppConstants.URL_ALIYUN_OSS_CONFIG, params, new HttpCallback() {
            @Override
            public void success(XResult result) {
                // The converted bean goes to the view as it is. On error the view gets null
                // through the same success-named method, so it must handle null.
                AliConfigBean bean = result.convertObj(AliConfigBean.class);
                getView().getAliyunOssTokenSuccess(bean);
            }

            @Override
            public void onError(String message, String code) {
                getView().getAliyunOssTokenSuccess(null);
                Log.e("zhaoming", "requestGetAliyunOssToken customHttp onError  message = " + message + ", code = " + code);
            }
        });
    }

    /**
     * 提交图片到阿里云上
     *
     * @param aliConfig 阿里云存储需要的信息
     * @param picPath 图片路径
     */
    public void requestUploadImageToAliyun(AliConfigBean aliConfig, String picPath) {
        // putObject blocks until the upload ends, so the chain runs on a new thread. Failure paths
        // below reach the view from this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The no-cache headers stop caches from serving an older copy. Because overwrite
                // is not forbidden, a later upload with the same file name replaces the stored
                // object.
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setCacheControl("no-cache");
                metadata.setHeader("Pragma", "no-cache");
                metadata.setHeader("x-oss-forbid-overwrite", "false");

                OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(aliConfig.getStsAccessKeyId(),
                        aliConfig.getStsAccessKeySecret(), aliConfig.getSecurityToken());
                OSS ossClient = new OSSClient(context, aliConfig.getEndpoint(), credentials);

                File file = new File(picPath);
                // The key joins "c", the app name, "KuaiPaiIDPhoto" and the file name with
                // File.separator, which is "/" on Android. Only the file name varies, so two
                // pictures with the same name share one key.
                String objectKey = "c" + File.separator
                        + AppConstants.APP_NAME + File.separator
                        + "KuaiPaiIDPhoto" + File.separator
                        + file.getName();
                PutObjectRequest request = new PutObjectRequest(
                        aliConfig.getBucketName(),
                        objectKey,
                        file.getPath(),
                        metadata);
                try {
                    PutObjectResult result = ossClient.putObject(request);
                    // A null result or a missing ETag counts as a failed upload.
                    if (result == null || TextUtils.isEmpty(result.getETag())) {
                        requestImageSegmentation("");
                        return;
                    }

                    String imageUrl = aliConfig.getEndpoint().replace("://", "://" + aliConfig.getBucketName() + ".") + File.separator + objectKey;
                    if (TextUtils.isEmpty(imageUrl)) {
                        requestImageSegmentation("");
                        return;
                    }
                    requestImageSegmentation(imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestImageSegmentation("");
                }
            }
        }).start();
    }

    /**
     * 图像分割
     *
     * @param imageUrl 图片地址
     */
    private void requestImageSegmentation(String imageUrl) {
        // An empty URL means an earlier step failed, so the view gets an empty string and no
        // request is sent.
        if (TextUtils.isEmpty(imageUrl)) {
            getView().getImageSegmentationSuccess("");
            return;
        }

        RequestParams requestParams = new RequestParams();
        String accountId = UserManager.getInstance().accountInfo.accountId;
        // An account id equal to the literal text "accountId" is sent as an empty string; any
        // other value goes through unchanged.
        requestParams.put("accountId", TextUtils.equals(accountId, "accountId") ? "" : accountId);
        requestParams.put("language", "zh");
        requestParams.put("timestamp", System.currentTimeMillis());
        requestParams.put("crop", 0);
        requestParams.put("imageUrl", imageUrl);
        requestParams.put("outputType", 2);
        requestParams.put("segmentationType", "person");

        AccountApi.postSignedRequest(AppConstants.URL_PICUP_SEGMENTATION, requestParams, new HttpCallback() {
            @Override
            public void success(XResult result) {
                // A null bean is turned into an empty string, so the view sees one sign for every
                // failure. A non-null bean's image URL is passed on without a check.
                ImageSegmentationBean subBean = result.convertObj(ImageSegmentationBean.class);
                if (subBean == null) {
                    getView().getImageSegmentationSuccess("");
                    return;
                }

                Log.e("zhaoming", "requestImageSegmentation image path = " + subBean.getImageUrl());
                getView().getImageSegmentationSuccess(subBean.getImageUrl());
            }

            @Override
            public void onError(String message, String code) {
                getView().getImageSegmentationSuccess("");
                Log.e("zhaoming", "requestImageSegmentation customHttp onError  message = " + message + ", code = " + code);
            }
        });
    }
}
