package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;

import me.IBaseView;

/**
 * Camera result view. Its callbacks deliver OSS config, the segmented image URL and the feature
 * preserving info.
 */
public interface ICameraResultActivityView extends IBaseView {

    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean);
    void getImageSegmentationSuccess(String imgUrl);
    void getRequestImageFeaturePreserving(ImageFeaturePreservingInfo info);

}
