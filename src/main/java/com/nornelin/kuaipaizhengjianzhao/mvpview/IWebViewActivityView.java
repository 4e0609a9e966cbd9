package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Web view screen. It adds no callbacks beyond MvpView.
 */
public interface IWebViewActivityView extends MvpView {

}
