package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Camera screen view. It adds no callbacks beyond MvpView.
 */
public interface ICameraActivityView extends MvpView {

}
