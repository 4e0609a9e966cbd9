package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * Compress picture view. It adds no callbacks beyond MvpView.
 */
public interface ICompressPicActivityView extends MvpView {

}
