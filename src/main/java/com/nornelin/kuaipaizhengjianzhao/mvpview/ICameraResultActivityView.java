/*
 * Success callbacks a presenter invokes on this view: an OSS token config, a segmented image URL,
 * and a feature-preserving result.
 */
package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;

import com.cydetro.mvp.base.view.MvpView;

public interface ICameraResultActivityView extends MvpView {

    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean);
    void getImageSegmentationSuccess(String imgUrl);
    void getRequestImageFeaturePreserving(ImageFeaturePreservingInfo info);

}
