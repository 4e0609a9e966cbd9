package com.nornelin.kuaipaizhengjianzhao.mvpview;

import com.cydetro.mvp.base.view.MvpView;

/**
 * About screen view. It adds no callbacks beyond MvpView.
 */
public interface IAboutActivityView extends MvpView {

}
