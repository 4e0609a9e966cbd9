/*
 * Fetches OSS upload credentials, uploads a picture on a worker thread and asks the segmentation
 * endpoint to cut out the person. Separately, it requests a generated portrait from an image URL
 * and a prompt chosen by sex. Results reach IPortfolioElectronicFragmentView through
 * getAliyunOssTokenSuccess, getImageSegmentationSuccess and getRequestImageFeaturePreserving, with
 * null or an empty string marking failure. Error callbacks also show the server message as a toast
 * through the stored activity, so init must run before any request.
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
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageSegmentationBean;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.mvpview.IPortfolioElectronicFragmentView;
import com.elnorio.baseinfo.bean.XResult;
import com.cydetro.mvp.base.presenter.impl.MvpBasePresenter;

import app.account.AccountApi;
import callback.HttpCallback;
import request.RequestParams;
import manager.UserManager;

import java.io.File;

public class PortfolioElectronicFragmentViewPresenter extends MvpBasePresenter<IPortfolioElectronicFragmentView> {
    private Context context;
    private BaseActivity activity;

    public PortfolioElectronicFragmentViewPresenter(Context context) {
        super(context);
    }

    public void init(Context context, BaseActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 获取阿里云 OSS 配置
     */
    public void requestGetAliyunOssToken() {
        // UserManager's accountInfo must be set before this runs, since its accountId is read
        // directly.
        RequestParams params = new RequestParams();
        params.put("endpointFlag", "YES");
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("timestamp", System.currentTimeMillis());
        params.put("language", "zh");

        AccountApi.postSignedRequest(AppConstants.URL_ALIYUN_OSS_CONFIG, params, new HttpCallback() {
            @Override
            public void success(XResult result) {
                AliConfigBean bean = result.convertObj(AliConfigBean.class);
                getView().getAliyunOssTokenSuccess(bean);
            }

            @Override
            public void onError(String message, String code) {
                // The view gets null before the toast, so activity must already have been set by
                // init.
                Log.e("zhaoming", "requestGetAliyunOssToken customHttp onError  message = " + message + ", code = " + code);
                getView().getAliyunOssTokenSuccess(null);
                activity.showToast(message);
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
        // putObject blocks, so the upload runs on a new thread, and failure paths below call into
        // the view from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setCacheControl("no-cache");
                metadata.setHeader("Pragma", "no-cache");
                metadata.setHeader("x-oss-forbid-overwrite", "false");

                OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(aliConfig.getStsAccessKeyId(),
                        aliConfig.getStsAccessKeySecret(), aliConfig.getSecurityToken());
                OSS ossClient = new OSSClient(context, aliConfig.getEndpoint(), credentials);

                File file = new File(picPath);
                // The key is "c", the app name, "KuaiPaiIDPhoto" and the file name joined with
                // "/", so pictures with the same file name share a key, and the overwrite header
                // lets a later upload replace an earlier one.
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
                    // Any upload exception is passed on as an empty result, so the view still gets
                    // a callback.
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
        // An empty URL means the upload failed, so no request is sent.
        if (TextUtils.isEmpty(imageUrl)) {
            getView().getImageSegmentationSuccess("");
            return;
        }

        RequestParams requestParams = new RequestParams();
        String accountId = UserManager.getInstance().accountInfo.accountId;
        // The literal text "accountId" is sent as an empty string; other values go through
        // unchanged.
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
                ImageSegmentationBean subBean = result.convertObj(ImageSegmentationBean.class);
                // A null bean becomes an empty string, the same sign used for every other failure.
                if (subBean == null) {
                    getView().getImageSegmentationSuccess("");
                    return;
                }

                Log.e("zhaoming", "requestImageSegmentation image path = " + subBean.getImageUrl());
                getView().getImageSegmentationSuccess(subBean.getImageUrl());
            }

            @Override
            public void onError(String message, String code) {
                Log.e("zhaoming", "requestImageSegmentation customHttp onError  message = " + message + ", code = " + code);
                // The view is told of the failure before the toast is shown.
                getView().getImageSegmentationSuccess("");
                activity.showToast(message);
            }
        });
    }

    /**
     * 按提示词生成保留人像特征的图片
     *
     * @param imageUrl  图片地址
     * @param sex       0 不请求，1 男生，其他为女生
     */
    public void requestImageFeaturePreserving(String imageUrl, int sex) {
        // An empty URL or sex 0 returns without any callback, so the view hears nothing in those
        // cases.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (sex == 0) {
            return;
        }

        String prompt = "";
        // The two prompts differ only in the subject: sex 1 asks for a male subject, and any
        // other non-zero value asks for a female one.
        if (sex == 1) {
            prompt = "一个男生，头像，穿黑色职业西装，迪士尼皮克斯工作室风格的肖像摄影，色调柔和，模型展示，半身照，有精细的光泽，纯蓝色背景，3D 渲染，柔焦，Octane Render（OC），Blender，知识产权风格，最佳画质，8K，超级详细，简洁，可爱，正面证件照pose，无文字";
        } else {
            prompt = "一个女生，头像，穿黑色职业西装，迪士尼皮克斯工作室风格的肖像摄影，色调柔和，模型展示，半身照，有精细的光泽，纯蓝色背景，3D 渲染，柔焦，Octane Render（OC），Blender，知识产权风格，最佳画质，8K，超级详细，简洁，可爱，正面证件照pose，无文字";
        }

        // Unlike segmentation, this request sends only the account id, language, timestamp, image
        // URL and prompt.
        RequestParams requestParams = new RequestParams();
        String accountId = UserManager.getInstance().accountInfo.accountId;
        requestParams.put("accountId", TextUtils.equals(accountId, "accountId") ? "" : accountId);
        requestParams.put("language", "zh");
        requestParams.put("timestamp", System.currentTimeMillis());
        requestParams.put("imageUrl", imageUrl);
        requestParams.put("prompt", prompt);

        AccountApi.postSignedRequest(AppConstants.URL_PICUP_FEATURE_PRESERVING, requestParams, new HttpCallback() {
            @Override
            public void success(XResult result) {
                // The bean reaches the view even if conversion gives null; on error the view also
                // gets null, followed by a toast.
                ImageFeaturePreservingInfo subBean = result.convertObj(ImageFeaturePreservingInfo.class);
                getView().getRequestImageFeaturePreserving(subBean);
            }

            @Override
            public void onError(String message, String code) {
                Log.e("zhaoming", "requestImageFeaturePreserving customHttp onError  message = " + message + ", code = " + code);
                getView().getRequestImageFeaturePreserving(null);
                activity.showToast(message);
            }
        });
    }
}
