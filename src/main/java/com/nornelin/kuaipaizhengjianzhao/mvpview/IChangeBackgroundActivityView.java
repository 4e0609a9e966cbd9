package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Change background view. It adds no callbacks beyond IBaseView.
 */
public interface IChangeBackgroundActivityView extends IBaseView {

}
