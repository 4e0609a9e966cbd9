package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Portfolio electronic detail view. It adds no callbacks beyond MvpView.
 */
public interface IPortfolioElectronicDetailActivityView extends MvpView {

}
