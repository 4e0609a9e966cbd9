/*
 * Success callbacks for an OSS token fetch and an image segmentation request, which delivers an
 * image URL.
 */
package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;

import com.cydetro.mvp.base.view.MvpView;

public interface IIDPhotoPreDescActivityView extends MvpView {

    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean);
    void getImageSegmentationSuccess(String imgUrl);

}
