package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Resize ID photo result view. It adds no callbacks beyond MvpView.
 */
public interface IResizeIDPhotoResultActivityView extends MvpView {

}
