package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Compress picture result view. It adds no callbacks beyond MvpView.
 */
public interface ICompressPicResultActivityView extends MvpView {

}
