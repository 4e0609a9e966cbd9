package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;

import me.IBaseView;

/**
 * Its callbacks receive the OSS config and then the segmented image URL.
 */
public interface IIDPhotoPreDescActivityView extends IBaseView {

    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean);
    void getImageSegmentationSuccess(String imgUrl);

}
