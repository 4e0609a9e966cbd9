package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Change background view. It adds no callbacks beyond MvpView.
 */
public interface IChangeBackgroundActivityView extends MvpView {

}
