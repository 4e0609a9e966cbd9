/*
 * Runs the cloud steps behind the camera result screen and reports each outcome to
 * ICameraResultActivityView. requestGetAliyunOssToken fetches an AliConfigBean of upload
 * credentials, which is what requestUploadImageToAliyun needs to put a local file into an OSS
 * bucket; that method builds the object's public URL and chains into requestImageSegmentation.
 * requestImageFeaturePreserving separately sends an image URL together with a sex-dependent
 * prompt. Each server call goes through AccountApi.postSignedRequest with accountId, language and
 * timestamp fields, and network errors reach the view as an empty string or null while the server
 * message is toasted.
 */
package com.nornelin.kuaipaizhengjianzhao.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageSegmentationBean;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.ICameraResultActivityView;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import callback.HttpCallback;

import app.account.AccountApi;

import java.io.File;

import request.RequestParams;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import manager.UserManager;

import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class CameraResultPresenter extends MvpBasePresenter<ICameraResultActivityView> {
    private Context context;
    private BaseActivity activity;

    public CameraResultPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }


    /**
     * Called only from the upload thread. An empty imageSign short-circuits to an empty result
     * without any request, so the view still hears back after a failed upload; otherwise the
     * endpoint gets segmentationType person with crop 0 and outputType 2, and the returned image
     * URL is forwarded.
     */
    private void requestImageSegmentation(String imageSign) {
        if (TextUtils.isEmpty(imageSign)) {
            getView().getImageSegmentationSuccess("");
            return;
        }
        RequestParams requestParams = new RequestParams();
        // UserManager's accountInfo must already be set, since its accountId field is read
        // directly.
        String accountId = UserManager.getInstance().accountInfo.accountId;
        // An accountId equal to the literal text "accountId" is sent as an empty string; any other
        // value passes through unchanged.
        requestParams.putString("accountId", !TextUtils.equals(accountId, "accountId") ? accountId : "");
        requestParams.putString("language", "zh");
        requestParams.putNumber("timestamp", System.currentTimeMillis());
        requestParams.putNumber("crop", 0);
        requestParams.putString("imageUrl", imageSign);
        requestParams.putNumber("outputType", 2);
        requestParams.putString("segmentationType", "person");
        AccountApi.postSignedRequest(AppConstants.URL_PICUP_SEGMENTATION, requestParams, new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                Log.e("xiaoming", "requestImageSegmentation customHttp onError  message = " + message + ", code = " + code);
                // The error path ends like an empty input, with an empty URL, plus a toast of the
                // server message.
                getView().getImageSegmentationSuccess("");
                activity.showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                ImageSegmentationBean imageSegmentationBean = xResult.convertObj(ImageSegmentationBean.class);
                // A body that converts to null is treated like a failure and reported as an empty
                // URL.
                if (imageSegmentationBean == null) {
                    getView().getImageSegmentationSuccess("");
                    return;
                }
                Log.e("xiaoming", "requestImageSegmentation image path = " + imageSegmentationBean.getImageUrl());
                getView().getImageSegmentationSuccess(imageSegmentationBean.getImageUrl());
            }
        });
    }

    /**
     * Requests the OSS credentials, endpoint and bucket that requestUploadImageToAliyun reads;
     * endpointFlag YES is added, and accountId is sent exactly as stored, with no replacement of
     * the literal "accountId".
     */
    public void requestGetAliyunOssToken() {
        RequestParams requestParams = new RequestParams();
        requestParams.putString("endpointFlag", "YES");
        requestParams.putString("accountId", UserManager.getInstance().accountInfo.accountId);
        requestParams.putNumber("timestamp", System.currentTimeMillis());
        requestParams.putString("language", "zh");
        AccountApi.postSignedRequest(AppConstants.URL_ALIYUN_OSS_CONFIG, requestParams, new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                Log.e("xiaoming", "requestGetAliyunOssToken customHttp onError  message = " + message + ", code = " + code);
                // null tells the view the token request failed; on success whatever convertObj
                // returns is passed on as is.
                getView().getAliyunOssTokenSuccess(null);
                activity.showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                AliConfigBean aliConfigBean = xResult.convertObj(AliConfigBean.class);
                getView().getAliyunOssTokenSuccess(aliConfigBean);
            }
        });
    }

    /**
     * 智能保持人物特征
     */
    public void requestImageFeaturePreserving(String imageUrl, int sex) {
        // Returns silently, with no view callback, when imageUrl is empty or sex is 0; sex 1
        // selects the male-subject prompt and any other non-zero value, for example 2, the female
        // one.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (sex == 0) {
            return;
        }
        String prompt = sex == 1 ?
                "一个男生，头像，穿黑色职业西装，迪士尼皮克斯工作室风格的肖像摄影，色调柔和，模型展示，半身照，有精细的光泽，纯蓝色背景，3D 渲染，柔焦，Octane Render（OC），Blender，知识产权风格，最佳画质，8K，超级详细，简洁，可爱，正面证件照pose，无文字" :
                "一个女生，头像，穿黑色职业西装，迪士尼皮克斯工作室风格的肖像摄影，色调柔和，模型展示，半身照，有精细的光泽，纯蓝色背景，3D 渲染，柔焦，Octane Render（OC），Blender，知识产权风格，最佳画质，8K，超级详细，简洁，可爱，正面证件照pose，无文字";
        RequestParams requestParams = new RequestParams();
        String accountId = UserManager.getInstance().accountInfo.accountId;
        requestParams.putString("accountId", TextUtils.equals(accountId, "accountId") ? "" : accountId);
        requestParams.putString("language", "zh");
        requestParams.putNumber("timestamp", System.currentTimeMillis());
        requestParams.putString("imageUrl", imageUrl);
        requestParams.putString("prompt", prompt);
        AccountApi.postSignedRequest(AppConstants.URL_PICUP_FEATURE_PRESERVING, requestParams, new HttpCallback() {
            @Override
            public void onError(String message, String code) {
                Log.e("xiaoming", "requestImageFeaturePreserving customHttp onError  message = " + message + ", code = " + code);
                // On error the view receives null; on success it receives the converted bean.
                getView().getRequestImageFeaturePreserving(null);
                activity.showToast(message);
            }

            @Override
            public void success(XResult xResult) {
                ImageFeaturePreservingInfo bean = xResult.convertObj(ImageFeaturePreservingInfo.class);
                getView().getRequestImageFeaturePreserving(bean);
            }
        });
    }

    /**
     * Each call starts a new thread for the blocking OSS put, so the caller is not blocked; every
     * outcome of the put ends in requestImageSegmentation, with an empty string whenever the
     * upload fails or throws.
     */
    public void requestUploadImageToAliyun(AliConfigBean aliConfigBean, String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The metadata sends no-cache headers and sets x-oss-forbid-overwrite to false, so
                // an upload whose key already exists replaces the stored object.
                final ObjectMetadata inputObjectMetadata = new ObjectMetadata();
                inputObjectMetadata.setCacheControl("no-cache");
                inputObjectMetadata.setHeader("Pragma", "no-cache");
                inputObjectMetadata.setHeader("x-oss-forbid-overwrite", "false");
                // aliConfigBean must be non-null, because its getters are called here before the
                // try block begins.
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aliConfigBean.getStsAccessKeyId(), aliConfigBean.getStsAccessKeySecret(), aliConfigBean.getSecurityToken());
                OSS ossClient = new OSSClient(context, aliConfigBean.getEndpoint(), credentialProvider);
                File file = new File(path);
                // Example: for a file named photo.jpg the key is
                // c/APP_NAME/KuaiPaiIDPhoto/photo.jpg, so local files with the same name map to
                // the same key.
                String objectKey = "c" + File.separator + AppConstants.APP_NAME + File.separator + "KuaiPaiIDPhoto" + File.separator + file.getName();
                final PutObjectRequest request = new PutObjectRequest(aliConfigBean.getBucketName(), objectKey, file.getPath(), inputObjectMetadata);
                try {
                    PutObjectResult result = ossClient.putObject(request);
                    // A non-empty ETag is taken as proof that the put succeeded; otherwise
                    // segmentation is called with an empty URL.
                    if (result != null && !TextUtils.isEmpty(result.getETag())) {
                        String url = aliConfigBean.getEndpoint().replace("://", "://" + aliConfigBean.getBucketName() + ".") + File.separator + objectKey;
                        if (TextUtils.isEmpty(url)) {
                            requestImageSegmentation("");
                            return;
                        }
                        requestImageSegmentation(url);
                    } else {
                        requestImageSegmentation("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    requestImageSegmentation("");
                }
            }
        }).start();
    }
}
