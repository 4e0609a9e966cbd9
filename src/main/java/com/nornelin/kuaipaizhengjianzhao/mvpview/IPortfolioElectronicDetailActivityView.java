package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Portfolio electronic detail view. It adds no callbacks beyond IBaseView.
 */
public interface IPortfolioElectronicDetailActivityView extends IBaseView {

}
