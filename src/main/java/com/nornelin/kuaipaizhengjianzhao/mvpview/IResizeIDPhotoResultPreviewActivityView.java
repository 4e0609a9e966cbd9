package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Resize ID photo preview view. It adds no callbacks beyond MvpView.
 */
public interface IResizeIDPhotoResultPreviewActivityView extends MvpView {

}
