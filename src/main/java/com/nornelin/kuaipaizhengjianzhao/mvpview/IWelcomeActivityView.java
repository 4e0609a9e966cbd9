package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Welcome screen view. It adds no callbacks beyond MvpView.
 */
public interface IWelcomeActivityView extends MvpView {

}
