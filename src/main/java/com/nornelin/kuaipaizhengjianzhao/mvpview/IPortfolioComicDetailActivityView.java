package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Portfolio comic detail view. It adds no callbacks beyond MvpView.
 */
public interface IPortfolioComicDetailActivityView extends MvpView {

}
