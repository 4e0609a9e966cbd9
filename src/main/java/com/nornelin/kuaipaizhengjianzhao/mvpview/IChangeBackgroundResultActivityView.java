package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Change background result view. It adds no callbacks beyond IBaseView.
 */
public interface IChangeBackgroundResultActivityView extends IBaseView {

}
