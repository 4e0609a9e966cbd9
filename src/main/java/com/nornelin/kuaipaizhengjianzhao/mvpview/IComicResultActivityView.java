package com.nornelin.kuaipaizhengjianzhao.mvpview;

import me.IBaseView;

/**
 * Comic result view. It adds no callbacks beyond IBaseView.
 */
public interface IComicResultActivityView extends IBaseView {

}
