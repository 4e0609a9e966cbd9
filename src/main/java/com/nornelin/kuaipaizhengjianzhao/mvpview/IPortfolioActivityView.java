package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Portfolio view. It adds no callbacks beyond IBaseView.
 */
public interface IPortfolioActivityView extends IBaseView {

}
