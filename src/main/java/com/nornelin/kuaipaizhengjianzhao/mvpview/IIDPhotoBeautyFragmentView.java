package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo beauty fragment view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoBeautyFragmentView extends MvpView {

}
