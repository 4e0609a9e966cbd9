package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo change clothes fragment view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoChangeClothesFragmentView extends MvpView {

}
