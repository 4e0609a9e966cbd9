/*
 * Callbacks a presenter calls after an OSS token fetch, an image segmentation (returning a URL) or
 * a feature-preserving request succeeds.
 */
package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;
import com.nornelin.kuaipaizhengjianzhao.bean.ImageFeaturePreservingInfo;

import com.cydetro.mvp.base.view.MvpView;

public interface IPortfolioElectronicFragmentView extends MvpView {

    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean);
    void getImageSegmentationSuccess(String imgUrl);
    void getRequestImageFeaturePreserving(ImageFeaturePreservingInfo info);

}
