package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.nornelin.kuaipaizhengjianzhao.bean.AliConfigBean;

import com.cydetro.mvp.base.view.MvpView;

public interface IMainActivityView extends MvpView {

    /**
     * The requestCode argument is passed back with each callback so the caller can tell which
     * request it answers.
     */
    void getAliyunOssTokenSuccess(AliConfigBean aliConfigBean, int requestCode);
    void getImageSegmentationSuccess(String imgUrl, int requestCode);

}
