package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Portfolio comic fragment view. It adds no callbacks beyond IBaseView.
 */
public interface IPortfolioComicFragmentView extends IBaseView {

}
