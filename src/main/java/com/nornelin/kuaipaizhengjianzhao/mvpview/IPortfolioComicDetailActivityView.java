package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Portfolio comic detail view. It adds no callbacks beyond IBaseView.
 */
public interface IPortfolioComicDetailActivityView extends IBaseView {

}
