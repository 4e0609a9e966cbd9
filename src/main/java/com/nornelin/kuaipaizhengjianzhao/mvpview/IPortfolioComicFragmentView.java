package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Portfolio comic fragment view. It adds no callbacks beyond MvpView.
 */
public interface IPortfolioComicFragmentView extends MvpView {

}
