package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Comic result view. It adds no callbacks beyond MvpView.
 */
public interface IComicResultActivityView extends MvpView {

}
