package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Portfolio view. It adds no callbacks beyond MvpView.
 */
public interface IPortfolioActivityView extends MvpView {

}
