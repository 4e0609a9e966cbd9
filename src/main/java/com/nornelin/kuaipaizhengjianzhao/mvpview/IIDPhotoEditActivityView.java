package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * ID photo edit view. It adds no callbacks beyond MvpView.
 */
public interface IIDPhotoEditActivityView extends MvpView {

}
