package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Change background result view. It adds no callbacks beyond MvpView.
 */
public interface IChangeBackgroundResultActivityView extends MvpView {

}
